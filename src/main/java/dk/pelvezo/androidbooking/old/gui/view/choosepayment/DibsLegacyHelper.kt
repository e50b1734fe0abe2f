/*
 * Gathers the payment manager, user info and log from the app component for one activity, and
 * wraps a DibsHelper that shares this helper's RxActivityResult. The result of the hosted payment
 * window is read back as a DibsHostedPaymentResponse stored under the "DATA" extra of the returned
 * intent. A missing intent or extra is logged and raised as AppInternalErrorException.
 */
package dk.pelvezo.androidbooking.old.gui.view.choosepayment

import androidx.fragment.app.FragmentActivity

import com.petarmarijanovic.rxactivityresult.ActivityResult
import com.petarmarijanovic.rxactivityresult.RxActivityResult

import dk.pelvezo.androidbooking.appLogService.appLog.AppLog
import dk.pelvezo.androidbooking.application.injection.AppComponent
import dk.pelvezo.androidbooking.application.injection.app
import dk.pelvezo.androidbooking.coordinators.payment.DibsHelper
import dk.pelvezo.androidbooking.gui.view.dibs.DibsHostedPaymentResponse
import dk.pelvezo.androidbooking.managers.centralLegacyData.model.centraldata.Central
import dk.pelvezo.androidbooking.managers.model.AppInternalErrorException
import dk.pelvezo.androidbooking.managers.model.AppInternalSilentException
import dk.pelvezo.androidbooking.managers.payment.DibsPaymentManager
import dk.pelvezo.androidbooking.managers.profile.model.CreditCard
import dk.pelvezo.androidbooking.managers.user.model.UserInfo
import dk.pelvezo.androidbooking.server.booking.apimodel.payment.DibsMd5V2Response

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

class DibsLegacyHelper(activity: FragmentActivity) {

    /**
     * Built from the activity passed in and handed to dibsHelper below, so both use the same
     * activity-result source.
     */
    private val rxActivityResult = RxActivityResult(activity)
    private val app: AppComponent = app()
    private val paymentManager: DibsPaymentManager = app.dibsPaymentManager
    /**
     * The !! makes construction throw NullPointerException when the user manager's userInfo is
     * null.
     */
    private val userInfo: UserInfo = app.userManager.userInfo!!
    private val appLog: AppLog = app.appLog

    internal val dibsHelper = DibsHelper(app, activity, rxActivityResult)

    fun createPayment(central: Central, price: Int, pspOrderId: String, card: CreditCard): Single<DibsHostedPaymentResponse> {
        TODO()
    }

    private class CreatePayment1(private val helper: DibsLegacyHelper) : Function<DibsMd5V2Response, SingleSource<out ActivityResult>> {
        @Throws(Exception::class)
        override fun apply(it: DibsMd5V2Response): SingleSource<out ActivityResult> {
            return helper.dibsHelper.initiateDibsHostedPaymentWindow(it, false)
        }
    }

    private class CreatePayment2(private val helper: DibsLegacyHelper) : Function<ActivityResult, DibsHostedPaymentResponse> {
        @Throws(Exception::class)
        override fun apply(it: ActivityResult): DibsHostedPaymentResponse {
            if (!it.isOk) {
                throw AppInternalSilentException()
            } else {
                return helper.parseDibsHostedWindowIntentResult(it)
            }
        }
    }

    @Throws(AppInternalErrorException::class)
    internal fun parseDibsHostedWindowIntentResult(activityResult: ActivityResult): DibsHostedPaymentResponse {
        // A null intent and an intent without the extra both fall through to the same error path
        // below.
        val data = activityResult.data

        if (data != null) {
            val response = data.getParcelableExtra<DibsHostedPaymentResponse>("DATA")
            if (response != null) {
                // The successful response is logged in full before it is returned.
                appLog.info("DIBS Hosted payment window response: $response")
                return response
            }
        }

        appLog.error("No Intent-Data: Unable to process payment, activity probably destroyed")
        throw AppInternalErrorException("Internal error processing payment")
    }


}
