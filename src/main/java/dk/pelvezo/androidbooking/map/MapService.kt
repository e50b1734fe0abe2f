/*
 * Declares a location source that receives location changes. Geocoding defaults to off.
 */
package dk.pelvezo.androidbooking.map

import android.location.Location

interface MapService {
    val location: Location
    val isPaused: Boolean
    fun onLocationChanged(location: Location, gpsUpdate: Boolean, doGeocode: Boolean = false)
}
