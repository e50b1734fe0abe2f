/*
 * Carries a latitude/longitude pair as floats, with JSON keys pinned for Gson and the class also
 * marked for kotlinx.serialization.
 */
package dk.pelvezo.androidbooking.server.legacy.central.apimodel

import com.google.gson.annotations.SerializedName
import dk.pelvezo.util.MoreObjects2
import kotlinx.serialization.Serializable

@Serializable
class GpsLocationPub(
    @field:SerializedName("latitude") val latitude: Float = 0f,
    @field:SerializedName("longitude") val longitude: Float = 0f) {

    override fun toString(): String {
        return MoreObjects2.toStringHelper(this)
            .add("latitude", latitude)
            .add("longitude", longitude)
            .toString()
    }
}
