/*
 * Loads a URL through BnrHttpConnection, either on a background thread through AsyncTask or
 * synchronously, and keeps the outcome in readable properties. executeSynchronously wraps
 * executeSynchronouslyWithException and turns any thrown exception into the exception and
 * isExceptionError properties. The inner method stores statusCode and, on HTTP 200, the response
 * body in result. The companion factories fix the signature, POST, JSON and body options.
 */
package dk.pelvezo.androidbooking.old.httpconnection

import android.annotation.SuppressLint
import android.net.Uri
import android.os.AsyncTask
import android.util.Log
import dk.pelvezo.androidbooking.api.CrashlyticsWrapper
import dk.pelvezo.androidbooking.application.AppVersionInfo
import dk.pelvezo.androidbooking.configuration.DEBUG
import java.io.IOException
import java.net.HttpURLConnection

@SuppressLint("StaticFieldLeak")
class UrlLoader constructor(private val urlString: String,
                            private val addBnrSignature: Boolean,
                            private val post: Boolean,
                            private val json: Boolean,
                            private val body: String?) : AsyncTask<Void, Void, String>() {

    var exception: Exception? = null
        private set

    var isExceptionError: Boolean = false
        private set

    var result: String? = null
        private set

    var statusCode: Int = 0
        private set

    /**
     * True only with no recorded exception and status 200; statusCode is 0 on a fresh instance
     * until a connection answers.
     */
    val isSuccessServerStatusCode: Boolean
        get() = !isExceptionError && statusCode == HttpURLConnection.HTTP_OK

    override fun doInBackground(vararg params: Void): String? {
        return executeSynchronously()
    }

    fun executeSynchronously(): String? {
        // Only the error flag is reset; exception and result keep values from any earlier run on
        // the same instance.
        isExceptionError = false

        try {
            executeSynchronouslyWithException()

        } catch (e: Exception) {
            exception = e
            isExceptionError = true
            Log.e(TAG, "urlLoader: url=" + urlString, e)
        }

        return result
    }

    @Throws(IOException::class, HttpClientToOldStatusCodeException::class)
    fun executeSynchronouslyWithException() : BnrHttpConnection? {

        var conn: BnrHttpConnection? = null
        try {
            if (AppVersionInfo.DEBUG && DEBUG.FAKE_NO_INTERNET) throw IOException("Fake internet error")
            conn = BnrHttpConnection(urlString, addBnrSignature, post, json, body)

            statusCode = conn.statusCode

            // A 403 throws, while any other non-200 status leaves result unset without an
            // exception, so callers must check statusCode.
            if (statusCode == HttpURLConnection.HTTP_OK) {

                val content = conn.readAllToString()
                this.result = content

            } else if(statusCode == 403) {
                throw HttpClientToOldStatusCodeException()
            }

            // Closed on success; cleared so the finally block does not close it again
            conn.close()
            conn = null

        } catch (e: RuntimeException) {
            // RuntimeExceptions are recorded and reported here instead of propagated; IOException
            // still reaches the caller.
            exception = e
            isExceptionError = true
            CrashlyticsWrapper.reportException(e)
        } finally {
            // Non-null only when an exception left the try before the success-path close; close
            // failures are swallowed so they cannot replace the first exception.
            if (conn != null) {
                try {
                    conn.close()

                } catch (ignored: Exception) {
                }

            }
        }

        // Null after the normal path; non-null only when a RuntimeException was caught after
        // opening, and then the connection is already closed.
        return conn
    }

    override fun toString(): String {
        val isErrorText = if (isExceptionError) ", err=" + isExceptionError else ""
        // The regex matches newline characters, so a multi-line body prints as one comma-separated
        // line.
        var resultText = if (result != null) result!!.replace("\\n".toRegex(), ",") else null
        return "[status=$statusCode$isErrorText: $resultText]"
    }

    companion object {
        const val TAG = "BNR"

        fun createWithBnrSignature(url: String, post: Boolean): UrlLoader {
            return UrlLoader(url, true, post, false, null)
        }

        fun createWithBnrSignature(url: Uri, post: Boolean): UrlLoader {
            return UrlLoader(url.toString(), true, post, false, null)
        }

        fun createJsonWithBnrSignature(url: String, post: Boolean): UrlLoader {
            return UrlLoader(url, true, post, true, null)
        }

        /**
         * Unlike the Boolean overload, this always POSTs, with JSON and the signature enabled.
         */
        fun createJsonWithBnrSignature(url: String, body: String?): UrlLoader {
            return UrlLoader(url, true, true, true, body)
        }

        fun createJson(url: String, body: String?): UrlLoader {
            return UrlLoader(url, false, true, true, body)
        }

        fun create(url: String, post: Boolean): UrlLoader {
            return UrlLoader(url, false, post, false, null)
        }
    }
}
