/*
 * Serializable request body pairing an info token with user details and a passenger count.
 */
package dk.pelvezo.androidbooking.server.ridesharing.apimodel

import dk.pelvezo.androidbooking.server.booking.apimodel.booking.UserDetailsDto
import kotlinx.serialization.Serializable

@Serializable
class CreateRideSharingTokenRequest(
    val infoToken: String,
    val deviceToken: String?=null,
    val userDetails: UserDetailsDto,
    val passengerCount: Int,
)
