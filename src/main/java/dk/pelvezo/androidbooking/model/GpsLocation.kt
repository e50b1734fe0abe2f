package dk.pelvezo.androidbooking.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmField

@Serializable
data class GpsLocation(
    val latitude: Float,
    val longitude: Float,
): Parcelable {
    /**
     * The trailing "f" makes the output read like Kotlin float literals, e.g.
     * GpsLocation(55.5f,12.5f).
     */
    override fun toString(): String {
        return "GpsLocation(${latitude}f,${longitude}f)"
    }

    /** Short "latitude,longitude" format. */
    fun toStringShort(): String {
        // No space after the comma, e.g. "55.5,12.5".
        return "$latitude,$longitude"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(tar: Parcel, flags: Int) {
        tar.let {
            it.writeFloat(latitude)
            it.writeFloat(longitude)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GpsLocation> = object : Parcelable.Creator<GpsLocation> {
            // Latitude is read first, in the same order writeToParcel writes it.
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
