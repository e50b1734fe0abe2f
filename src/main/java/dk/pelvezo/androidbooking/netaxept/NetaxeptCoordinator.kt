/*
 * Declares the Netaxept payment contract: starting a payment yields a String and saving a card for
 * a user yields a CreditCard, each as a single-value Rx result.
 */
package dk.pelvezo.androidbooking.netaxept

import dk.pelvezo.androidbooking.managers.payment.model.NetaxeptPaymentInput
import dk.pelvezo.androidbooking.managers.profile.model.CreditCard
import dk.pelvezo.androidbooking.managers.user.model.UserInfo

import io.reactivex.Single

interface NetaxeptCoordinator {

    fun initiatePayment(paymentInput: NetaxeptPaymentInput): Single<String>

    fun initiateSaveCard(userInfo: UserInfo): Single<CreditCard>

    companion object {

        const val redirectUrl = "http://localhost:8080/redirect"
    }
}
