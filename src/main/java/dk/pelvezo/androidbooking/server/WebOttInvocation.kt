/*
 * Builds and runs a single HTTP call to the server through a fluent configuration object.
 * Configuration calls either set fields that are applied later or write straight into the shared
 * request and client builders. An execute call then adds the body and the Bnr identity headers,
 * builds and sends the request, and decodes the reply with kotlinx serialization or Gson. It turns
 * failures into WebOttHttpStatusException, WebOttIOException or WebOttParseException.
 * executeForAppInvoke and executeForAppResource go one step further and map those exceptions to an
 * ErrorType inside AppErrorInvocationException, so all configuration must happen before the
 * execute call.
 */
package dk.pelvezo.androidbooking.server

import android.util.Log
import com.bumptech.glide.load.model.Headers
import com.bumptech.glide.load.model.LazyHeaders
import com.google.gson.Gson
import dk.pelvezo.androidbooking.appLogService.appLog.AppLog
import dk.pelvezo.androidbooking.appLogService.appLog.LogTag
import dk.pelvezo.androidbooking.application.AppVersionInfo
import dk.pelvezo.androidbooking.application.injection.AppComponent
import dk.pelvezo.androidbooking.application.injection.app
import dk.pelvezo.androidbooking.configuration.BookingConstants
import dk.pelvezo.androidbooking.configuration.DEBUG
import dk.pelvezo.androidbooking.exceptions.AppLogReportException
import dk.pelvezo.androidbooking.managers.internet.InternetAvailableService
import dk.pelvezo.androidbooking.managers.model.AppErrorInvocationException
import dk.pelvezo.androidbooking.managers.model.AppInvoke
import dk.pelvezo.androidbooking.managers.model.ErrorType
import dk.pelvezo.androidbooking.managers.profile.ProfileManager
import dk.pelvezo.androidbooking.managers.security.SecurityManager
import dk.pelvezo.androidbooking.managers.user.UserManager
import dk.pelvezo.androidbooking.server.app.apimodel.appLog.LogEntryDto
import dk.pelvezo.androidbooking.server.profile.apimodel.ErrorResponseDto
import dk.pelvezo.net.BnrSignatureHmacPostBuild
import dk.pelvezo.net.HttpClientWrapper
import dk.pelvezo.net.HttpRequestData
import dk.pelvezo.net.HttpRequestType
import dk.pelvezo.net.HttpResponse
import dk.pelvezo.net.HttpStatusException
import dk.pelvezo.util.ExceptionUtil
import dk.pelvezo.util.Timer
import java.io.IOException
import java.io.InterruptedIOException
import java.net.SocketTimeoutException
import java.util.concurrent.TimeUnit
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * Default arguments are evaluated once at construction, so uuid, phone number and app version
 * reflect the profile and user at that moment, not when the request is executed.
 */
class WebOttInvocation(
    private val httpUrl: HttpUrl,
    method: HttpRequestType,
    app: AppComponent = app(),
    private val internetAvailableService: InternetAvailableService = app.internetAvailableService,
    private val gson: Gson = app.gson,
    private val ksonServer: Json = app.ksonServer,
    private val appLog: AppLog = app.appLog,
    private val appVersionInfo: AppVersionInfo = app.appVersionInfo,
    private val userManager: UserManager = app.userManager,
    private val securityManager: SecurityManager = app.securityManager,
    private val profileManager: ProfileManager = app.profileManager,
    private val uuid: String? = profileManager.profile?.uuid,
    private val phoneWithCountryCode: String? = userManager.userInfo?.phone?.phoneWithCountryCode,
    private val appVersion: String = appVersionInfo.getBnrAppVersionForServer(),
) {
    private var useHmac = false
    private var useGzip = false
    /**
     * Passed to the request builder in executeInner; the retry loop itself lives in
     * HttpRequestData.
     */
    private var retries = 3
    private var useRemoteLog = true
    private var accessToken: String? = null
    private var refreshToken: String? = null
    private var requestBody: Any? = null
    /**
     * When set, executeInner encodes requestBody with ksonServer; when null, requestBody is
     * serialized with Gson.
     */
    private var kRequestSerializer: KSerializer<Any>? = null
    /**
     * Checked in executeInner before the client is built; together with doSimulateTest it decides
     * whether a fake error response is thrown instead of sending the request.
     */
    private var simulateError: SimulateError? = null
    private var doSimulateTest: (() -> Boolean)? = null

    /**
     * Shared by the configuration calls and executeInner: hmacInputToSign and retryDelay write to
     * it at once, while body, gzip, tokens and identity headers are added only when executing.
     */
    private val builder: HttpRequestData.Builder = HttpRequestData.Builder(httpUrl)
        .method(method)
        .contentTypeJson()
    private val clientBuilder: HttpClientWrapper.Builder = HttpClientWrapper.Builder()

    /**
     * Captured at construction from the builder, so log lines always name the endpoint the
     * invocation was created with.
     */
    private val logInfoEndpoint = builder.endpointLogName
    private val logInfoFullUrlEndpoint = builder.urlWithPathAndQuery

    /**
     * toHttpUrl throws IllegalArgumentException for a malformed URL, so a bad string fails here
     * rather than at execution.
     */
    constructor(url: String, method: HttpRequestType) : this(httpUrl = url.toHttpUrl(), method = method)


    // ------------------------------------------------------------------------
    // Configuration fun's
    // ------------------------------------------------------------------------

    fun noLog(): WebOttInvocation {
        // Turns off remote AppLog entries, including the parse-failure reports; local Logcat
        // output then depends only on DO_LOG.
        useRemoteLog = false
        return this
    }

    fun hmac(): WebOttInvocation {
        // Only sets a flag; the BnrSignatureHmacPostBuild hook is attached to the client when the
        // request executes.
        useHmac = true
        return this
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun hmacInputToSign(inputToSign: String): WebOttInvocation {
        // Unlike hmac(), this signs the given string immediately and places the result in the
        // BnrSignature header of the shared builder.
        val signature = BookingConstants.generateHmac(inputToSign)
        builder.addHeader("BnrSignature", signature)
        if (DEBUG.LOG_HTTP_HMAC) {
            Log.d(TAG, "Hmac input string: '${inputToSign}', signature: $signature")
        }
        return this
    }

    fun gzip(): WebOttInvocation {
        useGzip = true
        return this
    }

    fun refreshToken(refreshToken: String?): WebOttInvocation {
        this.refreshToken = refreshToken
        return this
    }

    fun accessToken(accessToken: String?): WebOttInvocation {
        this.accessToken = accessToken
        return this
    }

    @Deprecated("Use body")
    fun bodyGson(requestBody: Any?): WebOttInvocation {
        // Leaves kRequestSerializer untouched, so the body is Gson-encoded only if body() was
        // never called.
        this.requestBody = requestBody
        return this
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> body(requestBody: T, serializer: KSerializer<T>): WebOttInvocation {
        this.requestBody = requestBody
        // The unchecked cast lets the serializer be stored beside requestBody as Any; both are set
        // together here, so the encoder always receives the value type the serializer was written
        // for.
        kRequestSerializer = serializer as KSerializer<Any>
        return this
    }

    fun retries(retries: Int): WebOttInvocation {
        this.retries = retries
        return this
    }

    fun retryDelay(delay: Int, unit: TimeUnit): WebOttInvocation {
        return retryDelay(delay.toLong(), unit)
    }

    fun retryDelay(delay: Long, unit: TimeUnit): WebOttInvocation {
        // The builder takes milliseconds, e.g. retryDelay(2, SECONDS) stores 2000.
        builder.retryDelay(TimeUnit.MILLISECONDS.convert(delay, unit))
        return this
    }

    fun timeout(timeout: Int, unit: TimeUnit): WebOttInvocation {
        // Also read back as socketTimeoutMs in executeInner for the timeout log message.
        clientBuilder.socketTimeout(timeout, unit)
        return this
    }

    fun timeoutSec(timeout: Int): WebOttInvocation {
        clientBuilder.socketTimeout(timeout, TimeUnit.SECONDS)
        return this
    }

    fun simulateError(statusCode: Int, errorCode: String?): WebOttInvocation {
        // Only acted on in debug builds; otherwise executeInner logs a trace entry with a toast
        // instead of throwing.
        simulateError = SimulateError(statusCode, errorCode)
        return this
    }

    fun simulateError(errorConfiguration: ErrorConfiguration): WebOttInvocation {
        simulateError = SimulateError(errorConfiguration.status, errorConfiguration.errorCode)
        return this
    }

    fun doSimulateIf(doSimulateTest: () -> Boolean): WebOttInvocation {
        // The predicate is evaluated at execution time; without one, a configured simulated error
        // fires on every execution.
        this.doSimulateTest = doSimulateTest
        return this
    }


    // ------------------------------------------------------------------------
    // Exceptions & Error stuff
    // ------------------------------------------------------------------------

    private inner class SimulateError(private val statusCode: Int, private val errorCode: String?) {
        /**
         * Fabricates a server error with the given status and error code and throws it exactly as
         * a real error response would be thrown, so callers exercise their normal error handling;
         * it returns silently outside debug builds.
         */
        fun throwException(request: HttpRequestData) {
            if (!DEBUG.ENABLED) return
            val errorDto = ErrorResponseDto(errorCode, "Simulation")
            val body = gson.toJson(errorDto)
            val response = HttpResponse(statusCode, body)
            throw WebOttHttpStatusException(request, response, errorDto)
        }
    }


    /**
     * Carries either the decoded payload or an ErrorType together with the exception that caused
     * it.
     */
    sealed class AppResourceOrInvoke<T> {
        data class Success<T>(val data: T?) : AppResourceOrInvoke<T>()
        data class Error<T>(val errorType: ErrorType, val cause: Throwable) : AppResourceOrInvoke<T>()
    }

    /**
     * Passes no serializer, so no response body is decoded and Success always holds null data.
     */
    fun executeForAppInvoke(): AppInvoke = when (val resourceOrError = executeForResourceOrErrorType<Any>(null)) {
        is AppResourceOrInvoke.Success -> AppInvoke
        is AppResourceOrInvoke.Error -> throw AppErrorInvocationException(resourceOrError.errorType, resourceOrError.cause)
    }

    /**
     * With a non-null serializer a successful call always decodes a value, which makes the
     * non-null assertion hold on the Success path.
     */
    fun <T : Any> executeForAppResource(serializer: KSerializer<T>): T = when (val resourceOrError = executeForResourceOrErrorType(serializer)) {
        is AppResourceOrInvoke.Success -> resourceOrError.data!!
        is AppResourceOrInvoke.Error -> throw AppErrorInvocationException(resourceOrError.errorType, resourceOrError.cause)
    }

    /**
     * Only the three WebOtt exception types become Error; any other exception propagates unchanged
     * to the caller.
     */
    private fun <T : Any> executeForResourceOrErrorType(kotlinxSerializer: KSerializer<T>?): AppResourceOrInvoke<T> {
        return try {
            AppResourceOrInvoke.Success(executeInner<T>(null, kotlinxSerializer))  // within try ... catch becomes ErrorType
        } catch (e: WebOttHttpStatusException) {
            AppResourceOrInvoke.Error(webOttExceptionToErrorType(e), e)
        } catch (e: WebOttIOException) {
            // A SocketTimeoutException is wrapped by the InterruptedIOException branch of
            // executeInner, and here it is the only cause that yields NetworkTimeout rather than
            // Network.
            AppResourceOrInvoke.Error(if (e.cause is SocketTimeoutException) ErrorType.NetworkTimeout else ErrorType.Network, e)
        } catch (e: WebOttParseException) {
            AppResourceOrInvoke.Error(ErrorType.Parse(e.statusCode, endpoint = httpUrl), e)
        }
    }

    private fun webOttExceptionToErrorType(e: WebOttHttpStatusException): ErrorType =
        webOttErrorToErrorType(e.statusCode, e.errorResponseDto, e.response.body)

    /**
     * Example: a 503 with body "<html>…" and no error code gives ServiceNotFound and a warning; a
     * 503 with a JSON body lacking an error code gives Parse and an error log; any body with an
     * error code gives Message and no log.
     */
    private fun webOttErrorToErrorType(statusCode: Int, errorResponseDto: ErrorResponseDto?, errorBody: String?): ErrorType {
        return when {
            errorResponseDto?.errorCode != null -> ErrorType.Message(statusCode, errorResponseDto.errorCode, errorResponseDto.errorInfo, errorResponseDto.errorUserTitle, errorResponseDto.errorUserMessage, httpUrl)
            statusCode == 404 || (statusCode == 503 && errorBody != null && errorBody.startsWith("<")) -> ErrorType.ServiceNotFound(statusCode, httpUrl)
            else -> ErrorType.Parse(statusCode, endpoint = httpUrl)
        }.also {
            if (it is ErrorType.ServiceNotFound) {
                appLog.warn(LogTag.NetworkError, it.toString())
            } else if (it !is ErrorType.Message) {
                appLog.error(LogTag.Network, "Server responded with invalid ErrorResponse, response body was: '$errorBody'")
            }
        }
    }


    // ------------------------------------------------------------------------
    // Execute fun's
    // ------------------------------------------------------------------------

    /**
     * Invoke expecting server response data resource, will throw exception if error
     */
    @Deprecated("For old app")
    fun <T : Any> execute(responseClass: Class<T>): T = executeInner(responseClass, null)!!

    @Deprecated("For old app")
    fun <T : Any> execute(serializer: KSerializer<T>): T = executeInner(null, serializer)!!

    /**
     * Invoke expecting no server response data resource, will throw exception if error
     */
    fun execute() {
        executeInner<Any>(null, null)
    }

    private fun <T> executeInner(responseClass: Class<T>?, kotlinxSerializer: KSerializer<T>?): T? {
        // Sampled before sending and used only in the IO error log lines, to show whether the
        // device was offline.
        val internetAvailable = internetAvailableService.isInternetAvailable()
        if (DEBUG.DEBUG_SLOW_HTTP_QUERIES) {
            if (DO_LOG) Log.d(TAG, "HTTP sleeping")
            Thread.sleep(DEBUG.DEBUG_SLOW_HTTP_QUERIES_SLEEP_DURATION.toLong())
        }
        // Runs on every execution against the same builder, which is why configuration must come
        // first.
        if (requestBody != null) {
            builder.body(when {
                kRequestSerializer != null -> ksonServer.encodeToString(kRequestSerializer!!, requestBody!!)
                else -> gson.toJson(requestBody)
            })
        }
        if (useGzip) {
            builder.gzip()
        }
        if (accessToken != null) {
            builder.addHeader("BnrAccessToken", accessToken!!)
        }
        if (refreshToken != null) {
            builder.addHeader("BnrRefreshToken", refreshToken!!)
        }
        // Always sent; the other identity headers below are omitted when their value is null.
        builder.addHeader("BnrAppVersion", appVersion)
        addHeaderIfNonNull("BnrUserPhone", phoneWithCountryCode)
        addHeaderIfNonNull("BnrUuid", uuid)
        addHeaderIfNonNull("BnrDeviceInfo", appVersionInfo.getDeviceInfo())
        addHeaderIfNonNull("BnrDeviceAttestToken", securityManager.getDeviceAttestToken())
        addHeaderIfNonNull("BnrDeviceId", appVersionInfo.getDeviceId())

        // Must precede build() so the built request carries the retry count.
        builder.retries(retries)
        val request = builder.build()
        val threadId = Thread.currentThread().id
        val threadTag = "T$threadId"
        log(
            LogEntryDto.LogLevel.DEBUG, "HTTP REQ {$threadTag, size=${request.computeSize()}}",
            if (DEBUG.LOG_HTTP_HEADERS) request.toStringSkipUrl() else ""
        )
        val timer = Timer().startTimer()
        // Stays -1 in the log when an InterruptedIOException occurs before the client timeout has
        // been read.
        var timeout = -1L
        try {
            // Copied into locals so the smart cast to non-null holds for the checks below.
            val simulateError = simulateError
            val doSimulateTest = doSimulateTest
            if (simulateError != null && (doSimulateTest == null || doSimulateTest())) {
                if (DEBUG.ENABLED) {
                    simulateError.throwException(request)
                } else {
                    appLog.trace(LogTag.Network, "WebOttInvocation simulate error in non-debug code") { it.toast() }
                }
            }
            if (useHmac) {
                clientBuilder.postBuildFunction(BnrSignatureHmacPostBuild())
            }
            // Read before build() so the value matches the client actually used.
            timeout = clientBuilder.socketTimeoutMs
            val client = clientBuilder.build()

            try {
                val response: HttpResponse = client.executeRequest(request)
                val body = response.body
                log(
                    LogEntryDto.LogLevel.DEBUG,
                    "HTTP RSP {$threadTag, ${timer.getElapsedTimeAsString()}, status=${response.statusCode})",
                    extraLocalLog = "body=$body")
                try {
                    // kotlinx decoding takes precedence over Gson; with neither configured, no
                    // body is decoded and null is returned.
                    return if (kotlinxSerializer != null) {
                        ksonServer.decodeFromString(kotlinxSerializer, body)
                    } else if (responseClass != null) {
                        // A Gson result of null, for example from an empty body, becomes a
                        // WebOttParseException; it is caught just below and becomes the cause of a
                        // new WebOttParseException.
                        gson.fromJson(body, responseClass)
                            ?: throw WebOttParseException(request, response.statusCode, response.body, IllegalStateException("Response parsed to null"))
                    } else {
                        null
                    }
                } catch (e: Exception) {
                    // Decoding failures are reported remotely only if noLog() was not called, but
                    // they are always rethrown.
                    if (useRemoteLog) {
                        appLog.error(LogTag.Network, AppLogReportException("Unable to parse response: '$body' for $request", e)
                        ) { it.toast("Unable to parse response") }
                    }
                    throw WebOttParseException(request, response.statusCode, response.body, e)
                }

            } catch (e: HttpStatusException) {
                val errorResponseBody: String? = e.responseBody
                // Without a body there is nothing to decode, so the status exception carries no
                // error DTO.
                if (errorResponseBody == null) throw WebOttHttpStatusException(request, e.response)
                val errorDto = try {
                    ksonServer.decodeFromString(ErrorResponseDto.serializer(), errorResponseBody)
                } catch (e: RuntimeException) {
                    null // Json couldn't be parsed
                }
                if (errorDto != null) {
                    log(
                        LogEntryDto.LogLevel.INFO,
                        "HTTP RSP {$threadTag, ${timer.getElapsedTimeAsString()}, status=${e.statusCode})",
                        "Body=$errorResponseBody",
                        errorCode = errorDto.errorCode)
                    throw WebOttHttpStatusException(request, e.response, errorDto)
                } else {
                    log(
                        LogEntryDto.LogLevel.INFO,
                        "HTTP RSP {$threadTag, ${timer.getElapsedTimeAsString()}, status=${e.statusCode})",
                        "Body=$errorResponseBody",
                        errorCode = null)
                    // Report unparsable error responses, except for status codes where that is expected
                    @Suppress("SpellCheckingInspection")
                    val occasionallyErrors = e.statusCode == 404
                        || 405 == e.statusCode
                        || 500 == e.statusCode
                        || 503 == e.statusCode

                    if (!occasionallyErrors) {
                        appLog.error(LogTag.Network,
                            AppLogReportException(
                                "Unable to parse WebOtt error-response: '$errorResponseBody' for endpoint $httpUrl",
                                e
                            )
                        ) { it.toast("Unable to parse WebOtt error-response") }
                    }
                    throw WebOttHttpStatusException(request, e.response)
                }

            }
        } catch (e: InterruptedIOException) {
            log(LogEntryDto.LogLevel.INFO, "HTTP ERR InterruptedIOException {$threadTag, ${timer.getElapsedTimeAsString()})", "(timeout=$timeout ms, internetAvailable=$internetAvailable)", isIOException = true)
            throw WebOttIOException(request, e)
        } catch (e: IOException) {
            log(LogEntryDto.LogLevel.INFO, "HTTP ERR IOException {$threadTag, ${timer.getElapsedTimeAsString()})", "internetAvailable=$internetAvailable: ${ExceptionUtil.getStacktraceLines(e, 2)}", isIOException = true)
            throw WebOttIOException(request, e)
        }
    }


    // ------------------------------------------------------------------------
    // Utility fun's
    // ------------------------------------------------------------------------

    private fun log(
        logLevel: LogEntryDto.LogLevel,
        what: String,
        postfix: String = "",
        errorCode: String? = null,
        isIOException: Boolean = false,
        fullUrl: Boolean = false,
        extraLocalLog: String = ""
    ) {
        // The full URL with path and query is logged only when DEBUG.LOG is set or fullUrl is
        // requested; otherwise the shorter endpoint name is used.
        val endpoint = if (DEBUG.LOG || fullUrl) logInfoFullUrlEndpoint else logInfoEndpoint
        val log = "$what $endpoint $postfix"
        when {
            // Remote logging takes precedence; Logcat is written only when remote logging is off
            // and DO_LOG is set, with WARN mapped to Log.w and every other level to Log.v.
            useRemoteLog -> appLog.createByLogLevel(logLevel, LogTag.Network, log) {
                it.withEndpoint(logInfoEndpoint)
                    .logCrashlytics()
                    .logLocalExtra((if (httpUrl.toString() != endpoint) httpUrl.toString() else "") + extraLocalLog)
                    .skipLogLocalMap()
                    .incrementLine().incrementLine()
                if (errorCode != null) {
                    it.withErrorCode(errorCode)
                }
                if (isIOException) {
                    // IO failures are retagged as NetworkError so they can be told apart from HTTP
                    // status errors.
                    it.withTag(LogTag.NetworkError).logCrashlytics()
                }
            }
            DO_LOG -> if (logLevel == LogEntryDto.LogLevel.WARN) Log.w(TAG, log) else Log.v(TAG, log)
        }
    }

    private fun addHeaderIfNonNull(key: String, value: String?) {
        if (value != null) builder.addHeader(key, value)
    }


    companion object {
        /**
         * DEBUG.LOG, read once: the debug-only log branches run only when it is set.
         */
        private val DO_LOG: Boolean = DEBUG.LOG
        private const val TAG = "WebOttInvocation"

        /**
         * Builds the identity headers for Glide image requests, reading user and profile state at
         * call time; unlike executeInner it sends no tokens, device attest token or signature.
         */
        fun createGlideUrlHeaders(app: AppComponent = app()): Headers {
            // Returns the builder unchanged for a null value, so the let chain continues without
            // that header.
            fun addHeaderIfNonNull(builder: LazyHeaders.Builder, key: String, s: String?): LazyHeaders.Builder = if (s != null) builder.addHeader(key, s) else builder
            val appVersionInfo = app.appVersionInfo
            val phoneWithCountryCode = app.userManager.userInfo?.phone?.phoneWithCountryCode
            return LazyHeaders.Builder()
                .let { addHeaderIfNonNull(it, "BnrAppVersion", appVersionInfo.getBnrAppVersionForServer()) }
                .let { addHeaderIfNonNull(it, "BnrUserPhone", phoneWithCountryCode) }
                .let { addHeaderIfNonNull(it, "BnrUuid", app.profileManager.profile?.uuid) }
                .let { addHeaderIfNonNull(it, "BnrDeviceInfo", appVersionInfo.getDeviceInfo()) }
                .let { addHeaderIfNonNull(it, "BnrDeviceId", appVersionInfo.getDeviceId()) }
                .build()
        }
    }
}
