/*
 * Wraps a single timestamp that defaults to 0 when absent, and is annotated for both kotlinx
 * serialization and Gson under the same "timestamp" key.
 */
package dk.pelvezo.androidbooking.server.inetbooking.apimodel.v2

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class TimeResponse (

    // Time
    @SerializedName("timestamp")
    val timestamp: Long = 0L,

    )
