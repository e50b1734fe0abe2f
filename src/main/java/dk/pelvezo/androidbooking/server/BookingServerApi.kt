/*
 * Wraps a legacy booking backend: almost every call builds a WebOttInvocation passed through
 * hmac(), points it at an endpoint on a LegacyServerInfo, and runs it lazily on the IO scheduler
 * through RxJavaUtil as a Single, Observable or Completable. fetchCentralLogo and the check-state
 * and cancel paths use other request helpers instead. Routing asks the servers from the plist
 * parser, nearest first, either all at once with merged results or one after another until one
 * answers. timeDelta estimates the offset between the local and server clocks. The only state is
 * the constructor's dependencies, read but never changed.
 */
package dk.pelvezo.androidbooking.server

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import android.util.Pair
import dk.pelvezo.androidbooking.api.CrashlyticsWrapper
import dk.pelvezo.androidbooking.appLogService.appLog.AppLogger
import dk.pelvezo.androidbooking.application.AppVersionInfo
import dk.pelvezo.androidbooking.application.injection.AppLegacyComponent
import dk.pelvezo.androidbooking.application.injection.appLegacy
import dk.pelvezo.androidbooking.configuration.DEBUG
import dk.pelvezo.androidbooking.managers.centralLegacyData.model.centraldata.Central
import dk.pelvezo.androidbooking.managers.model.AppErrorInvocationException
import dk.pelvezo.androidbooking.model.GpsLocation
import dk.pelvezo.androidbooking.model.legacy.booking.BookingStateInfo
import dk.pelvezo.androidbooking.model.legacy.booking.LegacyServerInfo
import dk.pelvezo.androidbooking.old.bookingservers.BOOKINGSERVER
import dk.pelvezo.androidbooking.old.bookingservers.CancelRequest
import dk.pelvezo.androidbooking.old.bookingservers.CheckStateRequest
import dk.pelvezo.androidbooking.old.bookingservers.PaymentInfo
import dk.pelvezo.androidbooking.old.httpconnection.BnrHttpConnection
import dk.pelvezo.androidbooking.old.httpconnection.BookingResponseCodeException
import dk.pelvezo.androidbooking.old.httpconnection.HttpStatusCodeException
import dk.pelvezo.androidbooking.plist.PlistParser
import dk.pelvezo.androidbooking.server.booking.apimodel.payment.PspEncryptTicketV2Request
import dk.pelvezo.androidbooking.server.booking.apimodel.payment.PspEncryptTicketV2Response
import dk.pelvezo.androidbooking.server.bookingRouting.apimodel.RouteRequestAppDto
import dk.pelvezo.androidbooking.server.bookingRouting.apimodel.RouteResponseAppDto
import dk.pelvezo.androidbooking.server.bookingRouting.apimodel.RouteResponseElementAppDto
import dk.pelvezo.androidbooking.server.inetbooking.apimodel.CreateRideSharingRequest
import dk.pelvezo.androidbooking.server.inetbooking.apimodel.oldapp.CentralDataRequest
import dk.pelvezo.androidbooking.server.inetbooking.apimodel.oldapp.CentralDataResponse
import dk.pelvezo.androidbooking.server.inetbooking.apimodel.oldapp.FinishBookingRequest
import dk.pelvezo.androidbooking.server.inetbooking.apimodel.oldapp.GenericRequest
import dk.pelvezo.androidbooking.server.inetbooking.apimodel.oldapp.RsrInfoRequest
import dk.pelvezo.androidbooking.server.inetbooking.apimodel.v2.BookingResponse
import dk.pelvezo.androidbooking.server.inetbooking.apimodel.v2.CreateRideSharingResponse
import dk.pelvezo.androidbooking.server.inetbooking.apimodel.v2.PaymentCreateRequest
import dk.pelvezo.androidbooking.server.inetbooking.apimodel.v2.PaymentCreateResponse
import dk.pelvezo.androidbooking.server.inetbooking.apimodel.v2.RsrInfoResponse
import dk.pelvezo.androidbooking.server.inetbooking.apimodel.v2.RsrStatusResponse
import dk.pelvezo.androidbooking.server.inetbooking.apimodel.v2.TimeResponse
import dk.pelvezo.androidbooking.server.ridesharing.apimodel.CancelRsrRequest
import dk.pelvezo.androidbooking.server.ridesharing.apimodel.FlightPlanRequest
import dk.pelvezo.androidbooking.server.ridesharing.apimodel.FlightPlanResponse
import dk.pelvezo.androidbooking.server.ridesharing.apimodel.RsrStatusRequest
import dk.pelvezo.net.HttpRequestType
import dk.pelvezo.util.StringUtil
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.exceptions.Exceptions
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import okhttp3.HttpUrl

class BookingServerApi(
    private val app: AppLegacyComponent = appLegacy(),
    private val plistParser: PlistParser = app.plistParser,
    private val profileServer: LegacyServerInfo = app.publicProfileServerLegacy,
) {

    /**
     * Thrown by checkStateBooking when the server reports the booking as unknown, so callers can
     * tell a vanished booking apart from other failures.
     */
    class BookingDeletedException : Exception()
    @Deprecated(message = "See AdvancedRoutingAndLogoServer for routing")
    inner class Either {
        var r: RouteResponseAppDto? = null
        var t: Throwable? = null
        constructor(r: RouteResponseAppDto) {this.r = r}
        constructor(t: Throwable) {this.t = t}

        fun hasRoute(): Boolean {return r != null}
        /**
         * Returns the route, or rethrows the stored error after the fixer appends its stack.
         * Exceptions.propagate rethrows runtime exceptions and errors as they are and wraps
         * checked ones in a RuntimeException.
         */
        operator fun get(stackTraceFixer: RxJavaUtil.StackTraceFixer): RouteResponseAppDto? {
            val error = t
            if (error != null) {
                val e = stackTraceFixer.appendToException(error)
                throw Exceptions.propagate(e)
            } else return r
        }
    }

    @Deprecated(message = "See AdvancedRoutingAndLogoServer for routing")
    fun fetchCentralLogo(central: Central): Observable<Bitmap> = RxJavaUtil.createSingleOnIo {
        // The URL is built outside the try, so a failure here skips the finally block; connection
        // stays null if the constructor throws.
        val url = BOOKINGSERVER.createCentralLogoUrl(central)
        var connection: BnrHttpConnection? = null
        try {
            val urlString = url.toString()
            connection = BnrHttpConnection(urlString, addBnrSignature = false, usePost = false)
            when (val statusCode = connection.statusCode) {
                // decodeStream returns null when the body is not a decodable image; that case
                // becomes a BookingResponseCodeException with code -1, while any status other than
                // 200 becomes an HttpStatusCodeException.
                200 -> return@createSingleOnIo  BitmapFactory.decodeStream(connection.inputStream) ?: throw BookingResponseCodeException(urlString, -1)
                else -> throw HttpStatusCodeException(statusCode)
            }
        } finally {
            // Errors from close are swallowed so they cannot replace the decoded bitmap or the
            // original exception.
            try { connection?.close() } catch (ex: Exception) {}
        }
    }.toObservable()
    @Deprecated(message = "See AdvancedRoutingAndLogoServer for routing")
    fun fetchCentral(serverInfo: LegacyServerInfo, centralId: Int): Observable<CentralDataResponse> = RxJavaUtil.createSingleOnIo {
        createWebOttInvocation(appServerUrl(serverInfo, "/v2/mobilebooking/centraldata"), HttpRequestType.POST)
            .body(CentralDataRequest(centralId), CentralDataRequest.serializer())
            .executeForAppResource(CentralDataResponse.serializer())
    }.toObservable()

    @Deprecated(message = "Now in PaymentServer")
    fun paymentCreate(serverInfo: LegacyServerInfo, request: PaymentCreateRequest) = RxJavaUtil.createSingleOnIo {
        // Sends its body through Gson, while encryptTicket and fetchCentral pass an explicit
        // serializer.
        createWebOttInvocation(appServerUrl(serverInfo, "/v2/mobilebooking/payment/create"), HttpRequestType.POST)
            .bodyGson(request)
            .execute(PaymentCreateResponse::class.java)
    }
    @Deprecated(message = "Now in PaymentServer")
    fun encryptTicket(serverInfo: LegacyServerInfo, request: PspEncryptTicketV2Request): Single<PspEncryptTicketV2Response> {
        return RxJavaUtil.createSingleOnIo {
            createWebOttInvocation(appServerUrl(serverInfo, "/v2/mobilebooking/pspencryptticket"), HttpRequestType.POST)
                .body(request, PspEncryptTicketV2Request.serializer())
                .execute(PspEncryptTicketV2Response.serializer())
        }
    }

    @Deprecated(message = "Now in BookingServer")
    fun createBooking(bookingUrl: HttpUrl) = RxJavaUtil.createSingleOnIo {
        // Takes a fully built URL and uses GET, with a 60 second timeout and 2 retries, unlike the
        // POST endpoints built from appServerUrl.
        createWebOttInvocation(bookingUrl, HttpRequestType.GET)
            .timeoutSec(60)
            .retries(2)
            .execute(BookingResponse::class.java)
    }

    fun checkStateBooking(bookingStateInfo: BookingStateInfo): Single<Pair<BookingStateInfo, PaymentInfo?>> {
        return RxJavaUtil.createSingleOnIo {
            val cancelResult = CheckStateRequest.execute(bookingStateInfo, "BookingThread")
            AppLogger.debug("CheckState ${bookingStateInfo.bookingUid}:${cancelResult.toRemoteLog()}").addToLogCache()
            // Three outcomes: success yields an updated copy of the input, an unknown booking ends
            // in BookingDeletedException, and any other code is reported to Crashlytics and then
            // thrown.
            when (cancelResult.responseCode) {
                BOOKINGSERVER.BOOKING_RESPONSE_CODE_SUCCESS -> {
                    // The input is not changed; a builder copy takes the new state, taxi id and
                    // position, and the payment info rides along in the Pair.
                    val builder = bookingStateInfo.cloneBuilder()
                    builder.setBookingState(cancelResult.bookingState)
                    // An empty taxi id is stored as null.
                    builder.setTaxiID(StringUtil.emptyToNull(cancelResult.taxiId))
                    builder.setTaxiPosition(cancelResult.pos)

                    return@createSingleOnIo Pair<BookingStateInfo, PaymentInfo?>(builder.create(), cancelResult.paymentInfo)
                }
                BOOKINGSERVER.CHECK_STATE_RESPONSE_CODE_UNKNOWN_BOOKING -> {
                    throw BookingDeletedException()
                }
                else -> {
                    val e = HttpStatusCodeException(cancelResult.responseCode, "Unexpected response code from CheckState: ${cancelResult.responseCode}")
                    CrashlyticsWrapper.reportException(e)
                    throw e
                }
            }
        }
    }
    @Deprecated(message = "Use DefaultBookingServer", replaceWith = ReplaceWith("DefaultBookingServer.finish(bookingUid)"))
    fun finishBooking(serverInfo: LegacyServerInfo, bookingUid: Long) = RxJavaUtil.createSingleOnIo {
        // The response type is Void and ignoreElement turns the Single into a Completable, so
        // callers only see completion or an error.
        createWebOttInvocation(appServerUrl(serverInfo, "/v2/mobilebooking/finish"), HttpRequestType.POST)
            .bodyGson(FinishBookingRequest(bookingUid))
            .execute(Void::class.java)
    }.ignoreElement()

    @Deprecated(message = "See AdvancedRoutingAndLogoServer for routing")
    fun findRouting(location: GpsLocation): Observable<RouteResponseAppDto> {
        return findRouting(location, RouteRequestAppDto.create(location))
    }
    @Deprecated(message = "See AdvancedRoutingAndLogoServer for routing")
    fun findRouting(location: GpsLocation, countryCode: String?, postal: String): Observable<RouteResponseAppDto> {
        return findRouting(location, RouteRequestAppDto.create(location, countryCode, postal))
    }
    @Deprecated(message = "See AdvancedRoutingAndLogoServer for routing")
    private fun findRouting(gpsLocation: GpsLocation, routingRequestRequest: RouteRequestAppDto): Observable<RouteResponseAppDto> {
        // Servers come nearest first; that order decides the emission order in the dev branch and
        // the try order in the other branch.
        val allServers = getServersSortedByDistance(gpsLocation)
        val allServerDomains = allServers.map{ it.domain }.toSet()
        AppLogger.debug("routing to $routingRequestRequest").addToLogCache()

        return if (AppVersionInfo.isFlavorBnr && AppVersionInfo.DEV && DEBUG.ROUTE_ALL_SERVERS_IN_DEV) {
            val stackFixer = RxJavaUtil.StackTraceFixer()
            // Dev-only branch: every server is queried and all routes are merged into a single
            // response.
            Observable.just(allServers)
                .flatMapIterable( {it} )
                .subscribeOn(Schedulers.io())
                .concatMapEager{ server ->
                    RxJavaUtil.createObservableOnIo { invokeRoute(routingRequestRequest, server, true) }
                        .map { response ->
                            // Keep routes from the called server and routes whose address is none of the known servers
                            val fixedRoutes = response.routes.filter { it.ipAddress.contains(server.domain) || !allServerDomains.contains(it.ipAddress) }
                            RouteResponseAppDto(fixedRoutes.toMutableList(), response.currentAddress)
                        }
                        .map { Either(it) }
                        .onErrorReturn { Either(it) }
                }
                .reduce { left: Either, right: Either ->
                    if (left.hasRoute() && right.hasRoute()) {
                        Either(merge(left.r!!, right.r!!))
                    } else if (left.hasRoute()) {
                        left
                    } else {
                        right
                    }
                }
                .toObservable()
                .map { it.get(stackFixer) }

        } else {
            RxJavaUtil.createObservableOnIo {
                // Servers are tried in distance order. Only WebOttHttpStatusException moves on to
                // the next server; any other exception ends the call at once.
                for (i in allServers.indices) {
                    try {
                        return@createObservableOnIo invokeRoute(routingRequestRequest, allServers[i], false)
                    } catch (e: WebOttHttpStatusException) {
                        // The last server's status error is rethrown to the caller, not swallowed.
                        if (i != allServers.size - 1) continue
                        throw e
                    }
                }
                // Reached only when the server list is empty, since otherwise the loop either
                // returns or throws.
                throw IllegalStateException("Should never reach here")
            }
        }
    }
    @Deprecated(message = "See AdvancedRoutingAndLogoServer for routing")
    private fun merge(left: RouteResponseAppDto, right: RouteResponseAppDto): RouteResponseAppDto {
        val combined = mutableListOf<RouteResponseElementAppDto>()
        combined.addAll(left.routes)
        combined.addAll(right.routes)
        return RouteResponseAppDto(combined, left.currentAddress)
    }
    @Throws(WebOttHttpStatusException::class, WebOttIOException::class, WebOttParseException::class, InterruptedException::class, AppErrorInvocationException::class)
    @Deprecated(message = "See AdvancedRoutingAndLogoServer for routing")
    internal fun invokeRoute(request: RouteRequestAppDto, serverInfo: LegacyServerInfo, devServers: Boolean): RouteResponseAppDto {
        // Dev fan-out calls get no retries and a 500 ms timeout, so an unreachable server fails
        // fast instead of holding up the reduce, which waits for every server. Normal calls get 8
        // retries and 10 s.
        return createWebOttInvocation(appServerUrl(serverInfo, "/v2/mobilebooking/route"), HttpRequestType.POST)
            .body(request, RouteRequestAppDto.serializer())
            .retries(if (devServers) 0 else 8)
            .timeout(if (devServers) 500 else 10000, TimeUnit.MILLISECONDS)
            .executeForAppResource(RouteResponseAppDto.serializer())
    }

    fun getFlightPlan(serverInfo: LegacyServerInfo, request: FlightPlanRequest): Single<FlightPlanResponse> = RxJavaUtil.createSingleOnIo {
        createWebOttInvocation(appServerUrl(serverInfo, "/v2/mobilebooking/flightplan"), HttpRequestType.POST)
            .bodyGson(request).execute(FlightPlanResponse::class.java)
    }

    fun getRideSharingTimeInfo(serverInfo: LegacyServerInfo, request: RsrInfoRequest) = RxJavaUtil.createSingleOnIo {
        createWebOttInvocation(appServerUrl(serverInfo, "/v2/mobilebooking/rsr/info"), HttpRequestType.POST)
            .bodyGson(request)
            .execute(RsrInfoResponse::class.java)
    }

    fun createRideSharingBooking(serverInfo: LegacyServerInfo, request: CreateRideSharingRequest) = RxJavaUtil.createSingleOnIo {
        createWebOttInvocation(appServerUrl(serverInfo, "/v2/mobilebooking/rsr/create"), HttpRequestType.POST)
            .bodyGson(request)
            .execute(CreateRideSharingResponse::class.java)
    }

    fun statusRideSharingBooking(bookingServerInfo: LegacyServerInfo, id: Long) = RxJavaUtil.createSingleOnIo {
        createWebOttInvocation(appServerUrlForServer(bookingServerInfo, "/v2/mobilebooking/rsr/status"), HttpRequestType.POST)
            .bodyGson(RsrStatusRequest(id))
            .execute(RsrStatusResponse::class.java)
    }

    /**
     * The cancel body is built when the method is called, not when the Single is subscribed.
     */
    fun cancelRideSharingBooking(serverInfo: LegacyServerInfo, id: Long) = CancelRsrRequest(id).let { body -> RxJavaUtil.createSingleOnIo {
        createWebOttInvocation(appServerUrl(serverInfo, "/v2/mobilebooking/rsr/cancel"), HttpRequestType.POST)
            .bodyGson(body)
            .executeForAppInvoke()
    } }

    fun timeDelta() = RxJavaUtil.createSingleOnIo {
        // Always uses the profile server given to the constructor, not a booking server.
        val url = appServerUrl(publicProfileServer(), "/v2/time")
        // The result of this first call is discarded; only the second call is timed
        createWebOttInvocation(url, HttpRequestType.POST)
            .bodyGson(GenericRequest())
            .noLog()
            .execute(TimeResponse::class.java)

        // Only the second request is timed, so work the first request does is not counted in the
        // measured round trip.
        val request = createWebOttInvocation(url, HttpRequestType.POST)
            .bodyGson(GenericRequest())
            .noLog()

        val timeBeforeAppServerCall = System.currentTimeMillis()
        val response = request.execute(TimeResponse::class.java)
        val timeAfterAppServerCall = System.currentTimeMillis()

        if (DO_LOG) Log.d(TAG, "AppLog TimeSync: Sync time Duration: ${timeAfterAppServerCall - timeBeforeAppServerCall}")
        if (DO_LOG) Log.d(TAG, "AppLog TimeSync: Local A: $timeAfterAppServerCall")
        if (DO_LOG) Log.d(TAG, "AppLog TimeSync: Server : ${response.timestamp}")
        if (DO_LOG) Log.d(TAG, "AppLog TimeSync: Local B: $timeBeforeAppServerCall")

        (timeAfterAppServerCall + timeBeforeAppServerCall) / 2 - response.timestamp
    }

    /**
     * Same as appServerUrl; both build the URL through the server's createInetBookingApiUrl.
     */
    private fun appServerUrlForServer(bookingServerInfo: LegacyServerInfo, endPoint: String) = appServerUrl(bookingServerInfo, endPoint)
    private fun appServerUrl(serverInfo: LegacyServerInfo, endPoint: String) = serverInfo.createInetBookingApiUrl(endPoint)
    private fun publicProfileServer() = profileServer

    @Deprecated("")
    private fun getServersSortedByDistance(gpsLocation: GpsLocation): List<LegacyServerInfo> {
        // Keeps the plist parser's distance order and copies only the ip and port of each entry
        // into a LegacyServerInfo.
        return app.plistParser.getServersSortedByDistance(gpsLocation).map { LegacyServerInfo(it.ip, it.port) }.toList()
    }
    @Deprecated(message = "")
    private fun getClosestServer(gpsLocation: GpsLocation): LegacyServerInfo {
        // Throws IndexOutOfBoundsException when the plist yields no servers.
        return getServersSortedByDistance(gpsLocation)[0]
    }

    /**
     * Both overloads add hmac() to every invocation, so all requests built here go through the
     * same signing step.
     */
    private fun createWebOttInvocation(url: String, method: HttpRequestType): WebOttInvocation {
        return WebOttInvocation(url, method).hmac()
    }
    private fun createWebOttInvocation(url: HttpUrl, method: HttpRequestType): WebOttInvocation {
        return WebOttInvocation(url, method).hmac()
    }

    companion object {
        private val TAG = "BookingServerApi"
        private val DO_LOG = DEBUG.LOG
        /**
         * Status codes exposed to other classes.
         */
        const val STATUS_ERROR = 1
        const val STATUS_OK = 0
        const val STATUS_SMS_QUARANTINE = 204
        const val STATUS_SMS_TOO_MANY_ATTEMPTS = 213

        private const val STATUS_HTTP_ERROR = 9998

        @Deprecated(message = "Use DefaultBookingServer", replaceWith = ReplaceWith("DefaultBookingServer.finish(bookingUid)"))
        fun cancelBookingOld(bookingStateInfo: BookingStateInfo) = RxJavaUtil.createSingleOnIo { CancelRequest.execute(bookingStateInfo.cloneBuilder()) }
    }

}
