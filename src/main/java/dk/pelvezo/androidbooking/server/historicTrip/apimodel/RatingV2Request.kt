/*
 * Serializable request body pairing a booking id with the trip's rating value.
 */
package dk.pelvezo.androidbooking.server.historicTrip.apimodel

import kotlinx.serialization.Serializable

@Serializable
data class RatingV2Request
(
    val bookingUid: Long,
    val rating: Float
)
