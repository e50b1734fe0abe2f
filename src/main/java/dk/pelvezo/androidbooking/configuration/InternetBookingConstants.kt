/*
 * Formats a query parameter asking the server to return the given error code.
 */
package dk.pelvezo.androidbooking.configuration

object InternetBookingConstants {

    private const val HTTP_PARAM_DEBUG_DO_RETURN_ERROR_CODE_V2 = "debugReturnErrorCodeV2"

    fun addErrorCode(code: String)         =
        "$HTTP_PARAM_DEBUG_DO_RETURN_ERROR_CODE_V2=$code"

}
