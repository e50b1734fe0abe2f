/*
 * Extension functions that turn an OkHttp HttpUrl into short strings for logs.
 */
package dk.pelvezo.androidbooking.util

import dk.pelvezo.androidbooking.extensions.toNonNull
import okhttp3.HttpUrl

fun HttpUrl.toStringUrlWithPath(): String {
    return "${scheme}://${host}${encodedPath}"
}

fun HttpUrl.toStringEndpointLogName(): String {
    // Drops the first path segment: /api/v1/bookings gives /v1/bookings, and a single-segment path
    // gives "/".
    return "/" + pathSegments.subList(pathSegments.size.coerceAtMost(1), pathSegments.size).joinToString("/")
}

fun HttpUrl.toStringQueryParams(): String {
    // Prefixes the fragment and repeats each multi-valued name, e.g. ?a=1&a=2&b gives a=1&a=2&b=.
    return fragment.toNonNull() + queryParameterNames.flatMap { name ->
        queryParameterValues(name).map {
            "${name}=${it ?: ""}"
        }
    }.joinToString("&")
}
