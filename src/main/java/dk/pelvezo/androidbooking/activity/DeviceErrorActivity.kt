/*
 * Entry screen for a broken device install. On creation it logs a Crashlytics-flagged error tagged
 * as a detected resource error, then shows a fixed-text OK dialog whose dismissal finishes the
 * activity.
 */
package dk.pelvezo.androidbooking.activity

import android.os.Bundle

import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.appLogService.appLog.LogTag
import dk.pelvezo.androidbooking.extensions.appFromContext
import dk.pelvezo.androidbooking.messagedialog.NewMessageDialog

/**
 * Shows an error dialog telling that the device install is broken, and finishes when it is dismissed.
 */
class DeviceErrorActivity : EventActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        appFromContext().appLog.error("Showing device-install error dialog") { it.logCrashlytics().withTag(LogTag.AppWithDetectedResourceError) }
        NewMessageDialog.Builder
                .createOk(this)
                .title(R.string.dialog_error_title)
                .text("This device install has an error and the app cannot run. It may help to either restart the device or reinstall the app.")
                .listenerDismissed { finish() }
                .show()
    }
}
