/*
 * Exception carrying an HTTP status code, with an optional detail message.
 */
package dk.pelvezo.androidbooking.old.httpconnection

open class HttpStatusCodeException : Exception {
    val code: Int

    constructor(code: Int) { this.code = code }
    constructor(code: Int, detailMessage: String?) : super(detailMessage) { this.code = code }
}
