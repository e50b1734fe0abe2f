package dk.pelvezo.androidbooking.model

import android.location.Location
import com.google.android.gms.maps.model.LatLng

/**
 * Returns the geodesic distance in metres. A one-element result array receives only the distance,
 * not the bearings.
 */
internal fun GpsLocation.geodesicDistanceTo(other: GpsLocation): Float {
    val floatArray = FloatArray(1)
    Location.distanceBetween(latitude.toDouble(), longitude.toDouble(), other.latitude.toDouble(), other.longitude.toDouble(), floatArray)
    return floatArray[0]
}

internal fun GpsLocation.angleToOther(other: GpsLocation) : Float
{
    // Degrees east of true north, in the range -180 to 180.
    return toLocation().bearingTo(other.toLocation())
}

internal fun GpsLocation.toLatLng(): LatLng
{
    return LatLng(latitude.toDouble(), longitude.toDouble())
}

internal fun GpsLocation.toLocation() : Location
{
    // Only latitude and longitude carry over. Time is 0, and accuracy is left unset.
    val result = Location("passive")
    result.latitude = latitude.toDouble()
    result.longitude = longitude.toDouble()
    result.time = 0
    return result
}

/**
 * Narrowing to Float costs precision: near 55° one step is about 3.8e-6 degrees, roughly 0.4 m.
 */
internal fun Location.toGpsLocation() : GpsLocation = GpsLocation(latitude.toFloat(), longitude.toFloat())

internal fun Location.toLatLng() : LatLng = LatLng(latitude, longitude)

internal fun LatLng.toGpsLocation() : GpsLocation = GpsLocation(latitude.toFloat(), longitude.toFloat())

/**
 * Goes through GpsLocation, so the coordinates are rounded to Float first.
 */
internal fun LatLng.toLocation() : Location = this.toGpsLocation().toLocation()

/**
 * Copies only provider, latitude, longitude, accuracy and time. Altitude, speed, bearing and
 * extras are dropped.
 */
internal fun Location.clone() : Location
{
    val result = Location(provider)
    result.latitude = latitude
    result.longitude = longitude
    result.accuracy = accuracy
    result.time = time
    return result
}
