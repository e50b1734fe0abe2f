/*
 * Wraps a MapBooking with a lock and unlock workflow and remembered camera state. Locking calls
 * map.lockMap and applies the top padding last given to setPaddingBottomAndTop. The unlock paths
 * clear markers, set the shared MapGesture.enabled flag back to true and reapply the zoom kept in
 * lastZoomState. saveMapState records the follow flag and zoom, which revertLockMap and
 * restoreZoom later reuse. isMapLocked reads the same MapGesture.enabled flag, so it reflects
 * whatever last wrote it.
 */
package dk.pelvezo.androidbooking.map

import android.util.Log
import com.google.android.gms.maps.model.LatLng
import dk.pelvezo.androidbooking.appLogService.appLog.AppLog
import dk.pelvezo.androidbooking.appLogService.appLog.LogTag
import dk.pelvezo.androidbooking.application.injection.CoordinatorComponent
import dk.pelvezo.androidbooking.application.injection.getTAG
import dk.pelvezo.androidbooking.configuration.DEBUG
import dk.pelvezo.androidbooking.managers.subject.ObservableValue
import dk.pelvezo.androidbooking.mapper.toNewTripModel
import dk.pelvezo.androidbooking.model.GpsLocation
import dk.pelvezo.androidbooking.model.toLatLng
import dk.pelvezo.androidbooking.model.legacy.booking.BookingStateInfo
import dk.pelvezo.androidbooking.model.legacy.booking.LegacyBookingAddress
import dk.pelvezo.androidbooking.old.application.DIMENSION

class MapBookingHelper @JvmOverloads constructor(app: CoordinatorComponent, private val map: MapBooking, private val appLog: AppLog = app.appLog) {
    companion object {
        val doLog: Boolean = DEBUG.LOG
    }

    /**
     * Stays 0 until setPaddingBottomAndTop is called, so a lock made before then sets the map's
     * top padding to 0.
     */
    private var paddingTopWhenLocked = 0
    /**
     * Both values are read from the map at construction and refreshed by saveMapState.
     * lastZoomState is also overwritten with 15 by unlockMapAndStartTrackingGps.
     */
    private var lastTrackState: Boolean = map.trackAndFollowGps
    private var lastZoomState: Float = map.zoom
    /**
     * Top padding restored by revertLockMap when it leaves the locked state.
     */
    private var paddingTop: Int = DIMENSION.map_padding_top
    private var paddingBottom: Int = DIMENSION.map_padding_bottom
    val mapTrackGpsUpdates: ObservableValue<Boolean> = map.trackAndFollowGpsUpdates

    var forceMapCenterOnTaxi: Boolean
        get() = map.forceCenterOnTaxi
        set(value) {
            map.forceCenterOnTaxi = value
        }

    fun setPaddingBottomAndTop(paddingBottom: Int, paddingTop: Int) {
        if (doLog) Log.d(getTAG(this), "setPaddingBottomAndTop(paddingBottom=$paddingBottom, paddingTop=$paddingTop)")
        map.setPaddingBottomAndTop(paddingBottom, paddingTop, true, true)
        // The same top value is stored for both the locked and unlocked states, so later lock and
        // revert calls reapply it.
        paddingTopWhenLocked = paddingTop
        this.paddingTop = paddingTop
        this.paddingBottom = paddingBottom
    }

    fun getLastZoom(): Float {
        return lastZoomState
    }

    fun saveMapState(): MapSavedState {
        lastTrackState = map.trackAndFollowGps
        lastZoomState = map.zoom
        return MapSavedState(map.trackAndFollowGps, map.zoom)
    }

    fun restoreState(mapSavedState: MapSavedState, center: GpsLocation?) {
        // Restores the follow mode without moving the camera, so the explicit center, or
        // adjustMapCenter when there is none, decides the final position.
        map.unlockMapNoCameraChange(mapSavedState.track)
        map.zoom = mapSavedState.zoom
        if (center != null) {
            map.setCameraCenter(center.toLatLng(), mapSavedState.zoom)
        } else {
            map.adjustMapCenter()
        }
    }

    fun restoreZoom() {
        map.zoom = lastZoomState
    }

    fun lockMapNoMarkers() {
        if (doLog) appLog.trace(LogTag.Map, "lockMap lockMapNoMarkers")
        lockMap()
        map.clearMarkers()
    }

    fun lockMap(mapMarkerState: MapMarkerState) {
        if (doLog) appLog.trace(LogTag.Map, "lockMap markerState")
        lockMap()
        updateMapMarkers(mapMarkerState)
    }

    private fun lockMap() {
        map.lockMap()
        // Runs after map.lockMap, so the locked top padding is applied on top of whatever lockMap
        // set.
        map.paddingTop = paddingTopWhenLocked
    }

    /**
     * Restores the follow mode saved before the lock (lastTrackState), whereas unlockMap always
     * turns following on.
     */
    fun revertLockMap() {
        map.clearMarkers()
        MapGesture.enabled = true
        map.paddingTop = paddingTop
        map.unlockMap(lastTrackState)
        map.zoom = lastZoomState
    }

    fun isMapLocked(): Boolean {
        return !MapGesture.enabled
    }

    private fun unlockMap() {
        if (doLog) appLog.trace(LogTag.Map, "unlockMap")
        map.clearMarkers()
        MapGesture.enabled = true
        map.unlockMap(true)
        map.zoom = lastZoomState
    }

    fun unlockMapAndStartTrackingGps() {
        if (doLog) appLog.trace(LogTag.Map, "unlockMapAndStartTrackingGps")
        // Set before unlockMap because unlockMap copies lastZoomState into map.zoom, so the map
        // unlocks at zoom 15.
        lastZoomState = 15f
        unlockMap()
        map.gotoMyLocation()
    }

    fun clearMapMarkersAndPolyline() {
        map.clearMarkers()
    }

    fun updateMapMarkers(mapMarkerState: MapMarkerState) {
        map.setMarkers(mapMarkerState)
    }

    @Deprecated("Use updateMapMarkers(mapMarkerState: MapMarkerState) - new app")
    fun updateMapMarkers(stateInfo: BookingStateInfo) {
        // The !! throws if bookingInfo is null. A pickup address without coordinates falls back to
        // the user's own location instead of markers.
        if (stateInfo.bookingInfo!!.bookingDepartureAddressA.hasLatLng()) {
            updateMapMarkers(MapMarkerState.fromTrip(stateInfo.toNewTripModel()))
        } else {
            map.gotoMyLocation()
        }
    }

    fun goToLocation(address: LegacyBookingAddress) {
        if (doLog) Log.i(getTAG(this), "MapBookingHelper.goToAddressLocation: $address")
        // Turns GPS following off before moving the camera to the given location.
        map.unlockMap(false)
        // The !! throws if the address has no location.
        map.setLocation(address.location!!)
    }

    fun goToLocation(location: GpsLocation) {
        if (doLog) Log.i(getTAG(this), "MapBookingHelper.goToAddressLocation: $location")
        map.unlockMap(false)
        map.setLocation(location)
    }

    @Deprecated("Use updateMapMarkers(mapMarkerState: MapMarkerState)")
    fun clearMarkerBAndSetCenter() {
        // Resets the zoom to the last saved value before removing marker B and recentering.
        restoreZoom()
        map.setMarkerBAndCameraCenter(null)
    }

    @Deprecated("Use updateMapMarkers(mapMarkerState: MapMarkerState)")
    fun setOrClearMarkerA(gpsLocation: GpsLocation?) {
        map.setMarkerA(if (gpsLocation != null) gpsLocation.toLatLng() else null)
    }

    @Deprecated("Use updateMapMarkers(mapMarkerState: MapMarkerState)")
    fun setOrClearMarkerB(gpsLocation: GpsLocation?) {
        // Only a null location (clearing B) resets the zoom. Setting B keeps the current zoom.
        if (gpsLocation == null) map.zoom = lastZoomState
        map.setMarkerBAndCameraCenter(if (gpsLocation != null) gpsLocation.toLatLng() else null)
    }

    @Deprecated("Use updateMapMarkers(mapMarkerState: MapMarkerState)")
    fun setMarkerB(latLng: LatLng) {
        map.setMarkerBAndCameraCenter(latLng)
    }

    fun setRoutePolyLine(polyline: String) {
        map.addPolylineEncoded(polyline)
    }
}
