/*
 * Stores a coordinate as two Floats that can be serialized or parceled. Extension functions
 * convert between it, Android Location and Maps LatLng. Distance and bearing are delegated to
 * Location's own calculations. Passing a coordinate through GpsLocation rounds it to Float
 * precision, which costs under a metre at these magnitudes.
 */
package dk.pelvezo.androidbooking.model

import android.location.Location
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmField

@Serializable
data class GpsLocation(
    val latitude: Float,
    val longitude: Float,
): Parcelable {
    /**
     * The f suffixes make the output read like a Kotlin constructor call, such as
     * GpsLocation(55.6f,12.5f).
     */
    override fun toString(): String {
        return "GpsLocation(${latitude}f,${longitude}f)"
    }

    /** Short "latitude,longitude" format. */
    fun toStringShort(): String {
        return "$latitude,$longitude"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Latitude is written first, matching the read order in createFromParcel.
     */
    override fun writeToParcel(tar: Parcel, flags: Int) {
        tar.let {
            it.writeFloat(latitude)
            it.writeFloat(longitude)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GpsLocation> = object : Parcelable.Creator<GpsLocation> {
            override fun createFromParcel(parcel: Parcel): GpsLocation {
                return GpsLocation(
                    parcel.readFloat(),
                    parcel.readFloat(),
                )
            }

            override fun newArray(size: Int): Array<GpsLocation?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/**
 * distanceBetween puts the distance in metres into results[0]. A one-element array is enough
 * because only the distance is wanted.
 */
internal fun GpsLocation.geodesicDistanceTo(other: GpsLocation): Float {
    val floatArray = FloatArray(1)
    Location.distanceBetween(latitude.toDouble(), longitude.toDouble(), other.latitude.toDouble(), other.longitude.toDouble(), floatArray)
    return floatArray[0]
}

/**
 * Builds temporary Locations on both sides and returns Location's bearing in degrees.
 */
internal fun GpsLocation.angleToOther(other: GpsLocation) : Float
{
    return toLocation().bearingTo(other.toLocation())
}

internal fun GpsLocation.toLatLng(): LatLng
{
    return LatLng(latitude.toDouble(), longitude.toDouble())
}

internal fun GpsLocation.toLocation() : Location
{
    // Only the coordinates are set. Accuracy and altitude keep their defaults, and the time is
    // fixed at 0.
    val result = Location("passive")
    result.latitude = latitude.toDouble()
    result.longitude = longitude.toDouble()
    result.time = 0
    return result
}

/**
 * Narrows to Float and drops accuracy, time and provider.
 */
internal fun Location.toGpsLocation() : GpsLocation = GpsLocation(latitude.toFloat(), longitude.toFloat())

internal fun Location.toLatLng() : LatLng = LatLng(latitude, longitude)

internal fun LatLng.toGpsLocation() : GpsLocation = GpsLocation(latitude.toFloat(), longitude.toFloat())

/**
 * Routes through GpsLocation, so the LatLng doubles are rounded to Float before becoming a
 * Location.
 */
internal fun LatLng.toLocation() : Location = this.toGpsLocation().toLocation()

/**
 * Copies provider, coordinates, accuracy and time only. Altitude, speed and bearing are not
 * carried over.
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
