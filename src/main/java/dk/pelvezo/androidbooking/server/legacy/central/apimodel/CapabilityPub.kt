/*
 * Pairs a capability's category with its name; neither has a default, so kotlinx.serialization
 * rejects input that lacks either field.
 */
package dk.pelvezo.androidbooking.server.legacy.central.apimodel

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class CapabilityPub(
    @SerializedName("category")
    val category        : String,
    @SerializedName("name")
    val name            : String
)
