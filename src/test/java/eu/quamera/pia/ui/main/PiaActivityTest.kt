/*
 * Drives the payment SDK's screens under Robolectric. It covers the manual card entry form's
 * validation on focus change, back handling in the 3-D Secure web view while a popup is open, and
 * a terminal page that starts loading after that screen was stopped. The payment activity is
 * started the way the SDK starts it, from a host activity, and the 3-D Secure screen gets its page
 * as HTML through an intent extra.
 */
package eu.quamera.pia.ui.main

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.ViewGroup
import android.webkit.WebView
import eu.quamera.pia.PiaSDK
import eu.quamera.pia.R
import eu.quamera.pia.RegisterPaymentHandler
import eu.quamera.pia.data.model.MerchantInfo
import eu.quamera.pia.data.model.TransactionInfo
import eu.quamera.pia.ui.manualentry.ManualEntryFragment
import eu.quamera.pia.ui.webview.ThreeDSecureActivity
import eu.quamera.pia.ui.webview.base.SecureWebViewBasePresenterImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PiaActivityTest {

    @Test
    fun emptyCardNumberIsShownAsAnError() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val bundle = Bundle().apply { putParcelable(PiaSDK.BUNDLE_MERCHANT_INFO, MerchantInfo("12002", true, true)) }
        // The registration handler answers with a fixed transaction id and redirect URL.
        PiaSDK.getInstance().start(host, bundle, RegisterPaymentHandler { TransactionInfo("t1", "http://localhost:8080/redirect") })
        // Builds PiaActivity from the intent the SDK started for result from the host.
        val activity = Robolectric.buildActivity(PiaActivity::class.java, shadowOf(host).nextStartedActivityForResult.intent).setup().get()
        val form = activity.supportFragmentManager.findFragmentById(R.id.pia_container) as ManualEntryFragment

        form.cardNumberEditText.requestFocus()
        // Moving focus away from the empty card number field is what raises its error.
        form.expiryDateEditText.requestFocus()
        assertEquals(form.getString(R.string.pia_validation_msg_invalid_card_number), form.cardNumberEditText.error)
    }

    private fun threeDSecure() = Robolectric.buildActivity(ThreeDSecureActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), ThreeDSecureActivity::class.java).putExtra("bundle_html", "<p>Issuer</p>")).setup()

    @Test
    fun backInAPopupWithoutHistoryClosesOnlyThePopup() {
        val activity = threeDSecure().get()
        val webView = activity.findViewById<WebView>(R.id.pia_web_view)
        // The issuer's page opens a popup window.
        shadowOf(webView).webChromeClient.onCreateWindow(webView, false, true,
            Message.obtain(Handler(Looper.getMainLooper()), 0, webView.WebViewTransport()))

        activity.onBackPressed()
        assertFalse(activity.isFinishing)
        // Back closes only the popup: the activity is not finishing and its container still holds
        // two views.
        assertEquals(2, activity.findViewById<ViewGroup>(R.id.pia_web_container).childCount)
    }

    @Test
    fun theTerminalPageStartingAfterThePaymentScreenStoppedLeavesItOpen() {
        val screen = threeDSecure()
        val webView = screen.get().findViewById<WebView>(R.id.pia_web_view)
        // The screen is paused and stopped before the terminal page begins loading.
        screen.pause().stop()
        shadowOf(webView).webViewClient.onPageStarted(webView, SecureWebViewBasePresenterImpl.getTerminalUrl(), null)
        assertFalse(screen.get().isFinishing)
    }
}
