/*
 * Turns every logging call into one cached log entry. Each public function forwards its level,
 * tag, message, optional throwable and caller callback to the private create, which is the only
 * place entries are built. create gets an AppLogBuilder from AppLogBuilder.create and sets its
 * defaults. It then runs the caller's callback and only after that calls addToLogCache. Because
 * the callback runs after the defaults, it can change any of them before the entry is cached.
 */
package dk.pelvezo.androidbooking.appLogService.appLog

import dk.pelvezo.androidbooking.exceptions.AppLogReportException
import dk.pelvezo.androidbooking.server.app.apimodel.appLog.LogEntryDto.LogLevel
import dk.pelvezo.androidbooking.server.app.apimodel.appLog.LogEntryDto.LogLevel.*

class AppLog(private val appLogService: AppLogService) {

    private fun create(
        logLevel: LogLevel,
        tag: LogTag,
        message: String,
        throwable: Throwable?=null,
        logAction: ((AppLogBuilder) -> Unit) = {},
    ) {
        val appLogBuilder: AppLogBuilder = AppLogBuilder
            .create(
                appLogService = appLogService,
                logLevel = logLevel,
                message = message,
                throwable = throwable,
            )
        // Every entry point gets this same value, because each public function calls create
        // directly. Putting another call of this class between the caller and create would change
        // that call depth without changing this number.
        appLogBuilder.incrementLine(3)
        appLogBuilder.withTag(tag)
        // Only entries that carry a throwable get the Crashlytics flag here. Message-only calls
        // leave it unset unless their logAction sets it.
        if (throwable != null) {
            appLogBuilder.logCrashlytics(true)
        }

        // Runs after the tag and Crashlytics defaults so the caller's changes win over them. If
        // the callback throws, addToLogCache is never reached and nothing is cached.
        logAction.invoke(appLogBuilder)

        // Must stay the final step so the cached entry includes everything logAction changed.
        appLogBuilder.addToLogCache()
    }

    // -------------------------------------------------------------------------------------------------------------------------
    // REGULAR LOG FUNCTIONS
    // -------------------------------------------------------------------------------------------------------------------------

    fun createByLogLevel(
        logLevel: LogLevel,
        tag: LogTag,
        message: String,
        throwable: Throwable?=null,
        logAction: ((AppLogBuilder) -> Unit) = {},
    ) {
        // Lets the level be chosen at runtime, e.g. passing WARN behaves like warn. It is also the
        // only public function that accepts both a message and a throwable in one call.
        create(logLevel, tag, message, throwable, logAction)
    }

    // Message overloads pass no throwable, so the entry is not flagged for Crashlytics by default.
    fun trace(tag: LogTag, message: String, logAction: ((AppLogBuilder) -> Unit) = {}) {
        create(TRACE, tag, message, logAction = logAction)
    }

    fun debug(tag: LogTag, message: String, logAction: ((AppLogBuilder) -> Unit) = {}) {
        create(DEBUG, tag, message, logAction = logAction)
    }

    fun info(tag: LogTag, message: String, logAction: ((AppLogBuilder) -> Unit) = {}) {
        create(INFO, tag, message, logAction = logAction)
    }

    fun warn(tag: LogTag, message: String, logAction: ((AppLogBuilder) -> Unit) = {}) {
        create(WARN, tag, message, logAction = logAction)
    }

    fun error(tag: LogTag, message: String, logAction: ((AppLogBuilder) -> Unit) = {}) {
        create(ERROR, tag, message, logAction = logAction)
    }

    @Deprecated("Use LogTag version")
    fun debug(message: String, logAction: ((AppLogBuilder) -> Unit) = {}) {
        create(DEBUG, LogTag.TODO, message, logAction = logAction)
    }

    @Deprecated("Use LogTag version")
    fun info(message: String, logAction: ((AppLogBuilder) -> Unit) = {}) {
        create(INFO, LogTag.TODO, message, logAction = logAction)
    }

    @Deprecated("Use LogTag version")
    fun warn(message: String, logAction: ((AppLogBuilder) -> Unit) = {}) {
        create(WARN, LogTag.TODO, message, logAction = logAction)
    }

    @Deprecated("Use LogTag version")
    fun error(message: String, logAction: ((AppLogBuilder) -> Unit) = {}) {
        create(ERROR, LogTag.TODO, message, logAction = logAction)
    }

    // -------------------------------------------------------------------------------------------------------------------------
    // REPORT EXCEPTION LOG FUNCTIONS
    // -------------------------------------------------------------------------------------------------------------------------

    fun trace(tag: LogTag, throwable: AppLogReportException, logAction: ((AppLogBuilder) -> Unit) = {}) {
        // Exception overloads always pass an empty message, so the throwable is what gives the
        // entry its content. Because the throwable is non-null, create also sets the Crashlytics
        // flag.
        create(TRACE, tag, "", throwable, logAction)
    }

    fun debug(tag: LogTag, throwable: AppLogReportException, logAction: ((AppLogBuilder) -> Unit) = {}) {
        create(DEBUG, tag, "", throwable, logAction)
    }

    fun info(tag: LogTag, throwable: AppLogReportException, logAction: ((AppLogBuilder) -> Unit) = {}) {
        create(INFO, tag, "", throwable, logAction)
    }

    fun warn(tag: LogTag, throwable: AppLogReportException, logAction: ((AppLogBuilder) -> Unit) = {}) {
        create(WARN, tag, "", throwable, logAction)
    }

    fun error(tag: LogTag, throwable: AppLogReportException, logAction: ((AppLogBuilder) -> Unit) = {}) {
        create(ERROR, tag, "", throwable, logAction)
    }

    // -------------------------------------------------------------------------------------------------------------------------
    // THROWABLE LOG FUNCTIONS
    // -------------------------------------------------------------------------------------------------------------------------

    @Deprecated("Use LogTag version")
    fun warn(throwable: Throwable, logAction: ((AppLogBuilder) -> Unit) = {}) {
        create(WARN, LogTag.TODO, "", throwable, logAction)
    }

    @Deprecated("Use LogTag version")
    fun error(throwable: Throwable, logAction: ((AppLogBuilder) -> Unit) = {}) {
        create(ERROR, LogTag.TODO, "", throwable, logAction)
    }

    fun trace(tag: LogTag, throwable: Throwable, logAction: ((AppLogBuilder) -> Unit) = {}) {
        // When the argument's static type is AppLogReportException, Kotlin chooses the more
        // specific overloads above. Both sets reach create with identical arguments, so the
        // results match.
        create(TRACE, tag, "", throwable, logAction)
    }

    fun debug(tag: LogTag, throwable: Throwable, logAction: ((AppLogBuilder) -> Unit) = {}) {
        create(DEBUG, tag, "", throwable, logAction)
    }

    fun info(tag: LogTag, throwable: Throwable, logAction: ((AppLogBuilder) -> Unit) = {}) {
        create(INFO, tag, "", throwable, logAction)
    }

    fun warn(tag: LogTag, throwable: Throwable, logAction: ((AppLogBuilder) -> Unit) = {}) {
        create(WARN, tag, "", throwable, logAction)
    }

    fun error(tag: LogTag, throwable: Throwable, logAction: ((AppLogBuilder) -> Unit) = {}) {
        create(ERROR, tag, "", throwable, logAction)
    }

    companion object {
        /**
         * This is a plain String rather than a LogTag, so it cannot be passed as the tag argument
         * of these functions.
         */
        const val TagIoException = "IoException"
    }
}
