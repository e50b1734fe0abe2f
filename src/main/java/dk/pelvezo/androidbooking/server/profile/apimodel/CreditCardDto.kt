/*
 * Describes one stored card record exchanged as serialized data, grouping its number fields,
 * expiry, labels, type information and ticket fields.
 */
package dk.pelvezo.androidbooking.server.profile.apimodel

import kotlinx.serialization.Serializable

/**
 * Only cardholderName and alias have defaults, so decoding fails when any other field is missing.
 */
@Serializable
data class CreditCardDto (
    val id: Long,
    val six: String,
    val four: String,
    val sixPlusFourMask: String,
    val expiryMonth: String,
    val expiryYear: String,
    val cardholderName: String? = null,
    val alias: String? = null,

    val type: String,
    val creditCardType: CreditCardType,
    val paymentProviderType: CardPaymentProviderTypeDto,

    val ticketMerchant: String,
    val encryptedTicket: String,
    val testCard: Boolean
)
