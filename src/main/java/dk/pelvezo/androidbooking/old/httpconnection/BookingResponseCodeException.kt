/*
 * Exception whose message names both the response code and the URL.
 */
package dk.pelvezo.androidbooking.old.httpconnection

class BookingResponseCodeException(url: String, val code: Int) : Exception("ResponseCode=$code for URL=$url")
