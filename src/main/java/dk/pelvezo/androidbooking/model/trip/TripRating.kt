/*
 * Holds a trip rating and its date as a kotlinx-serializable value.
 */
package dk.pelvezo.androidbooking.model.trip

import kotlinx.serialization.Serializable

@Serializable
data class TripRating(
    val rating:     Float,
    val ratingDate: Long
)
