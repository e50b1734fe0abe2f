/*
 * Exception for an HTTP error status that keeps the request, the response and an optional parsed
 * error body; its message is the status code, a colon, then the body.
 */
package dk.pelvezo.androidbooking.server

import dk.pelvezo.androidbooking.server.profile.apimodel.ErrorResponseDto
import dk.pelvezo.net.HttpRequestData
import dk.pelvezo.net.HttpResponse
import dk.pelvezo.util.MoreObjects2

class WebOttHttpStatusException @JvmOverloads constructor(
    val request: HttpRequestData,
    val response: HttpResponse,
    val errorResponseDto: ErrorResponseDto? = null
) : Exception(response.statusCode.toString() + ":" + response.body) {

    val statusCode: Int = response.statusCode

    override fun toString(): String = MoreObjects2.toStringHelper(this).
            add("response", response).
            add("url", request.httpUrl).
            toString()

    fun isErrorCode(errorCode: ErrorConfiguration) = isErrorCode(errorCode.errorCode)

    /**
     * Returns false whenever no error DTO is present, so a missing body matches no code.
     */
    fun isErrorCode(errorCode: String) = errorResponseDto?.errorCode == errorCode

}
