/*
 * Serializable data class holding a merchant id plus two required flags: test and cvc.
 */
package dk.pelvezo.androidbooking.server.profileNetaxept.apimodel

import kotlinx.serialization.Serializable

@Serializable
data class NetaxeptTicketMerchantResponseDto (
    val ticketMerchantId: String,
    val test: Boolean,
    val cvc: Boolean,
)
