/*
 * Request body for creating a payment, encoded with kotlinx.serialization. None of its properties
 * has a default, so each must be present when it is decoded.
 */
package dk.pelvezo.androidbooking.server.booking.apimodel.payment

import dk.pelvezo.androidbooking.server.booking.apimodel.booking.PaymentTypeDto
import kotlinx.serialization.Serializable

@Serializable
class PaymentCreateRequest(
    val central: Int,
    val userPhone: String,
    val paymentType: PaymentTypeDto,
    val pspOrderId: String,
    val amount: Int,

    val isAppDirectDeepLink: Boolean,
    val fallbackUrl: String
)
