package dk.pelvezo.androidbooking.coordinators.payment

import dk.pelvezo.androidbooking.managers.profile.model.CreditCard
import dk.pelvezo.androidbooking.managers.user.model.UserInfo

import io.reactivex.Single

// Standalone DIBS card adding which ends with a credit card on success
interface DibsTicketCoordinator {
    /**
     * Completes with exactly one CreditCard or fails.
     */
    fun initiateAddDibsCard(userInfo: UserInfo): Single<CreditCard>
}
