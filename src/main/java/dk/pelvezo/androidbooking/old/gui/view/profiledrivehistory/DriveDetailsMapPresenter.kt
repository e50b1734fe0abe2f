/*
 * Draws the pickup (A) and drop-off (B) markers of a past trip on a FixedMapManager. Each marker
 * uses the booked address location when there is one, otherwise the taxi's GPS position, which is
 * shown dimmed. halfSizeMarkers selects smaller drawables and a different padding resource. When
 * the trip has no location info, two fixed camera corners are added so the map still has bounds to
 * frame.
 */
package dk.pelvezo.androidbooking.old.gui.view.profiledrivehistory

import android.content.res.Resources
import com.google.android.gms.maps.model.MarkerOptions
import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.application.injection.AppComponent
import dk.pelvezo.androidbooking.configuration.BookingConstants
import dk.pelvezo.androidbooking.extensions.toBitmap
import dk.pelvezo.androidbooking.extensions.toBitmapDescriptor
import dk.pelvezo.androidbooking.managers.profileTrip.model.ProfileTrip
import dk.pelvezo.androidbooking.mapfixed.FixedMapManager
import dk.pelvezo.androidbooking.model.GpsLocation
import dk.pelvezo.androidbooking.model.toLatLng
import dk.pelvezo.androidbooking.old.application.COLORS

class DriveDetailsMapPresenter(app: AppComponent, private val map: FixedMapManager, private val halfSizeMarkers: Boolean) {

    private val resources: Resources = app.resources

    fun updateMapWithDriveDetails(trip: ProfileTrip) {
        // Padding is set before any marker is added.
        map.markerPadding =
                resources.getDimensionPixelSize(if (halfSizeMarkers) R.dimen.marker_padding_drive_details else R.dimen.marker_padding_drive_details_fullscreen)


        // Old markers are cleared first, so calling this again for another trip does not pile up
        // markers.
        map.clearMarkers()
        val locationInfoAvailable = trip.isLocationInfoAvailable

        addMarker(trip.pickupAddressLocation, trip.taxiStartGpsLocation, if (halfSizeMarkers) R.drawable.button_a_halfsize else R.drawable.button_a)
        addMarker(trip.deliveryAddressLocation, trip.taxiEndGpsLocation, if (halfSizeMarkers) R.drawable.button_b_halfsize else R.drawable.button_b)
        if (!locationInfoAvailable) {
            map.addCameraCorner(BookingConstants.TRIP_VIEW_MAP_NO_DATA_MARKER_1)
            map.addCameraCorner(BookingConstants.TRIP_VIEW_MAP_NO_DATA_MARKER_2)
        }
    }

    /**
     * Adds nothing when both locations are null. The anchor at 0.5, 0.5 centres the icon on the
     * point.
     */
    private fun addMarker(bookingLocation: GpsLocation?, taxiLocation: GpsLocation?, markerResId: Int) {
        val type = getLocation(bookingLocation, taxiLocation)
        type.location?.let {
            MarkerOptions()
                    .position(it.toLatLng())
                    .anchor(0.5f, 0.5f)
                    .icon(markerResId.toBitmap(null, 1.0f, getAlpha(type.isLocationFromBooking)).toBitmapDescriptor())
                    .run {
                        map.addMarker(this)
                    }
        }
    }

    private class LocationWithType(val isLocationFromBooking: Boolean, val location: GpsLocation?)

    companion object {
        /**
         * The booked location wins. For example, a null booking location with a taxi location
         * gives LocationWithType(false, taxi), so the marker is dimmed. If both are null, location
         * is null and no marker is drawn.
         */
        private fun getLocation(bookingLocation: GpsLocation?, taxiLocation: GpsLocation?) = if (bookingLocation != null) LocationWithType(true, bookingLocation) else LocationWithType(false, taxiLocation)
        /**
         * 255 is full opacity for booked locations, and taxi-derived markers get the dimmed alpha.
         */
        private fun getAlpha(isBookedLocation: Boolean) = if (isBookedLocation) 255 else COLORS.ALPHA_DIM_MARKER_B_DRIVE_DETAILS
    }
}
