/*
 * Serializable payment-creation response holding transaction and merchant ids plus the test and
 * cvc flags.
 */
package dk.pelvezo.androidbooking.server.booking.apimodel.payment

import kotlinx.serialization.Serializable

@Serializable
class NetaxeptPaymentCreateResponse (
        val transactionId: String,
        val merchantId: String,
        val test:Boolean,
        val cvc: Boolean)
