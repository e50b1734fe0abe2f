package dk.pelvezo.androidbooking.server.ridesharing.apimodel

import kotlinx.serialization.Serializable

/**
 * Ride sharing cancellation from client.
 */
@Serializable
class CancelRsrRequest(
    val id: Long
)
