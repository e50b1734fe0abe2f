/*
 * Runs one Vipps payment for a booking. It reads a parceled request from the launching intent and
 * checks the installed Vipps app. It then takes one of two paths: it asks the booking server to
 * create a payment and opens the deep link that comes back, or it builds an in-app reserve URL
 * itself and opens that. The answer returns as a URL that outside code stores in the shared
 * sResponse field; onResume parses it in handleVippsResult and finishes. The caller receives
 * either RESULT_OK with PspPaymentData under "DATA", or result code 1 with an intent that returns
 * to the main screen.
 */
package dk.pelvezo.androidbooking.coordinators.payment.vipps

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.util.Log

import androidx.appcompat.app.AlertDialog

import com.google.gson.JsonSyntaxException

import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.activity.LoggedActivity
import dk.pelvezo.androidbooking.api.CrashlyticsWrapper
import dk.pelvezo.androidbooking.appLogService.appLog.AppLogger
import dk.pelvezo.androidbooking.application.BookingApplication
import dk.pelvezo.androidbooking.application.injection.app
import dk.pelvezo.androidbooking.configuration.DEBUG
import dk.pelvezo.androidbooking.extensions.appFromContext
import dk.pelvezo.androidbooking.managers.centralLegacyData.model.centraldata.Central
import dk.pelvezo.androidbooking.managers.centralLegacyData.model.centraldata.PaymentProvider
import dk.pelvezo.androidbooking.model.legacy.PspPaymentData
import dk.pelvezo.androidbooking.old.gui.view.choosepayment.ChoosePaymentActivity
import dk.pelvezo.androidbooking.server.BookingServerClient
import dk.pelvezo.androidbooking.server.inetbooking.apimodel.v2.PaymentCreateRequest
import dk.pelvezo.androidbooking.server.inetbooking.apimodel.v2.PaymentCreateResponse
import dk.pelvezo.androidbooking.util.IntentUtil
import dk.pelvezo.util.StringUtil
import dk.pelvezo.util.Timer

class VippsPaymentActivity : LoggedActivity() {

    companion object {
        private const val TAG = "VippsClient"
        const val VIPPS_TEST_PHONE = "4799999999"

        /**
         * Response URL delivered from outside this activity.
         * When set, it is evaluated in onResume.
         */
        var sResponse : String? = null

        private const val INTENT_REQUEST = "REQUEST"

        /**
         * Used both for the installed-version lookup and for building the Play Store URLs.
         */
        private const val VIPPS_PACKAGE_NAME = "no.dnb.vipps"

        /**
         * The four values are wrapped in a parcelable VippsRequest under one extra key, which
         * onCreate reads back with the same key.
         */
        fun newIntentCreateOneTimePayment(context: Context?, central: Central, priceHundredths: String, pspOrderId: String, paymentProvider: PaymentProvider): Intent {
            return IntentUtil.newIntentNoTransition(context, VippsPaymentActivity::class.java).apply {
                val vippsRequest = VippsRequest(central, priceHundredths, pspOrderId, paymentProvider)
                putExtra(INTENT_REQUEST, vippsRequest)
            }
        }
    }

    /**
     * Set just before the Vipps app is started, so onResume can tell a return from Vipps apart
     * from the first resume after onCreate.
     */
    private var invokedVipps: Boolean = false
    private val invokedVippsTimer: Timer = Timer().reset()

    private val bookingServerClient = BookingApplication.get().bookingServerClient
    private var vippsRequest: VippsRequest? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payment_progressbar_vipps)

        // With no request in the intent, nothing is started and the activity stays on the progress
        // layout.
        vippsRequest = intent.getParcelableExtra(INTENT_REQUEST)
        if (vippsRequest != null) {
            sResponse = null

            // Builds a status=100 response URL locally and handles it at once, without opening the
            // Vipps app.
            if (DEBUG.SIMULATE_VIPPS_PAYMENT) {
                handleVippsResult(
                        "TaxifixDeepLink://vipps?&status=100&transactionId=" + appFromContext().userManager.userInfo?.phone?.phoneNumberShort + "_" + System.currentTimeMillis() + "&orderID=" + vippsRequest!!.pspOrderId)
                finish()
            } else if (isVippsClientValid(vippsRequest!!)) {

                if (isVippsV2()) {
                    if (DEBUG.DIBS_VIPPS_PAYMENT_TYPE_TOAST) DEBUG.toast("Vipps V2")
                    invokePaymentCreate()
                } else {
                    if (DEBUG.DIBS_VIPPS_PAYMENT_TYPE_TOAST) DEBUG.toast("Vipps InApp")
                    invokeVippsV1(vippsRequest!!)
                }

            } else if (!isFinishing) {
                showUpgradeVippsAppDialog()
            }
        }
    }

    /**
     * A provider without a pspAppId uses the server-created payment flow; one with an app id uses
     * the in-app reserve URL built in invokeVippsV1.
     */
    private fun isVippsV2(): Boolean {
        return vippsRequest!!.paymentProvider.pspAppId == null
    }

    fun invokePaymentCreate() {
        val phoneWithCountryCode: String? = appFromContext().userManager.userInfo?.phoneWithCountryCode

        val paymentCreateRequest = PaymentCreateRequest()
        paymentCreateRequest.userPhone = phoneWithCountryCode
        paymentCreateRequest.central = vippsRequest!!.central.id
        paymentCreateRequest.pspName = "VIPPS"
        paymentCreateRequest.pspOrderId = vippsRequest!!.pspOrderId
        // priceHundredths must parse as an Int, or toInt throws NumberFormatException before any
        // server call is made.
        paymentCreateRequest.amount = vippsRequest!!.priceHundredths.toInt()
        paymentCreateRequest.isAppDirectDeepLink = true // FlowAppSwitch is performed using Vipps AppDirect DeepLink
        paymentCreateRequest.fallbackUrl = getFallbackUrl()

        // Asynchronous. Either callback leads to the Vipps app being opened or to the activity
        // finishing, and a server failure returns the user to the main screen.
        bookingServerClient.createPayment(vippsRequest!!.central.serverInfo, paymentCreateRequest, { onSuccessInitiateVippsV2PaymentForDeepLinkUrl(it) }, { returnFailureAndFinish() })
    }

    /**
     * A response without a deep link is treated as a failure, because there is nothing to open.
     */
    private fun onSuccessInitiateVippsV2PaymentForDeepLinkUrl(paymentCreateResponse: PaymentCreateResponse) {
        val queryUrl = paymentCreateResponse.deepLink
        if (queryUrl == null) {
            returnFailureAndFinish()
            return
        }
        if (DEBUG.ENABLED) Log.i(TAG, "Vipps Query URL: $queryUrl")
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(queryUrl)
        }
        try {
            invokeVipps(intent)
        } catch (e: ActivityNotFoundException) {
            Log.e(TAG, "Vipps not found: " + e.message)
            goToPlayStoreVippsAppAndFinish()
        }
    }

    /**
     * The flag and timer are set before startActivity. If no app handles the intent, startActivity
     * throws and the catch blocks in the callers send the user to the store.
     */
    private fun invokeVipps(invokeVippsIntent: Intent) {
        invokedVipps = true
        invokedVippsTimer.startTimer()
        startActivity(invokeVippsIntent)
    }

    private fun addLogEntry(message: String) {
        AppLogger.info(message)
                .withPspOrderId(vippsRequest!!.pspOrderId)
                .withCentral(vippsRequest!!.central.id)
                .incrementLine()
                .addToLogCache()
    }

    private fun invokeVippsV1(vippsRequest: VippsRequest) {
        // Every value is added through appendQueryParameter, which encodes it, so the message
        // string and fallback URL cannot break the query.
        val builder = Uri.parse("vipps://?action=inAppReserve").buildUpon()
        builder.appendQueryParameter("appID", vippsRequest.paymentProvider.pspAppId) // App id received from Vipps
        builder.appendQueryParameter("amount", vippsRequest.priceHundredths) // Amount
        builder.appendQueryParameter("merchantSerialNumber", vippsRequest.paymentProvider.merchantId)
        builder.appendQueryParameter("fallbackURL", getFallbackUrl())
        builder.appendQueryParameter("orderID", vippsRequest.pspOrderId)
        builder.appendQueryParameter("message", getString(R.string.payment_vipps_app_message))

        val query = builder.build()

        val queryUrl = query.toString()
        addLogEntry("Vipps request: $queryUrl")

        if (DEBUG.ENABLED) Log.i(TAG, "Vipps Query URL: $queryUrl")
        AppLogger.debug("Vipps URL Request: '$queryUrl'").logCrashlytics(true).addToLogCache()

        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(queryUrl)
        }

        try {
            invokeVipps(intent)
        } catch (e: ActivityNotFoundException) {
            Log.e(TAG, "Vipps not found: " + e.message)
            goToPlayStoreVippsAppAndFinish()
        }
    }

    /** Fallback URL (AppLink/DeepLink) of the form <vippsDeepLink>://vipps? */
    private fun getFallbackUrl(): String {
        val appLink = getString(R.string.vippsDeepLink) // AppLink/DeepLink
        val fallbackURL = "$appLink://vipps?"
        return fallbackURL
    }

    /**
     * Returns false when the app is missing, after starting the store and finishing. It also sets
     * vippsAppVersion, which a successful result later reports in PspPaymentData.
     */
    private fun isVippsClientValid(vippsRequest: VippsRequest): Boolean {
        try {
            // Test providers skip the package lookup and report the fixed version "test-0".
            if (vippsRequest.paymentProvider.test) {
                vippsAppVersion = "test-0"
                return true
            }

            val packageInfo : PackageInfo = applicationContext.packageManager.getPackageInfo(VIPPS_PACKAGE_NAME, 1)
            vippsAppVersion = packageInfo.versionName + "-" + packageInfo.versionCode
            if (DEBUG.ENABLED) Log.i(TAG, "Vipps version found: '${packageInfo.versionName}', versionCode=${packageInfo.versionCode}")

            // Installed versions below 1.5.0 fail, and the caller then shows the upgrade dialog.
            return versionCompare(packageInfo.versionName, "1.5.0") >= 0

        } catch (e: PackageManager.NameNotFoundException) {
            if (DEBUG.ENABLED) Log.i(TAG, "No Vipps app found")
            goToPlayStoreVippsAppAndFinish()
            return false
        }
    }

    /** @return    0 - versions are equal.
     *             negative value - if version1 < version2
     *             positive value - if version1 > version2
     */
    private fun versionCompare(version1: String, version2: String): Int {
        val vals1 = version1.split("\\.".toRegex()).toTypedArray()
        val vals2 = version2.split("\\.".toRegex()).toTypedArray()
        var i = 0
        // set index to first non-equal ordinal or length of shortest version string
        while (i < vals1.size && i < vals2.size && vals1[i] == vals2[i]) {
            i++
        }
        // compare first non-equal ordinal number
        return if (i < vals1.size && i < vals2.size) {
            Integer.signum(vals1[i].toInt().compareTo(vals2[i].toInt()))
        } else {
            // the strings are equal or one string is a substring of the other
            // e.g. "1.2.3" = "1.2.3" or "1.2.3" < "1.2.3.4"
            Integer.signum(vals1.size - vals2.size)
        }
    }

    /**
     * Tries the market: scheme first, then the web store page. The activity finishes whether or
     * not either intent could be started.
     */
    private fun goToPlayStoreVippsAppAndFinish() {
        try {
            startIntentUrl("market://details?id=$VIPPS_PACKAGE_NAME")
        } catch (anfe: ActivityNotFoundException) {
            try {
                startIntentUrl("https://play.google.com/store/apps/details?id=no.dnb.vipps")
            } catch (anfe2: ActivityNotFoundException) {
                Log.e(TAG, "Failed to naviget to app no.dnb.vipps")
            }

        }
        finish()
    }

    /**
     * Both buttons end the activity: one after opening the store, the other directly.
     */
    private fun showUpgradeVippsAppDialog() {
        val builder : AlertDialog.Builder = AlertDialog.Builder(this)
        builder.setMessage("Please upgrade vipps app")
                .setPositiveButton("Go to Play") { _, _ -> goToPlayStoreVippsAppAndFinish() }
                .setNegativeButton("Cancel") { _, _ -> finish() }

        // Create the AlertDialog object and show it
        builder.create().show()
    }

    private fun startIntentUrl(url: String) {
        Log.i(VippsPaymentActivity.TAG, "Navigating to play store Vipps ap $url")
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /**
     * If a response is waiting, it is handled and the activity finishes. If Vipps was opened and
     * the user came back without a response after the timer passed 300, the payment counts as
     * failed. Shorter returns keep waiting, which also covers the resume right after onCreate in
     * the in-app flow.
     */
    override fun onResume() {
        super.onResume()

        val response = sResponse
        if (response != null) {
            handleVippsResult(response)
            finish()
        } else if (invokedVipps) {
            val invokedVippsTimerElapsedTime = invokedVippsTimer.elapsedTime
            if (invokedVippsTimerElapsedTime > 300) {
                returnFailureAndFinish()
            }
        }
    }

    /**
     * Sets the return-to-main result before the default back handling finishes the activity.
     */
    override fun onBackPressed() {
        setReturnToMain()
        super.onBackPressed()
    }

    private var vippsAppVersion: String? = null

    /**
     * Parses the status, orderID and transactionId query parameters from the response URL. It sets
     * a result only for status 100, 202 and other codes; for 999 it sets none.
     */
    private fun handleVippsResult(url: String) {
        var message = ""
        val pspOrderId = vippsRequest!!.pspOrderId
        app().analyticsApiService.logVippsResult(pspOrderId, url)

        addLogEntry("Vipps Result: $url")

        // Hack for DISB Vipps flow with proper param to Uri
        val responseUrl = url.replaceFirst("confirm&".toRegex(), "confirm?")
        val responseUri = Uri.parse(responseUrl)

        val status = responseUri.getQueryParameter("status")
        val errorMessage = StringUtil.nullToEmpty(responseUri.getQueryParameter("errorMessage"))
        val orderId = responseUri.getQueryParameter("orderID")
        val transactionId = responseUri.getQueryParameter("transactionId")

        if (DEBUG.ENABLED) Log.i(TAG, "Vipps responded: $url")

        try {
            when (status) {
                "100"        -> if (isVippsV2() || (orderId != null && orderId == pspOrderId)) {
                    // The !! operators need a transactionId in the URL and a vippsAppVersion set
                    // earlier, or they throw NullPointerException.
                    setResult(PspPaymentData.createVipps(vippsRequest!!.paymentProvider, pspOrderId, transactionId!!, vippsAppVersion!!))
                } else {
                    AppLogger.error("Vipps returned bad orderId, expected '$pspOrderId' got '$orderId'', full url response='$url'").withPspOrderId(pspOrderId).addToLogCache()
                    setFailure(if (DEBUG.ENABLED) "Bad orderId null or wrong value: '$orderId'" else "Vipps returned bad data")
                }
                "202"        -> {
                    // A user abort also sends the caller back to the main screen; message only
                    // feeds the debug toast.
                    message = "User aborted"
                    setReturnToMain()
                }
                "999"        -> {
                }
                else         -> {
                    AppLogger.error("Vipps returned bad status '$status', '$errorMessage', full url response='$url'").withPspOrderId(pspOrderId).addToLogCache()
                    setFailure("$status")
                }
            }
        } catch (e: JsonSyntaxException) {
            CrashlyticsWrapper.reportException(RuntimeException("Json Decode error, bad data '16842798'", e))
            setFailure(if (DEBUG.ENABLED) e.message else "Vipps returned bad JSON data")
        }

        if (DEBUG.ENABLED) DEBUG.toast("Vipps responded code: $status $message")
    }

    /**
     * Every failure reports the same return-to-main result; the data argument does not change it.
     */
    fun setFailure(data: String?) {
        setReturnToMain()
    }

    fun returnFailureAndFinish() {
        setReturnToMain()
        finish()
    }

    private fun setReturnToMain() {
        // Result code 1 is the value the caller receives for every failure or abort path in this
        // activity.
        setResult(1, ChoosePaymentActivity.createIntentForErrorReturnToMainActivity())
    }

    private fun setResult(pspPaymentData: PspPaymentData) {
        // The payment data goes in the "DATA" extra with RESULT_OK, and only on the status 100
        // path.
        val intentData = IntentUtil.newIntentNoTransition().apply {
            putExtra("DATA", pspPaymentData)
        }
        setResult(Activity.RESULT_OK, intentData)
    }

    /**
     * Carries the request through the intent. The parcel constructor must read fields in the same
     * order that writeToParcel writes them, and each !! throws if a field comes back null.
     */
    private class VippsRequest(val central: Central, val priceHundredths: String, val pspOrderId: String, val paymentProvider: PaymentProvider) : Parcelable {
        constructor(parcel: Parcel) : this(
                parcel.readParcelable(Central::class.java.classLoader)!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readParcelable(PaymentProvider::class.java.classLoader)!!)

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(central, flags)
            parcel.writeString(priceHundredths)
            parcel.writeString(pspOrderId)
            parcel.writeParcelable(paymentProvider, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<VippsRequest> {
            override fun createFromParcel(parcel: Parcel): VippsRequest {
                return VippsRequest(parcel)
            }

            override fun newArray(size: Int): Array<VippsRequest?> {
                return arrayOfNulls(size)
            }
        }
    }
}
