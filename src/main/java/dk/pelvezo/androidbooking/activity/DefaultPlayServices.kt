/*
 * Checks whether Google Play services can be used on this device and reacts when they cannot. Two
 * lazy flags cache availability once per instance, while the version getters query the API on
 * every read. checkPlayServices is the per-activity check: it logs, then either shows the API's
 * resolution dialog or shows a toast and finishes the activity. onActivityResult handles the
 * return from that resolution step by logging an error report and showing a dialog that finishes
 * the activity when dismissed.
 */
package dk.pelvezo.androidbooking.activity

import android.content.Context
import android.content.Intent
import android.widget.Toast

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.appLogService.appLog.AppLog
import dk.pelvezo.androidbooking.application.injection.AppLogComponent
import dk.pelvezo.androidbooking.exceptions.AppLogReportException
import dk.pelvezo.androidbooking.messagedialog.NewMessageDialog
import dk.pelvezo.androidbooking.util.AndroidUtil
import dk.pelvezo.util.ReflectionUtil

class DefaultPlayServices(
        private val app: AppLogComponent,
        private val context: Context = app.appContext,
        private val appLog: AppLog = app.appLog
) : PlayServices {

    private val googleApi = GoogleApiAvailability.getInstance()
    /**
     * Evaluated on first read only, so this instance does not see a later install or update of
     * Play services; checkPlayServices queries afresh on each call instead.
     */
    override val isPlayServicesAvailable: Boolean by lazy { googleApi.isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS }
    // Requires at least Play services version 13000000
    override val isPlayServicesAvailableForSecuredSafetyNetApiKey: Boolean by lazy { googleApi.isGooglePlayServicesAvailable(context, 13_000_000) == ConnectionResult.SUCCESS }
    /**
     * Limits success logging to one line per run of successes. The first success logs and sets
     * this flag, and later successes are skipped. Any failure logs and clears the flag, so the
     * next success logs again.
     */
    private var hasLoggedSuccess = false

    override val googleClientVersion: Int
        get() = googleApi.getClientVersion(context)

    override val googleApkVersion: Int
        get() = googleApi.getApkVersion(context)

    override fun checkPlayServices(activity: LoggedActivity): Boolean {
        val status = googleApi.isGooglePlayServicesAvailable(activity)

        val isPlayServicesAvailable = status == ConnectionResult.SUCCESS
        if (!hasLoggedSuccess || !isPlayServicesAvailable) {
            appLog.info("GooglePlayServices for available (for cloud push): $isPlayServicesAvailable")
            hasLoggedSuccess = isPlayServicesAvailable
        }
        if (!isPlayServicesAvailable) {
            // Not available!
            activity.activityLogger.logWappLog("PlayServices isGooglePlayServicesAvailable()=$status (ConnectionResult.${ReflectionUtil.getStaticIntFieldNameByValue(ConnectionResult::class.java, status, "(NotFound)")})")
            // A resolvable status gets the API's dialog, started with the resolution request code,
            // and the activity stays open. Any other status gets a toast naming the app, and the
            // activity is finished.
            if (googleApi.isUserResolvableError(status)) {
                googleApi.getErrorDialog(activity, status, PlayServices.ACTIVITY_REQUEST_PLAY_SERVICES_RESOLUTION)?.show()
            } else {
                Toast.makeText(activity, AndroidUtil.getFormattedString(activity.resources, R.string.toast_play_services_unrecoverable, R.string.app_name), Toast.LENGTH_LONG).show()
                activity.finish()
            }
        } else {
            // Read once so the log message and the extra field carry the same value.
            val googleClientVersion = googleClientVersion
            appLog.info("GoogleApi Version: $googleClientVersion") { appLogEntry -> appLogEntry.withExtra1(googleClientVersion.toString()) }
        }
        return isPlayServicesAvailable
    }

    override fun onActivityResult(activity: LoggedActivity, resultCode: Int, data: Intent?) {
        // The status is queried again rather than taken from resultCode. Whatever it turns out to
        // be, the error report is logged and the closing dialog is shown.
        val errorCode = googleApi.isGooglePlayServicesAvailable(activity)
        val isConnected = ConnectionResult.SUCCESS == errorCode
        val dialogErrorType = ReflectionUtil.getStaticIntFieldNameByValue(ConnectionResult::class.java, errorCode, "(NotFound)")
        appLog.error(AppLogReportException("PLAY_SERVICES_RESOLUTION: PlayServices isGooglePlayServicesAvailable()=$errorCode (ConnectionResult.$dialogErrorType), ResultCode=$resultCode, data=$data, isConnected=$isConnected - Note dialog has been shown by checkPlayService()")) { it.logCrashlytics() }
        NewMessageDialog.Builder
                .createOk(activity)
                .title(R.string.dialog_error_title)
                .text(R.string.dialog_text_play_services_unrecoverable)
                .listenerDismissed { activity.finish() }
                .show()
    }

}
