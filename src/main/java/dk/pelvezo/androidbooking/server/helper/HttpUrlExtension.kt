/*
 * Helpers that append debug-only query parameters to OkHttp URLs; when DEBUG.ENABLED is false,
 * each returns the URL or builder unchanged.
 */
package dk.pelvezo.androidbooking.server.helper

import dk.pelvezo.androidbooking.configuration.DEBUG
import okhttp3.HttpUrl

fun HttpUrl.debugSlowQuery(delay: Int): HttpUrl = newBuilder().debugSlowQuery(delay).build()
fun HttpUrl.Builder.debugSlowQuery(delay: Int) = this.apply {
    if (DEBUG.ENABLED) {
        addQueryParameter("debugResponseDelayMs", delay.toString())
    }
}

/**
 * Fixes the requested status at 503 by reusing the builder variant below.
 */
fun HttpUrl.debugNetworkErrorResponse() =  newBuilder().debugStatusErrorResponse(503).build()
fun HttpUrl.Builder.debugStatusErrorResponse(status: Int) = this.apply {
    if (DEBUG.ENABLED) {
        addQueryParameter("debugReturnStatusCode", status.toString())
    }
}
