/*
 * Declares how a Vipps payment is started, as a Single that emits AppInvoke once the payment
 * succeeds.
 */
package dk.pelvezo.androidbooking.coordinators.payment

import dk.pelvezo.androidbooking.managers.model.AppInvoke

import io.reactivex.Single
import io.reactivex.functions.Consumer

interface VippsPaymentCoordinator {
    fun initiatePayment(errorConsumerDialog: Consumer<Throwable>): Single<AppInvoke>
}
