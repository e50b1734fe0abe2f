package dk.pelvezo.androidbooking.managers.model

import okhttp3.HttpUrl

/**
 * statusCodeOptional is null only for Network and NetworkTimeout; every other subtype passes its
 * own statusCode up, so it always holds a number there.
 */
sealed class ErrorType(val statusCodeOptional: Int?) {
    /** Handled in a non uniform way - the system dialog assures all non-network cases are discovered first. */
    object Network : ErrorType(null)

    /** Handled in a non uniform way - the system dialog assures all non-network cases are discovered first. */
    object NetworkTimeout : ErrorType(null)

    data class ServiceNotFound(
            val statusCode: Int,
            val endpoint: HttpUrl) : ErrorType(statusCode)

    data class Parse(
            val statusCode: Int,
            val endpoint: HttpUrl) : ErrorType(statusCode)

    /**
     * statusCode and endpoint are always present; title, message and errorInfo may be null.
     */
    data class Message(
            val statusCode: Int,
            /** Error code is equal to status code, AND/OR a service error code corresponding to
             *   either the Trip-model[ErrorController] or the Booking-model[BookingErrorDescription]. */
            val errorCode: String,
            /** Optional extra info about the error. */
            val errorInfo: String?,
            val title: String?,
            val message: String?,
            val endpoint: HttpUrl) : ErrorType(statusCode)
}
