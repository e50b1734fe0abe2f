/*
 * Exception carrying the request and its response; toString puts the response's text first.
 */
package dk.pelvezo.net

class HttpStatusException(val request: HttpRequestData, val response: HttpResponse) : Exception() {
    override fun toString(): String {
        return response.toString() + ": " + super.toString()
    }

    val statusCode get() = response.statusCode

    val responseBody get() = response.body
}
