package dk.pelvezo.androidbooking.coordinators.payment

import android.app.Activity

import com.petarmarijanovic.rxactivityresult.ActivityResult
import com.petarmarijanovic.rxactivityresult.RxActivityResult

import dk.pelvezo.androidbooking.appLogService.appLog.AppLog
import dk.pelvezo.androidbooking.appLogService.appLog.AppLogBuilder
import dk.pelvezo.androidbooking.appLogService.appLog.LogTag
import dk.pelvezo.androidbooking.application.injection.ActRootComponent
import dk.pelvezo.androidbooking.application.injection.AppComponent
import dk.pelvezo.androidbooking.gui.view.dibs.DibsHostedPaymentResponse
import dk.pelvezo.androidbooking.managers.model.AppInternalErrorException
import dk.pelvezo.androidbooking.managers.model.AppInternalSilentException
import dk.pelvezo.androidbooking.managers.payment.DibsPaymentManager
import dk.pelvezo.androidbooking.managers.payment.model.DibsPaymentInput

import io.reactivex.Single

/**
 * Specific implementation:
 * Initiate a new payment using DIBS server
 *
 * Steps
 * 1. Create payment url
 * 2. Show dibs-window
 */
class DefaultDibsPaymentCoordinator
/**
 * Dependencies default to the ones provided by app.
 */
constructor(
    private val app: AppComponent,
    private val dibsInput: DibsPaymentInput,
    activity: Activity,
    rxActivityResult: RxActivityResult,
    private val paymentManager: DibsPaymentManager = app.dibsPaymentManager,
    private val appLog: AppLog = app.appLog
) : DibsPaymentCoordinator
{

    private val dibsHelper = DibsHelper(app, activity, rxActivityResult)

    // Injected constructor
    constructor(
        app: ActRootComponent,
        dibsInput: DibsPaymentInput
    )
            :
            this(
                app,
                dibsInput,
                app.activity,
                app.rxActivityResult
            )

    // Local function for use when logging (annotates log entries with PSP order id and central)
    private val appLogAnnotateFunction: (AppLogBuilder.() -> Unit) = { withPspOrderId(dibsInput.pspOrderId).withCentral(dibsInput.central.id) }

    /**
     * Initiate a new payment with payment service (dibs)
     * @return transaction id from the dibs response if successful
     */
    override fun initiatePayment(): Single<String>
    {
        // A failure at any step ends the Single with an error and yields no transaction id.
        return paymentManager
            .createPaymentUrlWithDibsMd5(dibsInput)
            .doOnSuccess {
                // A mismatch throws inside doOnSuccess, so the hosted window is never opened for
                // an out-of-sync test mode.
                if (dibsInput.creditCard.testCard != it.test)
                {
                    // Ensure that test card and test payment are in sync
                    appLog.error("Merchant test mode and card test mode out of sync\nMerchant test=${it.test}\nCard test=${dibsInput.creditCard.testCard}")
                    throw AppInternalErrorException("Merchant test mode and card test mode out of sync")
                }
            }
            .flatMap { dibsHelper.initiateDibsHostedPaymentWindow(it, isTicket = false) }
            .map {
                // A non-OK activity result becomes a silent error rather than a transaction id.
                if (!it.isOk) throw AppInternalSilentException()
                parseDibsHostedWindowIntentResult(it)
            }
    }

    /**
     * Retrieve the transaction id from the [DibsHostedPaymentResponse] in the Intent data
     */
    private fun parseDibsHostedWindowIntentResult(activityResult: ActivityResult): String
    {
        // also is inline, so the return inside it leaves this function. The code below runs only
        // when "DATA" holds no response.
        activityResult.data?.getParcelableExtra<DibsHostedPaymentResponse>("DATA")
            ?.also { response ->
                appLog.info(LogTag.Payment, "DIBS Hosted payment window response: $response", appLogAnnotateFunction)
                return response.transact
            }

        // No response data: the activity was probably destroyed while the DIBS hosted payment window was shown
        appLog.error(LogTag.Payment, "No Intent-Data: Unable to process payment, activity probably destroyed", appLogAnnotateFunction)
        // Missing response data is treated as an error. Without a transaction id the payment
        // cannot be processed.
        throw AppInternalErrorException("Internal error processing payment")
    }

}
