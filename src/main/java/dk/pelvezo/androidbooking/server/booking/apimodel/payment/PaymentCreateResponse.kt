/*
 * Reply to a payment creation that carries the deep link.
 */
package dk.pelvezo.androidbooking.server.booking.apimodel.payment

import kotlinx.serialization.Serializable

/**
 * When test is missing from the input, decoding uses false.
 */
@Serializable
class PaymentCreateResponse(
    val deepLink: String,

    val test: Boolean = false
)
