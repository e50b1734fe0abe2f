/*
 * Adds a payment card by asking the payment manager for a ticket URL and opening the hosted
 * payment window through the helper, then reading the card response from the activity result. The
 * card is then registered in one of two ways: through the profile manager, or by encrypting the
 * ticket and adding the card through the user manager. Which way is fixed at construction by
 * isUsingPublicProfile, which defaults to the profile manager's logged-in state. A window that
 * does not return OK ends the chain with a silent exception, while a missing response is logged
 * and raised as an internal error.
 */
package dk.pelvezo.androidbooking.coordinators.payment

import android.app.Activity

import com.petarmarijanovic.rxactivityresult.ActivityResult
import com.petarmarijanovic.rxactivityresult.RxActivityResult

import dk.pelvezo.androidbooking.appLogService.appLog.AppLog
import dk.pelvezo.androidbooking.application.injection.ActRootComponent
import dk.pelvezo.androidbooking.application.injection.AppComponent
import dk.pelvezo.androidbooking.exceptions.AppLogReportException
import dk.pelvezo.androidbooking.gui.view.dibs.DibsHostedPaymentResponse
import dk.pelvezo.androidbooking.managers.model.AppInternalErrorException
import dk.pelvezo.androidbooking.managers.model.AppInternalSilentException
import dk.pelvezo.androidbooking.managers.payment.DibsPaymentManager
import dk.pelvezo.androidbooking.managers.profile.ProfileManager
import dk.pelvezo.androidbooking.managers.profile.model.CreditCard
import dk.pelvezo.androidbooking.managers.user.UserManager
import dk.pelvezo.androidbooking.managers.user.model.UserInfo
import dk.pelvezo.androidbooking.server.observeOnMainThread

import io.reactivex.Single

/**
 * Adds a payment card through the DIBS hosted payment window, either via the public profile
 * or by encrypting the DIBS ticket and storing the card on the user.
 */
class DefaultDibsTicketCoordinator constructor(
    private val app: AppComponent,
    activity: Activity,
    rxActivityResult: RxActivityResult,
    private val profileManager: ProfileManager = app.profileManager,
    private val userManager: UserManager = app.userManager,
    private val paymentManager: DibsPaymentManager = app.dibsPaymentManager,
    private val appLog: AppLog = app.appLog,
    private val isUsingPublicProfile: Boolean = profileManager.isLoggedIn()
) : DibsTicketCoordinator {

    /**
     * The root component is passed as the app component too, so every manager default is read from
     * it.
     */
    constructor(app: ActRootComponent) : this(app, app.activity, app.rxActivityResult)

    /**
     * The helper is built once from the same component, activity and result launcher, and is what
     * opens the hosted window below.
     */
    private val dibsHelper: DibsHelper = DibsHelper(app, activity, rxActivityResult)


    override fun initiateAddDibsCard(userInfo: UserInfo): Single<CreditCard> {
        // This checks the user manager's stored userInfo, not the parameter, and throws
        // IllegalStateException synchronously before any Single exists.
        checkNotNull(userManager.userInfo) { "Missing UserInfo" }

        return paymentManager.createTicketUrlWithDibsMd5()
                .flatMap { dibsHelper.initiateDibsHostedPaymentWindow(it, true) }
                .map { activityResult ->
                    if (activityResult.isOk.not()) {
                        // Any non-OK result, such as a cancelled window, becomes
                        // AppInternalSilentException instead of being parsed.
                        throw AppInternalSilentException()
                    }
                    parseDibsHostedWindowIntentResult(activityResult)
                }
                .flatMap { dibsResponse ->
                    if (isUsingPublicProfile) {
                        // cardPrefix must be present; a null here throws inside flatMap, so the
                        // Single errors with NullPointerException.
                        profileManager.fetchNewCreditCard(
                                dibsResponse.cardPrefix!!,
                                dibsResponse.postfixFour,
                                dibsResponse.month,
                                dibsResponse.year,
                                dibsResponse.transact,
                                dibsResponse.merchant)
                    } else {
                        // The encryption result is moved to the main thread before
                        // addDibsPaymentCard runs, and the four forced fields must all be present
                        // in the response.
                        app.dibsPaymentManager.encryptTicket(dibsResponse.transact, dibsResponse.merchant, dibsResponse.dibsUrl)
                                .observeOnMainThread()
                                .map { encryption ->
                                    userManager.addDibsPaymentCard(
                                            dibsResponse.cardType!!,
                                            dibsResponse.cardExpDate!!,
                                            dibsResponse.cardNoMask!!,
                                            dibsResponse.cardPrefix!!,
                                            dibsResponse.merchant,
                                            encryption.encryption,
                                            dibsResponse.test)
                                }
                    }
                }
    }

    private fun parseDibsHostedWindowIntentResult(activityResult: ActivityResult): DibsHostedPaymentResponse {
        val data = activityResult.getData()

        if (data != null) {
            // The response is read from the "DATA" extra, and both a null intent and a missing
            // extra fall through to the error path.
            val dibsResponse = data.getParcelableExtra<DibsHostedPaymentResponse>("DATA")
            if (dibsResponse != null) {
                appLog.info("DIBS Hosted payment window response: $dibsResponse")
                return dibsResponse
            }
        }
        appLog.apply {
            error(AppLogReportException("No Intent-Data: Unable to process payment, activity probably destroyed"))
        }
        // Thrown inside the map, so subscribers receive it as the Single's error.
        throw AppInternalErrorException("Internal error processing payment")
    }
}
