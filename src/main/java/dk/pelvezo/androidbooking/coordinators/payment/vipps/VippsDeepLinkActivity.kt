/*
 * Receives a Vipps deep link, URL-decodes its URI and logs it, then passes any non-null result to
 * both VippsPaymentActivity.sResponse and the app's vippsPaymentManager before closing without
 * showing UI.
 */
package dk.pelvezo.androidbooking.coordinators.payment.vipps

import android.os.Bundle
import dk.pelvezo.androidbooking.activity.LoggedActivity
import dk.pelvezo.androidbooking.application.injection.app
import java.io.UnsupportedEncodingException
import java.net.URLDecoder

class VippsDeepLinkActivity : LoggedActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        getDeepLink().let { response ->
            app().appLog.info("Vipps DeepLink response $response") { it.logCrashlytics() }
            if (response != null) {
                VippsPaymentActivity.sResponse = response
                app().vippsPaymentManager.setVippsResponse(response)
            }
        }
        // finish runs even when no link arrived, so this activity never stays on screen.
        finish()
    }

    private fun getDeepLink(): String? {
        return intent?.data?.let {
            try {
                // Decodes the whole URI string, so for example %3D becomes = in the stored
                // response.
                URLDecoder.decode(intent?.data.toString(), "UTF-8")
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
                // Null here means onCreate stores nothing.
                null
            }
        }
    }
}
