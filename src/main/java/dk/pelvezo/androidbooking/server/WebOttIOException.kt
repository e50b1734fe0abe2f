package dk.pelvezo.androidbooking.server

import dk.pelvezo.net.HttpRequestData
import dk.pelvezo.util.MoreObjects2
import java.io.IOException
import java.net.NoRouteToHostException
import java.net.SocketTimeoutException

/**
 * The exception may be null; then cause is null and isServiceUnavailable is false.
 */
class WebOttIOException(
    val request: HttpRequestData?,
    exception: IOException?
) : Exception(exception) {
    /* True if the request failed with a socket timeout or because no route to the host was found. */
    val isServiceUnavailable: Boolean = (exception is SocketTimeoutException || exception is NoRouteToHostException)

    override fun toString(): String = MoreObjects2.toStringHelper(this).
            add("url", request?.httpUrl).
            add("cause", cause).
            toString()
}
