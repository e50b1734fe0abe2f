/*
 * Receives SMS Retriever broadcasts and passes any verification code found to the user manager.
 * Only SMS_RETRIEVED_ACTION is handled. On SUCCESS the message text goes through SmsMatcher, and a
 * non-null match goes to onSmsCodeReceived. On TIMEOUT only a debug line is logged, and other
 * status codes are ignored. Runtime errors, such as a failed cast of the extras, are logged as
 * warnings rather than thrown out of onReceive.
 */
package dk.pelvezo.androidbooking.androidservice

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import dk.pelvezo.androidbooking.appLogService.appLog.LogTag
import dk.pelvezo.androidbooking.exceptions.AppLogReportException
import dk.pelvezo.androidbooking.extensions.getApp
import dk.pelvezo.androidbooking.managers.user.SmsMatcher

class SmsBroadcastReceiver : BroadcastReceiver() {

    private val smsMatcher: SmsMatcher = SmsMatcher()

    override fun onReceive(context: Context, intent: Intent) {
        val app = getApp(context)
        val appLog = app.appLog
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
            try {
                // With no extras the broadcast is dropped without any log entry.
                val extras: Bundle = intent.extras ?: return
                // A missing or wrongly typed status throws here and ends up in the catch as a
                // warning.
                val status = extras[SmsRetriever.EXTRA_STATUS] as Status

                when (status.statusCode) {
                    CommonStatusCodes.SUCCESS -> {
                        val message = extras[SmsRetriever.EXTRA_SMS_MESSAGE] as String?
                        val code = if (message != null) smsMatcher.match(message) else null
                        // Logs only whether a code was found, never the message or the code.
                        appLog.debug(LogTag.PhoneValidation, "Sms received: code found=${code != null}")
                        if (code != null) {
                            app.userManager.onSmsCodeReceived(code)
                        }
                    }
                    CommonStatusCodes.TIMEOUT -> appLog.debug(LogTag.PhoneValidation, "Sms Timeout")
                }
            } catch (ex: RuntimeException) {
                appLog.warn(LogTag.PhoneValidation, AppLogReportException("Sms received failed", ex))
            }
        }
    }
}
