/*
 * Holds the inputs for one Netaxept card payment. Unlike the Dibs input, it also carries an
 * explicit currency string and a redirect URL alongside the card and phone.
 */
package dk.pelvezo.androidbooking.managers.payment.model

import dk.pelvezo.androidbooking.managers.booking.model.CentralInfo
import dk.pelvezo.androidbooking.managers.profile.model.CreditCard
import dk.pelvezo.androidbooking.managers.user.model.UserPhone

class NetaxeptPaymentInput(
    val central: CentralInfo,

    val price: Int,
    val currency: String,
    val pspOrderId: String,

    val creditCard: CreditCard,
    val userPhone: UserPhone,
    val redirectUrl: String
)
