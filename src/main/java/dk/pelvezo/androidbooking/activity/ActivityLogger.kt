package dk.pelvezo.androidbooking.activity

import dk.pelvezo.androidbooking.api.CrashlyticsService
import dk.pelvezo.androidbooking.appLogService.appLog.AppLog
import dk.pelvezo.androidbooking.appLogService.appLog.LogTag
import dk.pelvezo.androidbooking.application.injection.AppComponent

/**
 * Every message is prefixed with its tag and activityId, so lines from different activity
 * instances can be told apart.
 */
class ActivityLogger(
    private val app: AppComponent,
    private val activityId: Int,
    private val logContext: String,
    private val appLog: AppLog = app.appLog,
    private val crashlytics: CrashlyticsService = app.crashlytics
) {
    /**
     * Log given [message], together with call-stack, under Kibana "tag" [logContext].
     */
    fun trace(message: String) {
        appLog.trace(LogTag.Activity, getMsg(logContext, message)) {
            it.incrementLine(1)
                .withTagGeneric(logContext)
        }
    }

    /**
     * Like [trace], but under the given [tag].
     *
     * @param traceApi whether to log via the app log (Kibana); if `false` the message is only logged to Crashlytics.
     */
    @JvmOverloads
    fun trace(tag: String, message: String, traceApi: Boolean, stackIncrement: Int = 1) {
        val msg = getMsg(tag, message)
        // A message goes to exactly one sink: the app log when traceApi is true, otherwise
        // Crashlytics alone, never both.
        if (traceApi) {
            appLog.trace(
                LogTag.Activity,
                msg
            ) { it.incrementLine(stackIncrement).withTagGeneric(tag) }
        }
        else {
            crashlytics.log(msg)
        }
    }

    /**
     * Log given [message] as a warning under [logContext], also reporting it to Crashlytics.
     */
    fun logWappLog(message: String?, stackIncrement: Int = 1) {
        // Unlike trace, the message may be null here.
        appLog.warn(LogTag.Activity, getMsg(logContext, message)) {
            it.incrementLine(stackIncrement)
                .withTagGeneric(logContext)
                .logCrashlytics()
        }
    }

    /**
     * Example: tag "Main", id 7 and message "x" give "Main(7):x". A null message prints as "null".
     */
    private fun getMsg(tag: String, message: String?) = "$tag($activityId):$message"
}
