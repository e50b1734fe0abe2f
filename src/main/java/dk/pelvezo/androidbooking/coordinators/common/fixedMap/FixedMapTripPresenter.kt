/*
 * Draws a trip's pickup and delivery markers, and sometimes its route, on a fixed map. The
 * constructor sizes the map's marker margin and padding for half-size or full-size markers. The
 * public update method clears the markers and then picks an overload by data kind. Booking trips
 * get an A marker, an optional B marker and an optional polyline. Profile trips prefer booked
 * addresses and fall back to taxi GPS positions drawn semi-transparent. They also add camera
 * corners when no location info is available.
 */
package dk.pelvezo.androidbooking.coordinators.common.fixedMap

import android.content.res.Resources

import com.google.android.gms.maps.model.MarkerOptions

import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.application.injection.AppComponent
import dk.pelvezo.androidbooking.configuration.BookingConstants
import dk.pelvezo.androidbooking.configuration.MapReceiptDrawableResource
import dk.pelvezo.androidbooking.configuration.MarkerDef
import dk.pelvezo.androidbooking.extensions.toBitmap
import dk.pelvezo.androidbooking.extensions.toBitmapDescriptor
import dk.pelvezo.androidbooking.gui.view.fixedMap.FixedMapViewHelper
import dk.pelvezo.androidbooking.managers.profileTrip.model.ProfileTrip
import dk.pelvezo.androidbooking.mapfixed.FixedMapManager
import dk.pelvezo.androidbooking.model.GpsLocation
import dk.pelvezo.androidbooking.model.toLatLng
import dk.pelvezo.androidbooking.model.trip.TripColors
import dk.pelvezo.androidbooking.model.trip.TripStateInfo

class FixedMapTripPresenter(private val app: AppComponent,
                            private val map: FixedMapManager,
                            halfSizeMarkers: Boolean,
                            resources: Resources = app.resources,
                            menuColors: TripColors = app.menuColors()) {
    
    private val color     : Int                        = menuColors.mapElements.background // Must match polyline color
    /**
     * This drawable set supplies the A and B marker definitions, including anchorY, that
     * addBookingMarker uses.
     */
    private val markers   : MapReceiptDrawableResource = if (halfSizeMarkers) BookingConstants.Drawable.mapReceiptHalfSize else BookingConstants.Drawable.mapReceiptFullSize

    init {
        // Half-size markers get a margin ten times smaller, 0.0005 against 0.005. Their padding
        // also comes from a different dimension resource.
        map.mapMarkerMarginByDistance = if (halfSizeMarkers) 0.0005f else 0.005f
        map.markerPadding             =
            resources.getDimensionPixelSize(if (halfSizeMarkers) R.dimen.marker_padding_drive_details else R.dimen.marker_padding_drive_details_fullscreen)
    }

    fun updateMapWithDriveDetails(mapData: FixedMapViewHelper.FixedMapTripData) {
        // Both overloads only add markers, so clearing first keeps markers from an earlier call
        // from piling up.
        map.clearMarkers()

        when (mapData) {
            is FixedMapViewHelper.FixedMapTripData.MapDataReceipt -> updateMapWithDriveDetails(mapData.receipt.profileTrip)
            is FixedMapViewHelper.FixedMapTripData.MapDataBooking -> updateMapWithDriveDetails(mapData.trip)
        }
    }

    /**
     * Pickup A is always drawn. B and the route appear only when the booking has a delivery
     * location and an estimate polyline, so a booking without B shows a single marker.
     */
    private fun updateMapWithDriveDetails(trip: TripStateInfo) {
        val booking = trip.booking
        
        // Pickup address A
        addBookingMarker(trip.booking.pickupAddressA.location, markers.mapMarkerA, color)
        
        // Delivery address B if available
        booking.deliveryAddressB?.location?.let { addBookingMarker(it, markers.mapMarkerB, color) }
        
        // Polyline
        booking.tripBookingEstimate?.polyline?.let { route -> map.addPolylineEncoded(route, color) }
    }

    private fun updateMapWithDriveDetails(trip: ProfileTrip) {
        val locationInfoAvailable = trip.isLocationInfoAvailable

        // Prefers the booked address. Example: with a null pickup and a taxi start position, the
        // result is isBooking=false with the taxi location, drawn at alpha 160.
        fun choose(l1: GpsLocation?, l2: GpsLocation?): LocationChoice =
            if (l1 != null) LocationChoice(isBooking = true, location = l1)
            else LocationChoice(isBooking = false, location = l2)
        
        fun addChoice(l1: GpsLocation?, l2: GpsLocation?, mapMarker: MarkerDef, drawColor: Int) {
            val choice = choose(l1, l2)
            // If both locations are null, no marker is added for that end of the trip.
            if (choice.location != null) addBookingMarker(choice.location, mapMarker, drawColor, alpha = getAlpha(choice.isBooking))
        }

        addChoice(trip.pickupAddressLocation   , trip.taxiStartGpsLocation, markers.mapMarkerA, color) // Add start marker
        addChoice(trip.deliveryAddressLocation , trip.taxiEndGpsLocation  , markers.mapMarkerB, color) // Add end marker

        // The corner markers are added whether or not any start or end marker was drawn.
        if (!locationInfoAvailable) {
            map.addCameraCorner(BookingConstants.TRIP_VIEW_MAP_NO_DATA_MARKER_1) // Mark the corners if no location data available
            map.addCameraCorner(BookingConstants.TRIP_VIEW_MAP_NO_DATA_MARKER_2) // Mark the corners if no location data available
        }
    }

    private fun addBookingMarker(
        location: GpsLocation,
        mapMarker: MarkerDef,
        drawColor: Int,
        alpha: Int = opaque
    ) {
        // An x anchor of 0.5 centres the icon horizontally, while y comes from the marker
        // definition. The drawable is tinted with drawColor and alpha before it becomes a
        // BitmapDescriptor.
        map.addMarker(
            MarkerOptions()
                .anchor(0.5f, mapMarker.anchorY)
                .position(location.toLatLng())
                .icon(mapMarker.res.toBitmap(drawColor, alpha = alpha).toBitmapDescriptor())
        )
    }

    // ------------------------------ Inner declarations ------------------------------

    private class LocationChoice(val isBooking: Boolean, val location: GpsLocation?)

    companion object {
        const val opaque = 255

        /**
         * 255 is fully opaque. 160 of 255 is about 63% opacity, which marks positions taken from
         * taxi GPS rather than from the booking.
         */
        private fun getAlpha(isBookedLocation: Boolean): Int = if (isBookedLocation) opaque else 160
    }
}
