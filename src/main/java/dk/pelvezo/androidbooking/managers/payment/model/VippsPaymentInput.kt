/*
 * Holds the inputs for one Vipps payment. It takes no credit card and carries a test flag instead.
 */
package dk.pelvezo.androidbooking.managers.payment.model

import dk.pelvezo.androidbooking.managers.booking.model.CentralInfo
import dk.pelvezo.androidbooking.managers.user.model.UserPhone

class VippsPaymentInput (
    val central: CentralInfo,
    val price: Int,
    val pspOrderId: String,
    val test: Boolean,
    val userPhone: UserPhone,
)
