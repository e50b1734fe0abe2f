/*
 * Holds the inputs for one Dibs card payment: the central, the integer price, the PSP order id,
 * the stored card and the user's phone.
 */
package dk.pelvezo.androidbooking.managers.payment.model

import dk.pelvezo.androidbooking.managers.booking.model.CentralInfo
import dk.pelvezo.androidbooking.managers.profile.model.CreditCard
import dk.pelvezo.androidbooking.managers.user.model.UserPhone

class DibsPaymentInput(
    val central: CentralInfo,

    val price: Int,
    val pspOrderId: String,

    val creditCard: CreditCard,
    val userPhone: UserPhone
)
