/*
 * Sends one HTTP request entirely inside the constructor: it opens the connection, sets headers,
 * optionally adds an HMAC signature and writes a POST body, then connects and records the status
 * code. The response stream is kept in inputStream only when the status is 200. Callers then read
 * it with readAllToString and release it with close. An IOException is logged, disconnects, posts
 * a connection-failed toast and is rethrown; any other exception is wrapped in a RuntimeException
 * that lists the constructor arguments.
 */
package dk.pelvezo.androidbooking.old.httpconnection

import android.os.Build
import android.util.Log
import android.widget.Toast

import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.api.CrashlyticsWrapper
import dk.pelvezo.androidbooking.appLogService.appLog.AppLogger
import dk.pelvezo.androidbooking.application.AppVersionInfo
import dk.pelvezo.androidbooking.application.injection.appLegacy
import dk.pelvezo.androidbooking.configuration.BookingConstants
import dk.pelvezo.androidbooking.configuration.DEBUG
import dk.pelvezo.androidbooking.server.app.apimodel.appLog.LogEntryDto
import dk.pelvezo.util.FileUtil
import dk.pelvezo.util.StringUtil
import dk.pelvezo.util.Timer

import info.guardianproject.netcipher.NetCipher

import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.atomic.AtomicInteger

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

@Deprecated("")
class BnrHttpConnection @JvmOverloads constructor(urlString: String, addBnrSignature: Boolean, usePost: Boolean, isJson: Boolean = false, body: String? = null, private val isGoogleMaps: Boolean = false) {

    companion object {
        const val TAG = "HTTP"
        var userAgent: String? = null

        /**
         * Shared counter giving each instance a sequence number, used only to tag debug log lines
         * so a request and its response can be matched.
         */
        private val ID_GENERATOR = AtomicInteger()

        var networkConnected = true

        /** NOTE: Blocking call */
        @Throws(IOException::class)
        fun createGoogleApiConnection(url: String) = BnrHttpConnection(url, false, false, isGoogleMaps = true)
    }


    private val id = ID_GENERATOR.incrementAndGet()

    private lateinit var url: URL
    private var connection: HttpURLConnection? = null
    /**
     * Stays 0 if the constructor fails before the response code is read.
     */
    var statusCode = 0
    /**
     * Non-null only after a 200 response; any other status, including other 2xx codes such as 204,
     * leaves it null until close.
     */
    var inputStream: InputStream? = null
        private set
    private var duration: String? = null

    init {
        // Parsed only to attach the endpoint to app log entries.
        val httpUrl = urlString.toHttpUrlOrNull()
        // Checked before the try block, so this failure is neither logged nor toasted.
        if (body != null && !usePost) throw IllegalArgumentException("Body requires post")
        // A Google Maps request in a build that is not an internal test build is not app-logged;
        // every other request is.
        val doAppLog = !isGoogleMaps || AppVersionInfo.INTERNAL_TEST
        val timer = Timer().startTimer()
        try {
            if (DEBUG.LOG_URLS) {
                Log.i(TAG, "$id: HTTP Request URL=$urlString")
                if (body != null) Log.i(TAG, "$id: HTTP Request body=$body")
            }
            url = URL(urlString)
            // Bodies over 500 characters are replaced by a placeholder in the log entry, so a
            // 600-character body is not logged.
            if (doAppLog) AppLogger.create(LogEntryDto.LogLevel.DEBUG, "HTTP Req {T${Thread.currentThread().id}} ${url.host + url.path + if (body == null) "" else " body=" + if(body.length>500) "(too long))" else body}").withEndpoint(httpUrl!!).logCrashlytics(true).addToLogCache()

            connection = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP && urlString.startsWith("https://")) {
                // Do we have to use personal Netcipher??????????
                NetCipher.getHttpsURLConnection(url)
            } else url.openConnection() as HttpURLConnection
            connection!!.apply {
                // Connect and read timeouts are 60 seconds each.
                connectTimeout = 60000
                readTimeout = 60000
                if (!isJson) {
                    setRequestProperty("Content-Type", "application/text")
                } else {
                    setRequestProperty("Accept", "application/json")
                    setRequestProperty("Content-Type", "application/json")
                }
                if (addBnrSignature) {
                    // Signed text is the path, "?", the query passed through urlDecodeUtf8, then
                    // the body if any; for example, path /api/x with query a=1 and no body gives
                    // /api/x?a=1.
                    val urlToSign = url.path + "?" + StringUtil.urlDecodeUtf8(url.query) + (body ?: "")
                    try {
                        val signature = BookingConstants.generateHmac(urlToSign)
                        setRequestProperty("BnrSignature", signature)
                        if (DEBUG.LOG_HTTP_HMAC) Log.d(TAG, "HMAC Signed url: $urlToSign")
                        if (DEBUG.LOG_HTTP_HMAC) Log.d(TAG, "HMAC Signature: $signature")
                    } catch (e: Exception) {
                        // This RuntimeException is caught by the generic handler below and wrapped
                        // again with the arguments.
                        throw RuntimeException("Algorithm not found")
                    }
                }
                setRequestProperty("User-agent", userAgent)
                if (usePost) {
                    doInput = true
                    doOutput = true
                    useCaches = false
                    // A POST with a null body sends Content-Length 0 and never opens the output
                    // stream.
                    val bytes = body?.toByteArray() ?: ByteArray(0)
                    requestMethod = "POST"
                    setRequestProperty("Content-Length", "" + bytes.size)
                    if (isJson) {
                        setRequestProperty("Content-Type", "application/json")
                        setRequestProperty("Accept", "application/json")
                    }
                    if (bytes.isNotEmpty()) {
                        val outputStream = outputStream
                        outputStream.write(bytes)
                        outputStream.close()
                    }
                }
                // The status code is read after any body has been written and its stream closed.
                connect()
                statusCode = responseCode
                if (statusCode != HttpURLConnection.HTTP_OK) {
                    DEBUG.toast("BnrHttpConnection: status=$statusCode")
                    if (doAppLog) AppLogger.create(LogEntryDto.LogLevel.DEBUG, "HTTP REQ {T${Thread.currentThread().id}} statusCode=$statusCode").withEndpoint(httpUrl!!).logCrashlytics(true).addToLogCache()
                } else this@BnrHttpConnection.inputStream = inputStream
                if (DEBUG.LOG_URLS) Log.i(TAG, "$id: URLStatus=$statusCode")
            }
        } catch (e: IOException) {
            // The original exception is rethrown unchanged, so callers still see an IOException.
            if (doAppLog) AppLogger.warn(TAG, "HTTP IOException {T${Thread.currentThread().id}} ${e.message}").logCrashlytics(true).addToLogCache()
            connection?.disconnect()
            appLegacy().toastManager.postToast(R.string.toast_internet_connection_failed, Toast.LENGTH_SHORT)
            throw e
        } catch (e: Exception) {
            if (doAppLog) AppLogger.warn(TAG, "HTTP RSP {T${Thread.currentThread().id}} $e").logCrashlytics(true).addToLogCache()
            throw RuntimeException("BnrHttpConnection() called with: urlString = [$urlString], addBnrSignature = [$addBnrSignature], usePost = [$usePost], isJson = [$isJson], body = [$body]", e)
        } finally {
            // Runs on success and failure alike; the value appears only in the response log of
            // readAllToString.
            duration = timer.getElapsedTimeAsString()
        }
    }

    /**
     * Errors from closing the stream are ignored. A second call finds both fields null and does
     * nothing.
     */
    fun close() {
        try {
            inputStream?.close()
        } catch (ignored: IOException) {
        }
        inputStream = null
        connection?.disconnect()
        connection = null
    }

    /**
     * Needs a 200 response, since inputStream is dereferenced with !!. It does not close the
     * stream, so close is still needed. Newlines become backticks in the logs, and only responses
     * under 500 characters go to Crashlytics.
     */
    @Throws(IOException::class)
    fun readAllToString(): String {
        var string = FileUtil.readStreamToString(inputStream!!)
        if (DEBUG.LOG_URLS) Log.i(TAG, "$id: HTTP RSP ${url.protocol}://${url.host}${url.path} ($duration): " + string.replace("\n", "`"))
        if (string.length < 500) {
            CrashlyticsWrapper.logD(TAG, "HTTP RSP {T${Thread.currentThread().id}} ${string.replace("\n".toRegex(), "`")}")
        }
        return string
    }
}
