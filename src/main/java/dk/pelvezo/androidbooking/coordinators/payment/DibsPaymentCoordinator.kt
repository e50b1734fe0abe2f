/*
 * Declares how a DIBS payment is started, as a Single emitting one String.
 */
package dk.pelvezo.androidbooking.coordinators.payment

import io.reactivex.Single

interface DibsPaymentCoordinator {
    fun initiatePayment(): Single<String>
}
