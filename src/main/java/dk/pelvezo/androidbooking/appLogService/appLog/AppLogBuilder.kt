/*
 * Collects the fields for one log entry through chained calls, then turns them into a LogEntry and
 * hands it to the AppLogService. create() stamps the wall-clock time, appends any throwable's
 * stack trace to the message, takes the service's time delta and records the thread name. The
 * constructor copies the thread-local LogThreadContext map, so fields added here leave that map
 * unchanged. Each with-call writes to the copy only when its value is non-null, and the flag
 * setters choose the logcat and Crashlytics output. addToLogCache() must come last: it skips one
 * more stack frame, builds the entry, writes it to logcat and Crashlytics as flagged, and queues
 * it.
 */
package dk.pelvezo.androidbooking.appLogService.appLog

import android.util.Log

import dk.pelvezo.androidbooking.api.CrashlyticsService
import dk.pelvezo.androidbooking.appLogService.appLog.model.LogEntry
import dk.pelvezo.androidbooking.configuration.DEBUG
import dk.pelvezo.androidbooking.managers.centralLegacyData.model.centraldata.Central
import dk.pelvezo.androidbooking.model.trip.TripCentralInfo
import dk.pelvezo.androidbooking.model.trip.TripId
import dk.pelvezo.androidbooking.model.trip.TripStateInfo
import dk.pelvezo.androidbooking.model.trip.TripType
import dk.pelvezo.androidbooking.server.app.apimodel.appLog.LogEntryDto
import dk.pelvezo.androidbooking.util.toStringEndpointLogName
import dk.pelvezo.util.ExceptionUtil

import okhttp3.HttpUrl

/**
 * Builder class for generating a LogEntry from the various parameters.
 *
 * Convenient methods for the special App properties like: central-id and/or the server-id.
 *
 * @param appLogService reference to the service
 * @param crashlytics reference to our Crashlytics layer
 * @param timestamp for this LogEntry
 * @param logLevel fx. INFO, WARN, ERROR
 * @param message to be logged
 * @param timestampDelta about the server time minus mobile phone platform time
 * @param map given as argument so that we can construct the builder with following calls via
 *        the fluent interface with lots of withXxx() methods.
 */
class AppLogBuilder(private val appLogService: AppLogService,
                    private val crashlytics: CrashlyticsService = appLogService.crashlytics,
                    private val timestamp: Long = 0L,
                    private val logLevel: LogEntryDto.LogLevel,
                    private val message: String,
                    private val timestampDelta: Long?,
                    private val throwable: Throwable?,
                    private val map: MutableMap<String, String> = LogThreadContext.threadLocalMap.toMutableMap())
{

    /**
     * build() passes 1 + callerOffset as the stack depth, and addToLogCache adds one to it before
     * building.
     */
    private var callerOffset = 0 // extra stack levels to skip in order to reach the line where the log statement was invoked
    /**
     * Set only by withTagGeneric; build() uses it as the logcat tag and Crashlytics prefix, and
     * falls back to the calling class name when it is null.
     */
    private var tag: String? = null
    private var doCrashlyticsLog = false
    private var doCrashlyticsReportException = false // only when doCrashlyticsLog
    private var doEcho = false
    private var logLocalExtraMsg: String? = null
    /**
     * Suppresses only the logcat output; the entry is still queued and Crashlytics still runs.
     */
    private var skipLogLocal = false
    private var doCrashInDebug = false // only when doCrashlyticsLog
    /**
     * Drops only the map suffix from the logcat line; the queued entry keeps its map.
     */
    private var skipLogLocalMap = false

    fun withTurUid(turUid: Long?) : AppLogBuilder {
        putField(LogField.TUR_UID, turUid)
        return this
    }

    fun withTripId(tripId: TripId) : AppLogBuilder {
        when (tripId.type){
            TripType.Ridesharing -> putField(LogField.RSR_ID, tripId.id)
            TripType.Booking -> putField(LogField.TUR_UID, tripId.id)
        }
        return this
    }

    /**
     * Each booking field is added only when it is non-null, so missing values never clear fields
     * that are already set; the central and server fields follow when the trip's central is
     * present.
     */
    fun withTrip(trip: TripStateInfo): AppLogBuilder {
        if (trip.bookingNumber != null){
            withTurNr(trip.bookingNumber)
        }
        if (trip.bookingUid != null){
            withTurUid(trip.bookingUid)
        }
        if (trip.rideSharingId != null){
            withRsrId(trip.rideSharingId)
        }
        withCentralAndServer(trip.central)

        return this
    }

    fun withTurNr(turNr: String?) : AppLogBuilder {
        putField(LogField.TUR_NR, turNr)
        return this
    }

    fun withRsrId(rideSharingId: Long?) : AppLogBuilder {
        putField(LogField.RSR_ID, rideSharingId)
        return this
    }

    fun withPspOrderId(pspOrderId: String) : AppLogBuilder {
        putField(LogField.PSP_ORDER, pspOrderId)
        return this
    }

    fun withCentral(central: Int) : AppLogBuilder {
        // Goes through the Long overload, so the id is stored as decimal text, for example 7
        // becomes "7".
        putField(LogField.CENTRAL, central.toLong())
        return this
    }

    fun withMerchant(merchant: String) : AppLogBuilder {
        putField(LogField.PSP_MERCHANT, merchant)
        return this
    }

    fun withServerDomain(server: String) : AppLogBuilder  {
        putField(LogField.SERVER_DOMAIN, server)
        return this
    }

    fun withServerId(server: Int) : AppLogBuilder  {
        putField(LogField.SERVER_ID, server.toLong())
        return this
    }

    fun withErrorCode(errorCode: String?): AppLogBuilder  {
        putField(LogField.ERROR_CODE, errorCode)
        return this
    }

    fun withExtra1(extraField: String?): AppLogBuilder  {
        putField(LogField.EXTRA1, extraField)
        return this
    }

    fun withExtra2(extraField: String?): AppLogBuilder  {
        putField(LogField.EXTRA2, extraField)
        return this
    }

    fun withExtra3(extraField: String?): AppLogBuilder  {
        putField(LogField.EXTRA3, extraField)
        return this
    }

    /**
     * Both overloads have the same body for the two central types; a null central adds nothing.
     */
    private fun withCentralAndServer(central: Central?) : AppLogBuilder  {
        if (central != null) {
            withCentral(central.id)
            withServerDomain(central.serverInfo.domain)
            withServerId(central.serverInfo.serverId)
        }
        return this
    }
    private fun withCentralAndServer(central: TripCentralInfo?) : AppLogBuilder  {
        if (central != null) {
            withCentral(central.id)
            withServerDomain(central.serverInfo.domain)
            withServerId(central.serverInfo.serverId)
        }
        return this
    }

    fun withTag(tag: LogTag): AppLogBuilder {
        return withTagGeneric(tag.name)
    }

    /**
     * Also keeps the tag in the field read by build(); a later call overwrites both the map entry
     * and the field.
     */
    fun withTagGeneric(tag: String): AppLogBuilder  {
        putField(LogField.LOG_TAG, tag)
        this.tag = tag
        return this
    }

    fun withEndpoint(value: String): AppLogBuilder  {
        putField(LogField.END_POINT_APP, value)
        return this
    }
    fun withEndpoint(httpUrl: HttpUrl): AppLogBuilder  {
        putField(LogField.END_POINT_APP, httpUrl.toStringEndpointLogName())
        return this
    }

    fun withVippsAppVersion(vippsAppVersion: String?): AppLogBuilder  {
        putField(LogField.VIPPS_APP_VERSION, vippsAppVersion)
        return this
    }

    /**
     * Null values are skipped, so an existing key, for example one copied from the thread context,
     * survives; a non-null value overwrites it.
     */
    private fun putField(name: LogField, value: String?) {
        if (value != null){
            map[name.key] = value
        }
    }

    private fun putField(name: LogField, value: Long?) {
        if (value != null){
            // Produces decimal text, for example 42L becomes "42".
            map[name.key] = "" + value.toString()
        }
    }

    /**
     * Each call makes build() skip one more stack frame when it resolves the caller, so a log call
     * made inside a helper reports the helper's caller.
     */
    fun incrementLine() : AppLogBuilder {
        callerOffset++
        return this
    }

    fun incrementLine(offset: Int) : AppLogBuilder {
        callerOffset += offset
        return this
    }

    /**
     * Enables the Crashlytics breadcrumb. The exception is reported only when reportException is
     * true and a throwable exists. When a throwable exists and no tag is set yet, the tag becomes
     * AppCrashlyticsReport, so call withTag first to keep your own tag.
     */
    fun logCrashlytics(crashInDebug: Boolean = true, reportException: Boolean = true): AppLogBuilder {
        doCrashlyticsLog = true
        doCrashlyticsReportException = reportException
        doCrashInDebug = crashInDebug

        if (throwable != null && tag == null){
            withTag(LogTag.AppCrashlyticsReport)
        }
        return this
    }

    @Deprecated("")
    fun logLocal(echoToLocalLog: Boolean) : AppLogBuilder {
        doEcho = echoToLocalLog
        return this
    }

    /**
     * Appended after a space to the logcat line only; it is not stored in the LogEntry.
     */
    fun logLocalExtra(logLocalExtraMsg: String?) : AppLogBuilder {
        this.logLocalExtraMsg = logLocalExtraMsg
        return this
    }

    fun skipLog(): AppLogBuilder {
        this.skipLogLocal = true
        return this
    }

    fun skipLogLocalMap(): AppLogBuilder {
        this.skipLogLocalMap = true
        return this
    }

    private fun build(): LogEntry {
        val callerClassAndLine = ExceptionUtil.getCallingClassAndLine(
                1 + callerOffset,
                false
        )
        // The entry receives the same map instance this builder filled.
        val logEntry = LogEntry(timestamp, message, timestampDelta, logLevel, callerClassAndLine.className, callerClassAndLine.lineNo, map)

        // *** DEBUG / Send LOG to the logcat for debugging purpose locally
        val logTag = tag ?: callerClassAndLine.className
        val logExtra: String = if (logLocalExtraMsg == null) "" else " " + logLocalExtraMsg
        // For example, message "Paid", extra "ok" and a non-empty map give "Paid ok  [Map=...]".
        val tmpMap: String = if (map.isEmpty() || skipLogLocalMap) "" else "  [Map=${logEntry.map}]"
        val logMsg: String = logEntry.message + logExtra + tmpMap
        // Only WARN and ERROR pass the throwable to logcat; any other level prints nothing.
        if (DEBUG.LOG && !skipLogLocal){
            when (logEntry.logLevel){
                LogEntryDto.LogLevel.TRACE -> Log.v(logTag, logMsg)
                LogEntryDto.LogLevel.DEBUG -> Log.d(logTag, logMsg)
                LogEntryDto.LogLevel.INFO -> Log.i(logTag, logMsg)
                LogEntryDto.LogLevel.WARN -> Log.w(logTag, logMsg, throwable)
                LogEntryDto.LogLevel.ERROR  -> Log.e(logTag, logMsg, throwable)
                else -> {}
            }
        }

        // *** LOG to CRASHLYTICS -- and report the Throwable as an exception if requested
        if (doCrashlyticsLog) {
            // The breadcrumb carries the tag and message but not the extra text or the map; the
            // crashlytics constructor parameter defaults to this same service instance.
            appLogService.crashlytics.log(logTag + ":" + logEntry.message)
            if (doCrashlyticsReportException && throwable != null){
                crashlytics.reportExceptionBeforeAppLogInit(throwable, doCrashInDebug)
            }
        }

        return logEntry
    }

    /**
     * The toast shows the stored message, which includes the stack trace whenever create()
     * received a throwable.
     */
    fun toast() : AppLogBuilder {
        DEBUG.toast(message)
        return this
    }

    fun toast(toastMessage: String) : AppLogBuilder {
        DEBUG.toast(toastMessage)
        return this
    }

    /**
     * Add this log request to the queue. "addToLogCache" must be invoked at the end of the builder
     * sequence in order to make the actual logging.
     */
    @Deprecated("Only to be invoked from AppLog")
    fun addToLogCache() {
        // The extra increment accounts for this method's own frame, so the recorded class and line
        // are those of its caller.
        appLogService.add(incrementLine().build())
    }

    companion object {
        /**
         * Gives Java callers an overload without the throwable.
         */
        @JvmOverloads
        fun create(appLogService: AppLogService,
                   logLevel: LogEntryDto.LogLevel,
                   message: String,
                   throwable: Throwable? = null) : AppLogBuilder {

            // include the stack trace if an exception is provided
            val messageAndTrace = if (throwable != null) message + " " + ExceptionUtil.getStacktrace(throwable) else message

            val timestamp = System.currentTimeMillis()
            val builder = AppLogBuilder(
                    appLogService,
                    timestamp = timestamp,
                    logLevel = logLevel,
                    message = messageAndTrace,
                    timestampDelta = appLogService.timeStampDelta,
                    throwable = throwable)
            // Records the thread that calls create(), which need not be the thread that later
            // calls addToLogCache.
            builder.putField(LogField.THREAD_NAME, Thread.currentThread().name)
            return builder
        }
    }
}
