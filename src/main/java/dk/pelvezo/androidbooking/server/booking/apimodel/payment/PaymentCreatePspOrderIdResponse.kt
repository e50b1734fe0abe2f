/*
 * Serializable response carrying the returned PSP order id and a test flag.
 */
package dk.pelvezo.androidbooking.server.booking.apimodel.payment

import kotlinx.serialization.Serializable

@Serializable
class PaymentCreatePspOrderIdResponse(
    val pspOrderId: String,
    val test: Boolean,
)
