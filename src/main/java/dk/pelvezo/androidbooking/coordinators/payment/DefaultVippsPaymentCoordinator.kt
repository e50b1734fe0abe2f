/*
 * Runs one Vipps payment as an Rx Single. initiatePayment registers this object as an activity
 * lifecycle observer and checks that the Vipps app is available. It then asks the payment manager
 * to create the payment and opens the returned deep link with an intent. After that it waits on a
 * subject for a VippsStatus, which checkForReceivedVippsResponse pushes when the activity resumes.
 * Every status except Success shows a dialog where needed and ends in AppInternalSilentException,
 * while Success maps to AppInvoke. The doFinally steps clear the manager and remove the observer
 * however the chain ends.
 */
package dk.pelvezo.androidbooking.coordinators.payment

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.util.Log

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.appLogService.appLog.AppLog
import dk.pelvezo.androidbooking.appLogService.appLog.AppLogBuilder
import dk.pelvezo.androidbooking.appLogService.appLog.LogTag
import dk.pelvezo.androidbooking.application.injection.MapComponent
import dk.pelvezo.androidbooking.application.injection.getTAG
import dk.pelvezo.androidbooking.configuration.DEBUG
import dk.pelvezo.androidbooking.exceptions.AppLogReportException
import dk.pelvezo.androidbooking.managers.model.AppInternalSilentException
import dk.pelvezo.androidbooking.managers.model.AppInvoke
import dk.pelvezo.androidbooking.managers.payment.VippsPaymentManager
import dk.pelvezo.androidbooking.managers.payment.VippsStatus
import dk.pelvezo.androidbooking.managers.payment.model.VippsPaymentInput
import dk.pelvezo.androidbooking.messagedialog.NewMessageDialog
import dk.pelvezo.androidbooking.server.booking.apimodel.payment.PaymentCreateResponse
import dk.pelvezo.util.ExceptionUtil
import dk.pelvezo.util.Timer

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject

/**
 * The manager, log and activity default to the ones held by app. The fields hold the state of a
 * single payment flow: whether Vipps was launched, when it was launched, and the subject that
 * carries its result.
 */
class DefaultVippsPaymentCoordinator(
        private val app: MapComponent,
        private val vippsInput: VippsPaymentInput,
        private val paymentManager: VippsPaymentManager = app.vippsPaymentManager,
        private val appLog: AppLog = app.appLog,
        activity: Activity = app.activity,
) : VippsPaymentCoordinator, LifecycleObserver {

    /**
     * Set only after the Vipps intent has started, so activity resumes before that point never try
     * to parse a response.
     */
    private var invokedVipps: Boolean = false

    private var vippsAppVersion: String? = null

    /**
     * Passed to every appLog call to tag entries with the order, central and app version; as a
     * lambda it reads those values at each log call, not at construction.
     */
    private val appLogAnnotateFunction: (appLogBuilder: AppLogBuilder) -> Unit = {
        it
                .withPspOrderId(vippsInput.pspOrderId)
                .withCentral(vippsInput.central.id)
                .withVippsAppVersion(vippsAppVersion)
    }

    // To mock Activity.startActivity
    private val startIntentHandler: (Intent) -> Unit = { intent ->
        activity.startActivity(intent)
    }

    /**
     * Reset at construction and started again just before the Vipps intent is sent;
     * checkForReceivedVippsResponse uses its elapsed time to decide when to stop waiting.
     */
    private val invokedVippsTimer: Timer = Timer().reset()

    // Transient for received Vipps result via intent
    private val vippsResultDeepLinkSubject = PublishSubject.create<VippsStatus>()

    /**
     * Adding the observer is what delivers ON_RESUME to onActivityResume; the doFinally at the end
     * of initiatePayment removes it again.
     */
    private fun registerListener() {
        app.activity.lifecycle.addObserver(this)
    }

    private fun unregisterListener() {
        app.activity.lifecycle.removeObserver(this)
    }

    /**
     * Registration, paymentManager.initiate and the availability check run as soon as this is
     * called, not on subscription, because Single.just wraps an already computed boolean.
     */
    override fun initiatePayment(errorConsumerDialog: Consumer<Throwable>): Single<AppInvoke> {
        registerListener()
        paymentManager.initiate()
        return Single.just(isVippsAvailable())
                .flatMap { isVippsAvailable ->
                    if (isVippsAvailable) {
                        paymentManager.invokePaymentCreate(vippsInput)
                                .map { response ->
                                    onSuccessInitiateVippsV2PaymentForDeepLinkUrl(response)
                                }
                                .flatMap { successInvoke ->
                                    when (successInvoke) {
                                        // mergeWith subscribes to the subject before it runs the
                                        // completable, so a status emitted by the simulated check
                                        // is not lost, since a PublishSubject keeps no past
                                        // values; firstOrError ends the wait at the first status.
                                        true -> vippsResultDeepLinkSubject
                                                .mergeWith(Completable.fromAction {
                                                    if (DEBUG.SIMULATE_VIPPS_PAYMENT) checkForReceivedVippsResponse()
                                                })
                                                .firstOrError()
                                        // false means Vipps could not be opened and the Play Store
                                        // was offered instead, so there is nothing to wait for.
                                        false -> Single.just(VippsStatus.Handled)
                                    }
                                }
                    } else {
                        showUpgradeVippsAppDialog()
                        // A throw inside flatMap becomes the Single's error, after the upgrade
                        // dialog has already been shown.
                        throw AppInternalSilentException()
                    }
                }
                .doOnSuccess { vippsStatus: VippsStatus ->
                    when (vippsStatus) {
                        // User abort, and the Handled case from a failed launch, end in the error
                        // without showing any dialog.
                        VippsStatus.UserAbort,
                        VippsStatus.Handled -> {
                            throw AppInternalSilentException()
                        }

                        // NotAvailable only arrives here after checkForReceivedVippsResponse has
                        // given up waiting on the timer.
                        VippsStatus.NotAvailable -> {
                            showVippsError()
                            throw AppInternalSilentException()
                        }

                        VippsStatus.NotInProgress -> {
                            // This should not happen
                            showVippsError()
                            appLog.error(LogTag.Payment, AppLogReportException("Vipps Not in progress, this should not happen"), appLogAnnotateFunction)
                            throw AppInternalSilentException()
                        }

                        is VippsStatus.Error -> {
                            showVippsError()
                            throw AppInternalSilentException()
                        }

                        is VippsStatus.Success -> Unit // Just continue rx chain if success
                    }
                }
                .map {
                    // Only Success gets this far, because every other status threw in doOnSuccess.
                    AppInvoke
                }
                .doFinally {
                    // doFinally runs on success, on error and on dispose, so manager state and the
                    // lifecycle observer are released on every path.
                    paymentManager.clear()
                }
                .doFinally {
                    unregisterListener()
                }
    }

    private fun isVippsAvailable(): Boolean {
        return paymentManager.isVippsAvailable(vippsInput.test)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onActivityResume() {
        // Resumes that happen before Vipps was launched are ignored.
        if (invokedVipps) {
            appLog.debug(LogTag.Payment, "VippsPaymentCoordinator.onActivityResume", appLogAnnotateFunction)
            checkForReceivedVippsResponse()
        }
    }

    /**
     * Returns whether the caller should wait for a Vipps result: true once the intent has started
     * or in simulation mode, false when no activity could handle the deep link.
     */
    private fun onSuccessInitiateVippsV2PaymentForDeepLinkUrl(response: PaymentCreateResponse): Boolean {

        // Start Vipps V2 if deep link is received
        return if (!DEBUG.SIMULATE_VIPPS_PAYMENT) {
            val intent = createVippsIntent(response)
            try {
                invokedVippsTimer.startTimer()
                startIntentHandler(intent)
                // Set only after startIntentHandler returns, so a launch that throws leaves resume
                // checks switched off.
                invokedVipps = true
                appLog.info(LogTag.Payment, "Successfully sent Vipps intent to open Vipps app: test=${vippsInput.test}", appLogAnnotateFunction)
                true
            } catch (ex: ActivityNotFoundException) {
                appLog.info(LogTag.Payment, "Vipps intent failed " + ExceptionUtil.getStacktraceLines(ex), appLogAnnotateFunction)
                goToPlayStoreVippsApp()
                false // Vipps app could not be opened
            }
        } else { // Special case for simulator test
            // A canned deep-link response is stored so the parse on subscription follows the
            // normal path without the Vipps app.
            paymentManager.setVippsResponse("TaxifixDeepLink://vipps?status=100")
            true // If simulate Vipps payment is set we consider initiate Vipps payment a success
        }
    }

    // Create Android OS intent to initiate Vipps app on current device for creating payment process
    private fun createVippsIntent(response: PaymentCreateResponse): Intent {
        // The server response supplies the deep link itself; as ACTION_VIEW data, the system sends
        // it to whichever app handles that URI.
        val vippsQueryUrl: String = response.deepLink
        if (DEBUG.ENABLED) {
            Log.i(getTAG(this), "Vipps Query URL: $vippsQueryUrl")
        }
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(vippsQueryUrl)
        return intent
    }

    /**
     * Goes through startIntentHandler, so an ActivityNotFoundException reaches the catch blocks in
     * goToPlayStoreVippsApp.
     */
    private fun startIntentUrl(uriString: String) {
        Log.i(getTAG(this), "Navigating to play store Vipps ap $uriString")
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uriString))
        startIntentHandler(intent)
    }

    // Checks if Vipps app has sent communication back to our app and if so - handles it
    private fun checkForReceivedVippsResponse() {
        val vippsStatus = paymentManager.parseAndClearVippsResponse(appLogAnnotateFunction)
        // NotAvailable counts as nothing received yet and is held back until the timer passes 5 *
        // 60. For example, at an elapsed time of 100 a resume keeps waiting, while at 400
        // NotAvailable is forwarded and the chain shows the error dialog.
        if (vippsStatus != VippsStatus.NotAvailable || invokedVippsTimer.elapsedTime > 5 * 60) {
            vippsResultDeepLinkSubject.onNext(vippsStatus)
        }
    }

    private fun showVippsError() {
        NewMessageDialog.Builder.createOk(app.activity)
                .setColors(app)
                .title(R.string.dialog_title_vipps_failed)
                .text(R.string.dialog_text_vipps_failed)
                .show()
    }

    private fun showUpgradeVippsAppDialog() {
        NewMessageDialog.Builder.createOk(app.activity)
                .setColors(app)
                .title("Info")
                .text("Install Vipps app from play-store")
                .posBtn(if (vippsInput.test) NewMessageDialog.BETA_APP_BUTTON_LINK else NewMessageDialog.PLAY_STORE_BUTTON_LINK)
                .negBtn(NewMessageDialog.CANCEL_BUTTON)
                .listenerPositive { goToPlayStoreVippsApp() }
                .show()
    }

    private fun goToPlayStoreVippsApp() {
        // Test input opens the test app's upgrade URL. Production first tries the market: scheme
        // and then falls back to the https Play Store page.
        if (vippsInput.test) {
            startIntentUrl(VippsPaymentManager.vippsTestApp.upgradeUrl!!)
        } else {
            val vippsPackageName = VippsPaymentManager.vippsProdApp.packageName
            try {
                startIntentUrl("market://details?id=$vippsPackageName")
            } catch (anfe: ActivityNotFoundException) {
                try {
                    startIntentUrl("https://play.google.com/store/apps/details?id=$vippsPackageName")
                } catch (anfe2: ActivityNotFoundException) {
                    // When both store intents fail, the failure is only logged, and the caller
                    // still returns its normal result.
                    Log.e(getTAG(this), "Failed to navigate to app $vippsPackageName")
                    // Do nothing, ignore
                }
            }
        }
    }

}
