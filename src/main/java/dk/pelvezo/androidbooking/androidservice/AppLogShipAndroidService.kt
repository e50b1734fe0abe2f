/*
 * Ships stored app logs in a background JobIntentService. enqueueWork queues an empty Intent under
 * a fixed job id. onHandleWork then runs off the UI thread and asks the log service whether logs
 * are due. If they are, it blocks until the ship operation completes. Failures are logged, not
 * rethrown. Each start, completion or skip is written to Crashlytics as a breadcrumb.
 */
package dk.pelvezo.androidbooking.androidservice

import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import dk.pelvezo.androidbooking.api.CrashlyticsService
import dk.pelvezo.androidbooking.appLogService.appLog.AppLog
import dk.pelvezo.androidbooking.appLogService.appLog.AppLogServiceExtended
import dk.pelvezo.androidbooking.appLogService.appLog.LogTag
import dk.pelvezo.androidbooking.application.injection.AppComponent
import dk.pelvezo.androidbooking.application.injection.TAG
import dk.pelvezo.androidbooking.application.injection.app
import dk.pelvezo.androidbooking.configuration.DEBUG
import dk.pelvezo.androidbooking.exceptions.AppLogReportException
import dk.pelvezo.androidbooking.util.AssertThread

class AppLogShipAndroidService : JobIntentService() {

    val app: AppComponent = app()
    val appLogService: AppLogServiceExtended = app.appLogServiceExtended
    val crashlytics: CrashlyticsService = app.crashlytics
    val appLog: AppLog = app.appLog

    /**
     * Synchronized, so two work items on this instance never ship at the same time. The second
     * item's isLogsToBeShipped check runs only after the first ship has ended.
     */
    @Synchronized
    override fun onHandleWork(intent: Intent) {
        // Must be a worker thread, because blockingAwait below blocks the caller.
        AssertThread.nonUi()

        val threadName = Thread.currentThread().let { "Thread ${it.id}" }

        if (appLogService.isLogsToBeShipped(app)) {
            crashlytics.log(TAG, "AppLogShipService started - $threadName")

            try {
                // blockingAwait rethrows a failure of the ship operation, and the catches below
                // turn it into log entries.
                appLogService.doShipLogsFromService(app).blockingAwait()
            } catch (ex: SecurityException) {
                // probably cancelled, might be device doze mode
                // I suspect the entries to remove not found...
                appLog.warn(AppLogReportException("AppLogShipService - probably cancelled, might be device doze mode, I suspect the entries to remove not found ", ex)) {
                    // A SecurityException is logged as a warning and sent to Crashlytics without
                    // an exception report.
                    it.logCrashlytics(reportException = false).withTag(LogTag.LogShip)
                }
            } catch (ex: Exception) {
                appLog.error(LogTag.LogShip,AppLogReportException("AppLogShipService Error - should not happen - it should be caught in single-flow", ex))
            }
            crashlytics.log(TAG, "AppLogShipService completed - $threadName")
        } else {
            crashlytics.log(TAG, "AppLogShipService skipped - $threadName (could be due to double-onStop invocation causing double ship-request)")
        }
    }

    companion object {
        private val DO_LOG = DEBUG.LOG
        /**
         * Every enqueue uses this same id, so all requests go to one job for this service.
         */
        private const val APP_LOG_JOB_ID = 1000

        fun enqueueWork(app: AppComponent = app(), context: Context = app.appContext) {
            app.crashlytics.log(TAG, "Enqueue appLog ship job")
            enqueueWork(context, AppLogShipAndroidService::class.java, APP_LOG_JOB_ID, Intent())
        }
    }
}
