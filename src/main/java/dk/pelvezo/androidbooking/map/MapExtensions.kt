/*
 * Converts a camera position to a GpsLocation by taking its target point. Zoom, tilt and bearing
 * are dropped.
 */
package dk.pelvezo.androidbooking.map

import com.google.android.gms.maps.model.CameraPosition
import dk.pelvezo.androidbooking.model.GpsLocation
import dk.pelvezo.androidbooking.model.toGpsLocation

fun CameraPosition.toGpsLocation(): GpsLocation {
	return target.toGpsLocation()
}
