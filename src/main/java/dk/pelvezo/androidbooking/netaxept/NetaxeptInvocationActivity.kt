/*
 * Hosts the PiaSDK payment flow by starting the SDK with the bundle and handler held in
 * DefaultNetaxeptCoordinator.lastData. It hands the result code and data straight back to its own
 * caller before finishing.
 */
package dk.pelvezo.androidbooking.netaxept

import android.content.Intent
import android.os.Bundle

import dk.pelvezo.androidbooking.activity.LoggedActivity

import eu.quamera.pia.PiaSDK

class NetaxeptInvocationActivity : LoggedActivity() {

    companion object {

        const val BUNDLE_PAYMENT_SUCCESS = "bundle_payment_success"

        const val BUNDLE_PAYMENT_CANCELED = "bundle_payment_canceled"

        const val BUNDLE_SUCCESS_MESSAGE = "bundle_success_message"

        const val BUNDLE_SUCCESS_TITLE = "bundle_success_title"

        const val BUNDLE_ERROR_OBJECT = "bundle_error_object"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // lastData must be set before this activity is launched, because a null value throws
        // NullPointerException here.
        val lastData = DefaultNetaxeptCoordinator.lastData!!
        PiaSDK.getInstance().start(this, lastData.bundle, lastData.handler)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != PiaSDK.PIA_SDK_REQUEST) {
            super.onActivityResult(requestCode, resultCode, data)
        }
        // Whatever the request code, the received result is forwarded and the activity ends.
        setResult(resultCode, data)
        finish()
    }
}
