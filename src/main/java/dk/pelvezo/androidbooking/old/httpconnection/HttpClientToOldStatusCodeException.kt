/*
 * HttpStatusCodeException fixed to status 403, with no detail message.
 */
package dk.pelvezo.androidbooking.old.httpconnection

class HttpClientToOldStatusCodeException : HttpStatusCodeException(403)
