/*
 * Runs a hosted card payment in a web view and returns its outcome to the calling activity. A
 * caller starts it with the intent from newIntent. onCreateSubActivity either loads the payment
 * page through DibsWebViewInterceptor or, in debug ticket mode, replays a fixed response URL.
 * Every returned URL ends in onUrlResponse. An accept URL is parsed into a
 * DibsHostedPaymentResponse returned with RESULT_OK, a missing transaction id returns code 1, and
 * any other URL just finishes.
 */
package dk.pelvezo.androidbooking.gui.view.dibs

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.activity.LoggedSubActivity
import dk.pelvezo.androidbooking.appLogService.appLog.AppLogger
import dk.pelvezo.androidbooking.configuration.DEBUG
import dk.pelvezo.androidbooking.model.legacy.PspPaymentDataBuilder
import dk.pelvezo.androidbooking.old.gui.view.choosepayment.ChoosePaymentActivity
import dk.pelvezo.androidbooking.util.IntentUtil
import dk.pelvezo.util.StringUtil

class DibsPaymentActivityNewApp: LoggedSubActivity()
{
    override fun onCreateSubActivity(savedInstanceState: Bundle?)
    {
        setContentView(R.layout.activity_webview)
        findViewById<View>(R.id.cancel_button).setOnClickListener { finish() }


        // Throws when the request extra is absent, so the activity must be launched with the
        // intent from newIntent.
        val intentRequest = intent.getParcelableExtra<DibsPaymentRequest>(INTENT_REQUEST)
                                    ?: throw IllegalArgumentException("Missing Dibs intent data")


        // The simulated response is used only when both debug flags are on and the request is for
        // a ticket; every other request opens the real payment page.
        if (DEBUG.SIMULATE_DIBS_PAYMENT && DEBUG.ENABLED && intentRequest.isTicket) {
            doUseDebugTicket(intentRequest)
        }
        else {
            onSuccessDibsMd5KeyContinueInvokeDibs(intentRequest)
        }
    }

    private fun doUseDebugTicket(dibsRequest: DibsPaymentRequest) {
        // Delivers the canned accept URL after 500 ms on this thread's looper, through the same
        // path as a real redirect.
        Handler().postDelayed({
            val ticketResponseUrls = "http://taxifix.local/accept?authkey=AUTH_KEY_PLACEHOLDER&decorator=responsive&acquirer=TEST&flexwin_cardlogosize=3&statuscode=13&approvalcode=123456&cardexpdate=2406&bnrUser=1000000001&currency=752&COF=yes&currencyalpha=SEK&bnrDeviceId=0000000000000000&lang=en&cancelurl=http://taxifix.local/cancel&currencynumber=752&bnrAppVersion=BNRBookingTest-android-6.0.19-190-29-en&accepturl=http://taxifix.local/accept&amount=100&test=1&orderid=TIC1000000001_1603225834752&merchant=MERCHANT_ID_PLACEHOLDER&transact=2880123564&cardnomask=XXXXXXXXXXXX0000&md5key=MD5_KEY_PLACEHOLDER&cardprefix=471110&paytype=VISA&bnrOttServerId=05"
            onUrlResponse(ticketResponseUrls, dibsRequest)
        }, 500)
    }

    private fun onSuccessDibsMd5KeyContinueInvokeDibs(dibsRequest: DibsPaymentRequest)
    {
        val webViewInterceptor = DibsWebViewInterceptor(this)
            // Every URL passed to the response handler goes through onUrlResponse, which treats
            // anything not starting with the accept URL as a cancel.
            webViewInterceptor.createWebView(dibsRequest.dibsUrl, DEEP_LINK_URL
                , { url -> onUrlResponse(url, dibsRequest) }
                , { finish() })
    }

    private fun returnResult(data: DibsHostedPaymentResponse?)
    {
        if (DO_LOG) Log.d(TAG, "DIBS created transaction/ticket: $data")
        val intent = IntentUtil.newIntentNoTransition()
        // The caller reads the response from the result intent under ACTIVITY_RESPONSE_DATA.
        intent.putExtra(ACTIVITY_RESPONSE_DATA, data)
        setResult(Activity.RESULT_OK, intent)
        finish()

        val parentLayout = findViewById<FrameLayout>(R.id.activity_webview_root)
        parentLayout.removeAllViews()

        if (DO_LOG) Log.d(TAG, "DibsPaymentActivity Finish")
    }

    private fun onUrlResponse(responseDeepLink: String, dibsRequest: DibsPaymentRequest) {
        // The prefix test runs on the raw URL, and only accepted URLs are URL-decoded. Finishing
        // without setResult leaves the caller with the default cancelled result.
        if (responseDeepLink.startsWith(DEEP_LINK_URL_ACCEPT)) {
            handleDibsResult(StringUtil.urlDecodeUtf8(responseDeepLink), dibsRequest)
        }
        else {
            if (DEBUG.LOG_DEBUG)Log.d(TAG, "DIBS Response URL (Cancel):$responseDeepLink")
            finish()
        }
    }


    private fun handleDibsResult(responseDeepLink: String, dibsRequest: DibsPaymentRequest)
    {
        // Outside test mode, the digits after transact= are masked before logging, so
        // "transact=12345" becomes "transact=XXX". The debug log still prints the unmasked URL.
        val secretsHiddenDeepLink = if (dibsRequest.test) responseDeepLink else responseDeepLink.replace("transact=\\d*".toRegex(), "transact=XXX")
        if (DO_LOG) {
            Log.i(TAG, "DIBS Response without hidden: $responseDeepLink")
            Log.i(TAG, "DIBS Response Secrets hidden: $secretsHiddenDeepLink")
        }

        AppLogger
            .debug("Dibs Url Response: "+secretsHiddenDeepLink)
                .logCrashlytics()
            .addToLogCache()

        val urlDecoded = Uri.parse(responseDeepLink)
        PspPaymentDataBuilder()
        val transact = urlDecoded.getQueryParameter("transact")
        if (transact == null) {
            returnFailure()
        }
        else {
            // The test flag comes from the request. Merchant falls back to the requested one when
            // the URL lacks it. Card fields stay null when absent, and the decoded response URL is
            // stored as dibsUrl.
            val dibsResult = DibsHostedPaymentResponse(
                dibsRequest.test
                , urlDecoded.getQueryParameter("merchant") ?: dibsRequest.merchant
                , transact
                , urlDecoded.getQueryParameter("paytype")
                , urlDecoded.getQueryParameter("cardexpdate")
                , urlDecoded.getQueryParameter("cardnomask")
                , urlDecoded.getQueryParameter("cardprefix")
                , responseDeepLink)
            returnResult(dibsResult)
        }
    }

    private fun returnFailure() {
        // Result code 1 equals Activity.RESULT_FIRST_USER, so the caller can tell a failed
        // response from RESULT_OK and RESULT_CANCELED.
        setResult(1, ChoosePaymentActivity.createIntentForErrorReturnToMainActivity())
        finish()
    }

    companion object {
        private const val TAG = "DibsPaymentActivity"
        private val DO_LOG = DEBUG.LOG

        const val ACTIVITY_RESPONSE_DATA = "DATA"

        private const val INTENT_REQUEST = "Request"

        /**
         * This is the base address handed to the web view interceptor, and the accept and cancel
         * addresses are built from it.
         */
        private const val DEEP_LINK_URL = "http://taxifix.local"

        /** Return url if created transaction/ticket is accepted.  */
        const val DEEP_LINK_URL_ACCEPT = "$DEEP_LINK_URL/accept"
        
         const val DEEP_LINK_URL_CANCEL = "$DEEP_LINK_URL/cancel"

        /**
         * Wraps the arguments in a DibsPaymentRequest under INTENT_REQUEST, the key
         * onCreateSubActivity reads. Test defaults to false, and the slide-in transition is
         * applied to the calling activity.
         */
        fun newIntent(activity: Activity, isTicket:Boolean, merchant:String, test:Boolean = false, dibsUrl:String): Intent {
            val intent = IntentUtil.newIntentNoTransition(activity, DibsPaymentActivityNewApp::class.java)
            val intentRequest = DibsPaymentRequest(isTicket, merchant, test, dibsUrl)
            intent.putExtra(INTENT_REQUEST, intentRequest)
            activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_in_bottom)
            return intent
        }
    }
}
