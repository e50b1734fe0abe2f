/*
 * Holds a user profile for kotlinx serialization, with the email and uuid required and every other
 * field defaulted.
 */
package dk.pelvezo.androidbooking.server.profile.apimodel

import dk.pelvezo.androidbooking.server.profileTrip.apimodel.AddressDto
import kotlinx.serialization.Serializable

/**
 * Only email and uuid lack defaults, so decoding fails when either is missing, while an absent
 * userId becomes 0 and absent lists become empty.
 */
@Serializable
data class ProfileDto(

    val userId:Long = 0L,
    val firstName: String? = null,
    val middleName: String? = null,
    val lastName: String? = null,
    val email: String,
    val address: AddressDto? = null,
    val creditCards: List<CreditCardDto> = listOf(),
    val uuid: String,
    val taxinetAccounts: List<TaxinetAccountDto> = listOf()
)
