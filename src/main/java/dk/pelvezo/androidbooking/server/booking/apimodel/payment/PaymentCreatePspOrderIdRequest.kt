/*
 * Serializable request for a PSP order id, built from a central number and user phone; the
 * companion factories each fill exactly one of paymentType or pspName and leave the other null.
 */
package dk.pelvezo.androidbooking.server.booking.apimodel.payment

import dk.pelvezo.androidbooking.server.booking.apimodel.booking.PaymentTypeDto
import kotlinx.serialization.Serializable

@Serializable
class PaymentCreatePspOrderIdRequest(
    val central: Int,
    val userPhone: String,
    val paymentType: PaymentTypeDto? = null,
    val pspName: String? = null
) {
    companion object {
        fun createForV6App(
            central: Int,
            paymentType: PaymentTypeDto,
            userPhone: String
        ) = PaymentCreatePspOrderIdRequest(central, userPhone, paymentType, null)

        /**
         * Sets pspName and passes null for paymentType, the reverse of createForV6App.
         */
        fun createForV5App(
            central: Int,
            pspName: String,
            userPhone: String
        )= PaymentCreatePspOrderIdRequest(central, userPhone, null, pspName)
    }
}
