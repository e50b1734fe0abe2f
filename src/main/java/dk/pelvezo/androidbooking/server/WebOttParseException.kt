/*
 * Exception for a response that could not be parsed; it keeps the request, status code and raw
 * body, while toString shows only the URL and the cause.
 */
package dk.pelvezo.androidbooking.server

import dk.pelvezo.net.HttpRequestData
import dk.pelvezo.util.MoreObjects2

class WebOttParseException(
        val request: HttpRequestData?,
        val statusCode: Int,
        val body: String,
        e: Exception?) :
         Exception(e) {

    override fun toString(): String = MoreObjects2.toStringHelper(this).
            add("url", request?.httpUrl).
            add("cause", cause).
            toString()
}
