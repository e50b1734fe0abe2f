/*
 * Base class for server clients that build endpoint URLs under the trip server's base url and
 * create WebOttInvocation requests. Every invocation is preset with this instance's retry count
 * and millisecond timeout (3 and 5000 by default).
 */
package dk.pelvezo.androidbooking.server

import dk.pelvezo.androidbooking.application.injection.AppRootComponentBase
import dk.pelvezo.androidbooking.model.trip.TripServerInfo
import dk.pelvezo.androidbooking.util.AssertThread
import dk.pelvezo.net.HttpRequestType
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import java.util.concurrent.TimeUnit

abstract class AbstractServer(app: AppRootComponentBase, protected val serverInfo: TripServerInfo, private val retries: Int = 3, private val timeout: Int = 5000) {


    protected fun internetBookingUrl(endpoint: String): HttpUrl = "${serverInfo.url}/InetBooking$endpoint".toHttpUrl()
    protected fun appApiUrl(endpoint: String): HttpUrl = "${serverInfo.url}/app/api$endpoint".toHttpUrl()
    protected fun publicProfileApiUrl(endpoint: String): HttpUrl = publicProfileRootUrl("/api$endpoint")
    private fun publicProfileRootUrl(endpoint: String): HttpUrl = "${serverInfo.url}/public-profile$endpoint".toHttpUrl()

    /**
     * Note: This method must be run on a background thread
     */
    protected fun createWebOttInvocation(url: HttpUrl, method: HttpRequestType): WebOttInvocation {
        // Checks the calling thread first, before any request object is built.
        AssertThread.nonUi()
        return WebOttInvocation(url, method)
            .retries(retries)
            .timeout(timeout, TimeUnit.MILLISECONDS)
    }

    /**
     * Same retries and timeout as createWebOttInvocation, with hmac() chained last.
     */
    protected fun createWebOttInvocationWithHmac(url: HttpUrl, method: HttpRequestType): WebOttInvocation = createWebOttInvocation(url, method).hmac()
}
