/*
 * Serializable request body for creating a payment; every field must be present when decoding,
 * since none has a default.
 */
package dk.pelvezo.androidbooking.server.booking.apimodel.payment

import kotlinx.serialization.Serializable

@Serializable
class NetaxeptPaymentCreateRequest(
    val central: Int,
    val orderId: String,
    val amount: Int,
    val currency: String,
    val encryptedTicket: String,
    val testCard: Boolean,
    val userPhone: String,
    val redirectUrl: String,
)
