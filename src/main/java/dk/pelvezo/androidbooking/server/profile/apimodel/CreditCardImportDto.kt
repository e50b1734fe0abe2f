/*
 * Serializable holder for one imported credit card: every field except test is optional and
 * defaults to null when absent from the input.
 */
package dk.pelvezo.androidbooking.server.profile.apimodel

import kotlinx.serialization.Serializable

@Serializable
data class CreditCardImportDto(
    val alias : String? = null,
    val cardNoMask : String? = null,
    val cardPrefix : String? = null,
    val expiryDate : String? = null,
    val type : String? = null,
    val encryptedTicket : String? = null,
    val test : Boolean
)
