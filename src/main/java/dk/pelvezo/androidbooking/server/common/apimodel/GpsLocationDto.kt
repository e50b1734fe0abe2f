/*
 * Serializable latitude and longitude pair; both coordinates default to zero.
 */
package dk.pelvezo.androidbooking.server.common.apimodel

import kotlinx.serialization.Serializable

@Serializable
data class GpsLocationDto (
        val latitude: Float = 0F,
        val longitude: Float = 0F) {
    fun toStringCode(): String {
        // Emits Kotlin constructor source text; for example, 1.5 and 2.0 give
        // GpsLocationDto(1.5f,2.0f).
        return "GpsLocationDto(${latitude}f,${longitude}f)"
    }
}
