package dk.pelvezo.androidbooking.managers.model

/**
 * Filtered error that has some of the standard employed error handling, like FaultTracker-upload(unless silent),
 *   displaying toast/dialogs and so on. Useful for cases where the developer explicitly chooses this error handling.
 */
class AppErrorInvocationException(
        val errorType: ErrorType,
        cause: Throwable) : Exception(cause)
