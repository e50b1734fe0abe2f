/*
 * Holds payment card details as nullable strings that kotlinx.serialization can encode and decode.
 */
package dk.pelvezo.androidbooking.managers.profileTrip.model

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so decoding accepts input that lacks any of these keys.
 */
@Serializable
data class ProfileTripPaymentCard(
    val cardName: String? = null,
    val cardPrefix6: String? = null,
    val cardPostfix4: String? = null,
    val cardExpiryMonth: String? = null,
    val cardExpiryYear: String? = null
)
