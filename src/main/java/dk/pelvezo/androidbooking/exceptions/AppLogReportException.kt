/*
 * Exception that marks errors reported through the app log. Each constructor passes its arguments
 * straight to Exception.
 */
package dk.pelvezo.androidbooking.exceptions

/**
 * Exception when using [AppLog.error]
 */
class AppLogReportException : Exception {
    constructor() : super()
    constructor(message: String?) : super(message)
    constructor(message: String?, cause: Throwable?) : super(message, cause)
    constructor(cause: Throwable?) : super(cause)
    constructor(message: String?, cause: Throwable?, enableSuppression: Boolean, writableStackTrace: Boolean) : super(message, cause, enableSuppression, writableStackTrace)
}
