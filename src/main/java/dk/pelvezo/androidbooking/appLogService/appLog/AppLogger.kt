/*
 * Forwards each logging call to AppLogBuilder.create with the stored AppLogService and a log level
 * fixed by the method name. The tagged overloads build the same entry as their untagged versions
 * and then apply withTagGeneric(tag) to the result. initService must run before any logging call,
 * because every method reads the lateinit appLogService.
 */
package dk.pelvezo.androidbooking.appLogService.appLog

import dk.pelvezo.androidbooking.server.app.apimodel.appLog.LogEntryDto
import dk.pelvezo.androidbooking.server.app.apimodel.appLog.LogEntryDto.LogLevel

@Deprecated("Use AppLog object", ReplaceWith("app.appLog", "dk.pelvezo.androidbooking.service.applog"))
object AppLogger {
    /**
     * Reading this before initService has assigned it throws UninitializedPropertyAccessException.
     * A later initService call replaces the service used by all subsequent calls.
     */
    lateinit var appLogService : AppLogService;

    fun initService(appLogService : AppLogService) {
        this.appLogService = appLogService
    }

    fun create(logLevel: LogEntryDto.LogLevel, message: String) = AppLogBuilder.create(appLogService, logLevel, message)

    fun trace(message: String) = AppLogBuilder.create(appLogService, LogLevel.TRACE, message)
    fun debug(message: String) = AppLogBuilder.create(appLogService, LogLevel.DEBUG, message)

    fun info(message: String) = AppLogBuilder.create(appLogService, LogLevel.INFO, message)
    /**
     * The throwable may be null and is passed on unchanged. Only info, warn and error have
     * throwable overloads; trace and debug do not.
     */
    fun info(message: String, throwable: Throwable?) = AppLogBuilder.create(appLogService, LogLevel.INFO, message, throwable)

    fun warn(message: String) = AppLogBuilder.create(appLogService, LogLevel.WARN, message)
    fun warn(message: String, throwable: Throwable?) = AppLogBuilder.create(appLogService, LogLevel.WARN, message, throwable)

    fun error(message: String) = AppLogBuilder.create(appLogService, LogLevel.ERROR, message)
    fun error(message: String, throwable: Throwable?) = AppLogBuilder.create(appLogService, LogLevel.ERROR, message, throwable)

    /**
     * The tag is applied after the entry has been created, so it goes through the same
     * withTagGeneric path as the level-specific tagged overloads below.
     */
    fun create(logLevel: LogEntryDto.LogLevel, tag : String, message: String) = AppLogBuilder.create(appLogService, logLevel, message).withTagGeneric(tag)

    fun trace(tag : String, message: String) = trace(message).withTagGeneric(tag)
    fun debug(tag : String, message: String) = debug(message).withTagGeneric(tag)

    fun info(tag : String, message: String) = info(message).withTagGeneric(tag)
    fun info(tag : String, message: String, throwable: Throwable?) = info(message, throwable).withTagGeneric(tag)

    fun warn(tag : String, message: String) = warn(message).withTagGeneric(tag)
    fun warn(tag : String, message: String, throwable: Throwable?) = warn(message, throwable).withTagGeneric(tag)

    fun error(tag : String, message: String) = error(message).withTagGeneric(tag)
    fun error(tag : String, message: String, throwable: Throwable?) = error(message, throwable).withTagGeneric(tag)
}
