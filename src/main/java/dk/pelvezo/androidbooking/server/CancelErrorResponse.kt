/*
 * Pairs an error code with a response code, both plain integers.
 */
package dk.pelvezo.androidbooking.server

data class CancelErrorResponse(val errorCode: Int, val responseCode: Int)
