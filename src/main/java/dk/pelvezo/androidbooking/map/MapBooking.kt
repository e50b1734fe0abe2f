/*
 * Declares the operations a booking map must offer: moving and locking the camera, setting
 * padding, drawing markers and polylines, and turning GPS following on or off. MapBookingHelper
 * and MapGesture reach the map only through this interface.
 */
package dk.pelvezo.androidbooking.map

import com.google.android.gms.maps.model.LatLng
import dk.pelvezo.androidbooking.managers.subject.ObservableValue
import dk.pelvezo.androidbooking.model.GpsLocation

interface MapBooking {
    fun gotoMyLocation()
    fun lockMap()
    fun unlockMap(followGps: Boolean)
    fun unlockMapNoCameraChange(followGps: Boolean)
    fun adjustMapCenter()
    fun setPaddingBottomAndTop(paddingBottom: Int, paddingTop: Int, updateCamera: Boolean, animated: Boolean)
    fun setPaddingBottom(padding: Int, updateCamera: Boolean, animated: Boolean)
    fun addPolylineEncoded(encodedPolyline: String)
    fun setLocation(location: GpsLocation)
    fun clearMarkers()
    fun setMarkers(markerState: MapMarkerState)
    fun setCameraCenter(center: LatLng)
    fun setCameraCenter(center: LatLng, zoom: Float)
    fun addPolyline(points: Iterable<LatLng>)
    fun setMarkerA(pos: LatLng?)
    /**
     * rotateDegrees defaults to 0, so callers that have no taxi heading can leave it out.
     */
    fun setMarkerTaxiAndCameraCenter(pos: LatLng, rotateDegrees: Float = 0f)
    fun setMarkerBAndCameraCenter(pos: LatLng?)
    fun onMapScroll()
    fun adjustMapCenter(new_paddingBottom: Int)
    val trackAndFollowGps: Boolean
    var wantedCenter: LatLng?
    /**
     * Observable form of trackAndFollowGps.
     */
    val trackAndFollowGpsUpdates: ObservableValue<Boolean>
    var zoom: Float
    var paddingTop: Int
    var paddingBottom: Int
    /**
     * MapBookingHelper.forceMapCenterOnTaxi reads and writes this flag directly, with no logic of
     * its own.
     */
    var forceCenterOnTaxi: Boolean
}
