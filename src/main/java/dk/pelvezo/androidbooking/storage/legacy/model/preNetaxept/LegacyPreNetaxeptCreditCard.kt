/*
 * Holds a saved payment card for kotlinx serialization: the first six and last four digits, a
 * mask, expiry, optional holder name and alias, type, and an encrypted ticket with its merchant.
 */
package dk.pelvezo.androidbooking.storage.legacy.model.preNetaxept

import dk.pelvezo.androidbooking.server.profile.apimodel.CreditCardType
import kotlinx.serialization.Serializable

/**
 * When decoding, every field without a default must be present; a missing id becomes 0, and a
 * missing cardholderName or alias becomes null.
 */
@Serializable
class LegacyPreNetaxeptCreditCard(
    val id: Long = 0,
    val prefixSix: String,
    val postfixFour: String,
    val sixPlusFourMask: String,
    val expiryMonth: String,
    val expiryYear: String,
    val cardholderName: String? = null,
    val alias: String? = null,
    val rawType: String,
    val creditCardType: CreditCardType,
    val ticketMerchant: String,
    val encryptedTicket: String,
)
