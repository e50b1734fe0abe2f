/*
 * Runs requests described by HttpRequestData over OkHttp and returns an HttpResponse.
 * executeRequest builds the request from the URL, headers and body, and executeWithFinalBuilder
 * lets an optional PostBuildFunction change the builder before it is built. It then makes the
 * call, retrying on socket errors. execute reads the body and throws HttpStatusException for
 * non-2xx codes. Builder clones one shared client, so each wrapper can have its own timeouts and
 * authenticator but uses the same connection pool.
 */
package dk.pelvezo.net

import dk.pelvezo.androidbooking.appLogService.appLog.LogTag
import dk.pelvezo.androidbooking.application.injection.appLog
import dk.pelvezo.androidbooking.configuration.BookingConstants
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InterruptedIOException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.security.KeyManagementException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateException
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import okhttp3.Authenticator
import okhttp3.Credentials
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.Route

class HttpClientWrapper private constructor(
    private val postBuildFunction:PostBuildFunction?,
    private val client:OkHttpClient) {
    /**
     * Called with the raw body string after URL, headers and method are set, so it sees the final
     * request content.
     */
    interface PostBuildFunction { fun doPostBuild(requestBuilder:Request.Builder, body:String?) }

    fun executeRequest(requestData:HttpRequestData):HttpResponse {

        val requestBuilder = Request.Builder()
            .url(requestData.httpUrl)

        addHeaders(requestData.headers, requestBuilder)

        // A null body leaves the request without a body. Otherwise the media type comes from the
        // Content-Type header.
        val body = requestData.body?.let { RequestBody.create(getContentType(requestData.headers), it) }
        requestBuilder.method(requestData.type.method, body)

        return executeWithFinalBuilder(requestBuilder, requestData)
    }


    /**
     * "application/json" parses to a media type, while a missing or unparseable header falls back
     * to the markdown default.
     */
    private fun getContentType(headers:Map<String,String>):MediaType? {
        var toReturn:MediaType? = null
        val contentType = headers["Content-Type"]

        if (contentType != null) {
            toReturn = contentType.toMediaTypeOrNull()
        }

        if (toReturn == null) {
            toReturn = DEFAULT_MEDIA_TYPE_MARKDOWN
        }

        return toReturn
    }


    private fun addHeaders(headers:Map<String,String>, requestBuilder:Request.Builder) {
        for (header in headers.entries) {
            requestBuilder.addHeader(header.key, header.value)
        }
    }


    private fun executeWithFinalBuilder(requestBuilder:Request.Builder, requestData:HttpRequestData):HttpResponse {

        // This runs before build, so headers it adds are part of the one request reused by every
        // attempt.
        postBuildFunction?.doPostBuild(requestBuilder, requestData.body)

        val finalRequest = requestBuilder.build()
        var lastError:IOException? = null

        // For example, retries = 2 gives three attempts, i = 0, 1 and 2.
        val triesCount = requestData.retries + 1

        for (i in 0 until triesCount) { // 0.. retries

            try {
                return execute(requestData, finalRequest, requestData.useGzip)

            } catch (e:SocketException) {
                val attempt = i + 1

                // The wait happens only between attempts, never after the last one.
                if (attempt < triesCount) {
                    sleepBeforeRetry(requestData)
                }

                val message = String.format("SocketError: attempt %d/%d for url %s with message %s",
                    attempt,
                    triesCount,
                    requestData.endpointLogName(),
                    e.message
                )
                appLog()?.info(LogTag.NetworkError, message) { it.logCrashlytics() }

                lastError = e

            } catch (e:SocketTimeoutException) {
                val attempt = i + 1

                if (attempt < triesCount) {
                    sleepBeforeRetry(requestData)
                }

                val message = String.format("SocketTimeout %d ms: attempt %d/%d for url %s with message %s",
                    client.readTimeoutMillis,
                    attempt,
                    triesCount,
                    requestData.endpointLogName(),
                    e.message
                )
                // The log text reports the configured read timeout, which may differ from the
                // timeout that actually fired.
                appLog()?.info(message) { it.withTag(LogTag.NetworkError).logCrashlytics() }

                lastError = e
            }
        }

        // This throws the error from the last attempt after all tries have failed.
        throw lastError!!
    }


    private fun sleepBeforeRetry(requestData:HttpRequestData) {
        try {
            // A retryDelay in the request data takes precedence over the app-wide default.
            val delay = requestData.retryDelay ?: BookingConstants.Network.retryOnErrorDelay
            // An interrupt ends the wait early and stays set, so execute stops the next attempt.
            Thread.sleep(delay)
        } catch (interruptedException:InterruptedException) {
            // Interrupted: continue without the remaining delay
            Thread.currentThread().interrupt()
        }
    }


    private fun execute(requestData:HttpRequestData, finalRequest:Request, doGzip:Boolean):HttpResponse {
        // Thread.interrupted clears the flag. The InterruptedIOException thrown here is not caught
        // by the retry loop, so it ends all remaining attempts.
        if (Thread.interrupted()) {
            throw InterruptedIOException("Thread interrupted before starting okHttp.execute")
        }
        // newBuilder keeps the same connection pool, and a new interceptor is added only for this
        // call.
        val finalClient = if (doGzip) client.newBuilder().addInterceptor(GzipRequestInterceptor()).build() else client
        val response = finalClient.newCall(finalRequest).execute()

        // The whole body is read and closed before the status check, so error responses keep their
        // body text in HttpResponse.
        val responseBody = response.body!!
        val responseString = responseBody.string()
        responseBody.close()

        val httpResponse = HttpResponse(response.code, responseString)
        // isSuccessful covers codes 200 to 299.
        if (!response.isSuccessful) {
            throw HttpStatusException(requestData, httpResponse)
        } else {
            return httpResponse
        }
    }

    class Builder {

        var postBuildFunction:PostBuildFunction? = null

        fun postBuildFunction(postBuildFunction:PostBuildFunction?):Builder {
            this.postBuildFunction = postBuildFunction
            return this
        }

        var socketTimeoutMs:Long = 0
        /**
         * Each Builder starts from the shared client, so every wrapper it builds shares that
         * client's pools.
         */
        val clientBuilder = theOriginalClientForConnectionPooling.newBuilder() // cloned

        init {
            // The default sets both connect and read timeouts to 10 seconds.
            socketTimeout(DEFAULT_SOCKET_TIMEOUT_SECONDS, TimeUnit.SECONDS) // Default
        }


        fun socketTimeout(socketTimeout:Int, unit:TimeUnit) {
            clientBuilder.connectTimeout(socketTimeout.toLong(), unit)
            clientBuilder.readTimeout(socketTimeout.toLong(), unit)
            // For example, 10 seconds gives 10000 ms. This value is kept only here and is not used
            // when building.
            socketTimeoutMs = TimeUnit.MILLISECONDS.convert(socketTimeout.toLong(), unit)
        }


        fun login(username:String, password:String):Builder {

            clientBuilder.authenticator(object : Authenticator {
                // OkHttp calls this when a response asks for authentication. The Authorization
                // check stops an endless loop of retries with the same credentials.
                override fun authenticate(route:Route?, response:Response):Request? {
                    if (response.request.header("Authorization") != null) {
                        return null // Give up, we've already attempted to authenticate.
                    }

                    val credential = Credentials.basic(username, password)
                    return response.request.newBuilder()
                        .header("Authorization", credential)
                        .build()
                }
            })
            return this
        }


        fun build():HttpClientWrapper {
            // Each call builds a new client from the builder's current settings.
            return HttpClientWrapper(postBuildFunction, clientBuilder.build())
        }

        companion object {

            @Throws(CertificateException::class, FileNotFoundException::class, UnrecoverableKeyException::class, NoSuchAlgorithmException::class, KeyStoreException::class, KeyManagementException::class)
            private fun addKeyStoreAndTrustToSslContext(
                sslContext:SSLContext,
                keyStore:KeyStore,
                clientCertPassword:String,
                trustStore:KeyStore) {
                // Not in use
            }
        }
    }

    companion object {

        private const val TAG = "HttpClientWrapper"

        /**
         * The value is parsed once, and the !! holds because the literal is a valid media type.
         */
        private val DEFAULT_MEDIA_TYPE_MARKDOWN = "text/x-markdown; charset=utf-8".toMediaTypeOrNull()!!

        // This is used to satisfy the
        // "An OkHttpClient instance should always be shared and never discarded because they each get their own connection pool and thread pools."
        // recommendation while allowing all other settings to be set freely.
        private val theOriginalClientForConnectionPooling = OkHttpClient()

        const val DEFAULT_SOCKET_TIMEOUT_SECONDS = 10

        /**
         * This gives a wrapper with no PostBuildFunction, no authenticator and the 10 second
         * default timeouts.
         */
        fun create():HttpClientWrapper {
            return Builder()
                .build()
        }
    }
}
