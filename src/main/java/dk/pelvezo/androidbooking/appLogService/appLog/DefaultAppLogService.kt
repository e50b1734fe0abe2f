/*
 * Keeps app log entries in map storage, one record per app version code, and ships them to the
 * booking server. The add, setCrashed and setTimeDelta methods change the running version's record
 * and set isDirty. save() writes those records on activity stop and destroy. doShipLogsFromService
 * sends each stored record, then removeShippedEntries trims the sent prefix and save persists the
 * result. The running-shipment counter, isDirty and timeStampDelta are guarded by this instance's
 * monitor. An uncaught-exception decorator flags the crash and persists the log before the
 * previous handler runs.
 */
package dk.pelvezo.androidbooking.appLogService.appLog

import android.app.Activity
import android.util.Log

import androidx.appcompat.app.AppCompatActivity

import dk.pelvezo.androidbooking.api.CrashlyticsService
import dk.pelvezo.androidbooking.appLogService.appLog.model.LogEntry
import dk.pelvezo.androidbooking.appLogService.appLog.model.LogEntryDataWithVersions
import dk.pelvezo.androidbooking.application.ActivityLifecycleAdapter
import dk.pelvezo.androidbooking.application.AppVersionInfo
import dk.pelvezo.androidbooking.application.injection.AppComponent
import dk.pelvezo.androidbooking.application.injection.AppRootComponentBase
import dk.pelvezo.androidbooking.application.injection.ManagerComponent
import dk.pelvezo.androidbooking.application.injection.appLog
import dk.pelvezo.androidbooking.application.injection.getTAG
import dk.pelvezo.androidbooking.configuration.DEBUG
import dk.pelvezo.androidbooking.exceptions.AppLogReportException
import dk.pelvezo.androidbooking.managers.internet.InternetAvailableService
import dk.pelvezo.androidbooking.managers.model.AppInvoke
import dk.pelvezo.androidbooking.server.BookingServerApi
import dk.pelvezo.androidbooking.server.BookingServerClient
import dk.pelvezo.androidbooking.server.RxJavaUtil
import dk.pelvezo.androidbooking.server.app.apimodel.appLog.LogRequest
import dk.pelvezo.androidbooking.server.subscribeWithError
import dk.pelvezo.androidbooking.storage.map.MapStorageLayer
import dk.pelvezo.androidbooking.util.AssertThread
import dk.pelvezo.util.ExceptionUtil
import dk.pelvezo.util.TimeUtil
import dk.pelvezo.util.Timer

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.net.UnknownHostException

/**
 * versionKey defaults to the app's version code and selects the storage record that new entries go
 * into; appVersionName is stored with a record only when that record is first created.
 */
class DefaultAppLogService(
    private val app: AppRootComponentBase,
    val storageByVersions: MapStorageLayer<LogEntryDataWithVersions>,
    private val logShipQueue: LogShipQueue,
    internal val internetAvailableService: InternetAvailableService,
    override val crashlytics: CrashlyticsService = app.crashlytics,
    appVersionInfo: AppVersionInfo = app.appVersionInfo,
    private val versionKey: Long = appVersionInfo.versionCode.toLong(),
    private val appVersionName: String = appVersionInfo.versionName
): AppLogServiceExtended {

    companion object {
        private val DO_LOG = DEBUG.LOG
    }

    init {
        // Registered once at construction, so save() runs on every activity stop and destroy for
        // the life of the app component.
        app.registerActivityLifeCycleListener(AppListener(this))
    }

    /**
     * A counter rather than a flag, because each version record in a shipment starts and finishes
     * separately; shipping two records at once gives 2, and the property stays true until both
     * finish.
     */
    internal val isAppLogShipmentRunning: Boolean
        @Synchronized get() = runningShipments > 0
    private var runningShipments: Int = 0

    @Synchronized
    private fun onShipmentStarted() {
        runningShipments++
    }

    @Synchronized
    private fun onShipmentFinished() {
        runningShipments--
    }
    override var timeStampDelta: Long? = null
        @Synchronized get() {
            return field
        }
        @Synchronized set(value) {
            field = value
        }

    /**
     * Never returns null: when no record exists for versionKey, an empty one is created and stored
     * first, so callers can change its list directly.
     */
    @get:Synchronized
    private val logEntries: LogEntryDataWithVersions
        get() = (storageByVersions.get(versionKey) ?:
        LogEntryDataWithVersions(versionKey, appVersionName).also {
            saveToStorage(it)
        })

    private fun saveToStorage(logEntries: LogEntryDataWithVersions) {
        val key = logEntries.versionKey
        storageByVersions.set(key, logEntries)
    }

    /**
     * After running the action, the record is written back through set, so the change does not
     * rely on storage returning a shared instance.
     */
    private fun update(action: (LogEntryDataWithVersions)->Unit) {
        logEntries.apply {
            action(this)
            saveToStorage(this)
        }
    }

    /**
     * Counts only the running version's entries; records from older versions are not included.
     */
    @get:Synchronized
    override val logEntriesCount: Int
        get() = logEntries.list.size

    override fun onApplicationStart() {
        if (DO_LOG) {
            Log.d(LogShipQueue.getTAG(), "onApplicationStart() called")
        }
        // Shipping starts at 51 or more entries, or after a crash flag was set; with exactly 50
        // entries and no crash, nothing is requested.
        var shipLogs = false
        synchronized(this) {
            logEntries.apply {
                shipLogs = list.size > 50 || isCrashedSinceLastShip
            }
        }
        if (shipLogs) {
            if (DO_LOG) {
                Log.d(LogShipQueue.getTAG(), "onApplicationStart() - shipping")
            }
            logShipQueue.requestServiceToShipLogs()
        }
        // Runs whether or not shipping was requested; fetchTimeDelta limits itself to one request
        // per hour.
        fetchTimeDelta()
    }

    override fun registerForActivity(app: AppComponent, activity: AppCompatActivity) {
        logShipQueue.registerForActivity(app, activity)
    }

    override fun fetchTimeDelta() {
        // A request starts only when the hourly timer has elapsed or was never started, and none
        // is in flight; doFinally clears timerSyncRequest so a failed attempt can be retried on
        // the next call.
        if (timerTimeSync.isTimePassedOrNeverStarted()
         && timerSyncRequest == null) {
            val single = BookingServerApi()
                    .timeDelta()
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSuccess {
                        timerTimeSync.startTimer()
                        setTimeDelta(it)
                    }
                    .doFinally { timerSyncRequest = null }
            timerSyncRequest = single.subscribeWithError {
                // Errors caused by UnknownHostException (no network) are ignored; any other error
                // is logged in debug builds and toasted.
                if (it.cause !is UnknownHostException) {
                    if (DEBUG.ENABLED) {
                        Log.e(BookingServerClient.getTAG(), "Failed to sync time for logs", it)
                    }
                    DEBUG.toast("Failed to sync time for logs")
                }
            }
        }
    }

    private var timerSyncRequest : Disposable? = null
    /**
     * 1*60*60*1_000 = 3,600,000 ms, so a successful sync holds for one hour.
     */
    private val timerTimeSync = Timer(1*60*60*1_000L)

    @Synchronized
    override fun setTimeDelta(timeDelta: Long) {
        if (DO_LOG) {
            Log.i(getTAG(), "AppLog TimeSync: ${timeDelta}")
        }
        isDirty = true
        this.timeStampDelta = timeDelta
        val logEntries = logEntries.list
        try {
            // Backfills entries logged before the delta was known, by replacing each with a copy.
            // If a RuntimeException occurs during the rewrite, the running version's list is
            // dropped and the exception is reported.
            logEntries.forEachIndexed { index, logData ->
                if (logData.timestampDelta == null) {
                    Log.d(getTAG(),
                        "Setting delta timestamp on log (after the fact): ${logData.message}")
                    logEntries[index] = logData.copy(timestampDelta = timeDelta)
                }
            }
        } catch (ignored: RuntimeException) {
            logEntries.clear()
            crashlytics.reportExceptionBeforeAppLogInit(ignored, true)
        }
    }

    /**
     * The flag makes onApplicationStart ship on the next launch; only a successful
     * removeShippedEntries clears it.
     */
    override fun setCrashed() {
        isDirty = true
        update {
            it.isCrashedSinceLastShip = true
        }
    }

    @Synchronized
    override fun add(logEntry: LogEntry) {
        isDirty = true
        // Appends to the running version's record; the record is written to storage on the next
        // save().
        logEntries.list.add(logEntry)
    }

    /**
     * Removes the oldest entriesShipped entries, because entries added during a shipment are
     * appended after the copy that was sent. Example: 8 stored, 5 shipped, leaves the last 3. If
     * more entries were shipped than are stored, the list is left untouched and the mismatch is
     * reported; a missing record is only warned about.
     */
    @Synchronized
    fun removeShippedEntries(versionKey: Long, appLog: AppLog, entriesShipped: Int) {
        storageByVersions.get(versionKey)?.apply {
            if (entriesShipped > list.size) {
                appLog.info(LogTag.LogShip,
                    AppLogReportException(
                        "LogShipper concurrency error (or last shipment not persisted): " +
                                "To remove $entriesShipped, but only ${list.size} in cache"))
                { it.logCrashlytics(true) }
                return
            }
            isDirty = true
            list = list.subList(entriesShipped, list.size).toMutableList()
            isCrashedSinceLastShip = false
            // Once a version has nothing left, its key is removed, so save() and later shipments
            // skip it.
            if (list.isEmpty()) {
                // Only delete when the version has no entries left
                storageByVersions.delete(versionKey)
            }

            appLog.debug(LogTag.LogShip, "AppLog: Shipment completed of $versionKey")
                { it.logCrashlytics() }
        }
                ?: appLog.warn(LogTag.LogShip,
                    AppLogReportException("storageByVersions[$versionKey] was null"))
                { it.logCrashlytics(true) }
    }

    private var isDirty: Boolean = false

    /**
     * Only runs after a change. It rewrites every non-empty record under its key and deletes keys
     * whose record is empty or missing; check fails if a record's own versionKey differs from the
     * key it is stored under.
     */
    @Synchronized
    fun save() {
        if (isDirty) {
            val allKeys: List<Long> = storageByVersions.listAllKeys().toList()
            allKeys.forEach {
                val stored = storageByVersions.get(it)
                stored
                        ?.takeIf { entries -> entries.list.isNotEmpty() }
                        ?.apply {
                            check(versionKey == it)
                            saveToStorage(this)
                        }
                        ?: run {
                            storageByVersions.delete(it)
                            if (stored == null) {
                                appLog()?.warn("Key $it missing")
                            }
                        }
            }
            isDirty = false
        }
    }

    /**
     * Used by the crash handler so that pending storage writes from save() are waited for before
     * the crash is passed on.
     */
    private fun waitForUpdateCompletion() {
        storageByVersions.waitForCompletion()
    }

    /**
     * These three methods hand scheduling to logShipQueue; no entries are touched here.
     */
    override fun shipLogsNow() {
        logShipQueue.sendLogsNow()
    }
    override fun shipLogsDelayed() {
        logShipQueue.sendLogsDelayed()
    }
    override fun cancelSendLogs() {
        logShipQueue.cancelSendLogs()
    }

    @Synchronized
    override fun isLogsToBeShipped(app: AppComponent): Boolean {
        // Requires more than 5 entries for the running version and an available connection; a
        // shipment that is already running blocks a new one, and that block is logged.
        val isShipRequired = logEntriesCount > 5 && internetAvailableService.isInternetAvailable()
        if (isShipRequired && isAppLogShipmentRunning) {
            app.appLog.info(
                LogTag.LogShip, "Blocked AppLog shipment due to already running")
        }
        return isShipRequired
               && isAppLogShipmentRunning.not()
    }

    /**
     * Must run off the UI thread. The set of records is read under the lock, and each record is
     * then sent as its own request; empty records yield AppInvoke straight away. Each record's
     * failure is turned into AppInvoke, so one failed version does not stop the others. After all
     * records are done, save() persists the trimmed lists.
     */
    override fun doShipLogsFromService(app: AppComponent): Completable {
        AssertThread.nonUi()

        return Observable.fromIterable(synchronized(this) {
            storageByVersions.getAll()
        })
                                .flatMap { logEntries ->
                    val logEntriesList = logEntries.list
                    if (logEntriesList.isEmpty()) {
                        Observable.just(AppInvoke)
                    } else {
                        val isInternetAvailable = internetAvailableService.isInternetAvailable()

                        // These timestamps are used only in the trace message below.
                        val timestampFirst = TimeUtil.formatTimestamp(logEntriesList.first().timestampServer, "dd-MM-yyyy HH:mm:ss.SSS")
                        val lastEntry = logEntriesList.last()
                        val timestampSecondLast = TimeUtil.formatTimestamp(logEntriesList.last().timestampServer, "dd-MM-yyyy HH:mm:ss.SSS")

                        val appLog = app.appLog
                        appLog
                                .trace(LogTag.LogShip,
                                        """Attempting to ship ${logEntriesList.size} logs, internet $isInternetAvailable
                                    |Phone time ${ TimeUtil.formatTimestamp(System.currentTimeMillis(), "dd-MM-yyyy HH:mm:ss.SSS")}
                                    |Last server time delta ${ lastEntry.timestampDelta} ms
                                    |First log date ${ timestampFirst }
                                    |Second Last log date ${ timestampSecondLast }""".trimMargin())

                        // The copy and size are taken under the lock, so the count passed to
                        // removeShippedEntries matches exactly what was sent, even if add()
                        // appends meanwhile.
                        val logEntriesListCopy = synchronized(this@DefaultAppLogService) { logEntriesList.toMutableList() }
                        val size = logEntriesListCopy.size
                        // A new server client is built for each record.
                        val server = app.newAppServer(app as AppRootComponentBase)

                        RxJavaUtil.createSingleOnIo {
                            logEntriesListCopy
                        }
                                .map { items: MutableList<LogEntry> -> items.map { it.toDto() } }
                                .map { server.log(LogRequest(logs = it, appVersionName = logEntries.appVerName, appVersionCode = logEntries.versionKey)) }
                                .doOnSuccess {
                                    AssertThread.nonUi()
                                    // Runs only after the server call returns without error, so
                                    // failed entries stay stored for the next attempt.
                                    removeShippedEntries(logEntries.versionKey, appLog, size)
                                }
                                .doOnSubscribe { onShipmentStarted() }
                                .doFinally { onShipmentFinished() }
                                .onErrorReturn {
                                    // Logs the failure with the exception class and message, then
                                    // continues with AppInvoke so the list stage still completes
                                    // and save() runs.
                                    appLog.info("Ship of $size logEntries failed: ${it::class.java.name}: ${it.message}") { log ->
                                        log.withTag(LogTag.LogShip).logCrashlytics()
                                    }
                                    AppInvoke
                                }
                                .toObservable()
                    }
                }
                .toList()
                .map { AppInvoke }
                .doOnSuccess {
                    // Persist deletion
                    save()
                }
                .ignoreElement()
    }

    /**
     * Wraps the current default handler rather than replacing it, so it is still called after this
     * decorator's work.
     */
    override fun registerExceptionHandlers(app: ManagerComponent) {
        val defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(
                UnCaughtExceptionHandlerLogDecorator(app,
                        defaultUncaughtExceptionHandler,
                        this))
    }

    class AppListener(private val appLogService: DefaultAppLogService) :ActivityLifecycleAdapter() {
        /**
         * Both the plain and post callbacks call save(); the second call does nothing because the
         * first clears isDirty.
         */
        override fun onActivityStopped(activity: Activity) = appLogService.save()
        override fun onActivityPostStopped(activity: Activity) = appLogService.save()
        override fun onActivityDestroyed(activity: Activity) = appLogService.save()
        override fun onActivityPostDestroyed(activity: Activity) = appLogService.save()
    }

    class UnCaughtExceptionHandlerLogDecorator(
        private val app: ManagerComponent,
        private val mNextUncaughtExceptionHandler: Thread.UncaughtExceptionHandler?,
        private val appLogService: DefaultAppLogService,
        private val appLog: AppLog = app.appLog
    ) : Thread.UncaughtExceptionHandler {
        /**
         * Order matters: flag the crash, request shipping, record the error entry, save, and wait
         * for storage, all before handing off to the next handler, which may end the process. In
         * debug builds with no next handler, an IllegalStateException is thrown.
         */
        override fun uncaughtException(t: Thread, e: Throwable) {
            appLogService.setCrashed()
            appLogService.shipLogsNow()
            appLog.error("Crash: " + ExceptionUtil.getStacktrace(e)) {
                it.skipLog().withTag(LogTag.AppCrash)
            }
            appLogService.save() // Persist crash
            appLogService.waitForUpdateCompletion()
            mNextUncaughtExceptionHandler?.uncaughtException(t, e)
            if (DEBUG.ENABLED && mNextUncaughtExceptionHandler == null) {
                throw IllegalStateException("no mNextUncaughtExceptionHandler")
            }
        }
    }
}
