/*
 * Declares the log service, which queues built entries and holds the server-minus-phone time delta
 * and the Crashlytics layer. It ships queued logs now or later and hooks into app start, exception
 * handlers and activities.
 */
package dk.pelvezo.androidbooking.appLogService.appLog

import androidx.appcompat.app.AppCompatActivity

import dk.pelvezo.androidbooking.api.CrashlyticsService
import dk.pelvezo.androidbooking.appLogService.appLog.model.LogEntry
import dk.pelvezo.androidbooking.application.injection.AppComponent
import dk.pelvezo.androidbooking.application.injection.ManagerComponent

interface AppLogService {

    /**
     * AppLogBuilder.create reads this once for each new entry.
     */
    var timeStampDelta: Long?
    val logEntriesCount: Int
    /**
     * AppLogBuilder uses this by default for both breadcrumbs and exception reports.
     */
    val crashlytics: CrashlyticsService

    fun setTimeDelta(timeDelta: Long)

    fun fetchTimeDelta()

    fun add(logEntry: LogEntry)

    fun shipLogsDelayed()

    fun shipLogsNow()

    fun cancelSendLogs()

    fun onApplicationStart()

    fun registerExceptionHandlers(app: ManagerComponent)

    fun registerForActivity(app: AppComponent, activity: AppCompatActivity)

    fun setCrashed()
}
