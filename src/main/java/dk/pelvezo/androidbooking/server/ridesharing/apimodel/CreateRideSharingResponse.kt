/*
 * Holds the server's reply after creating a ride-sharing booking.
 */
package dk.pelvezo.androidbooking.server.ridesharing.apimodel

import kotlinx.serialization.Serializable

@Serializable
data class CreateRideSharingResponse(
    val rsrId: Long,
    val cancelBeforeTime: Int
)
