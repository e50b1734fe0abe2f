/*
 * Serializable wrapper carrying one Float trip rating.
 */
package dk.pelvezo.androidbooking.server.profileTrip.apimodel

import kotlinx.serialization.Serializable

@Serializable
data class ProfileTripRatingDto(
    val rating: Float,
) {
    /**
     * The f suffix makes the rating print as a Kotlin Float literal.
     */
    fun toStringCode(): String = "ProfileTripRatingDto(rating=${rating}f)"
}
