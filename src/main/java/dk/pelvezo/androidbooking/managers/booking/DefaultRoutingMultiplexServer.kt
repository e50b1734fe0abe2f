/*
 * Sends a route request to routing servers ordered by distance from the location. Normally only
 * the nearest server answers. In the Bnr development build with ROUTE_ALL_SERVERS_IN_DEV set,
 * every server is asked and each reply is trimmed to its own routes. Failures travel as Either
 * values so that one server cannot end the stream, and the successes are merged into one response.
 */
package dk.pelvezo.androidbooking.managers.booking

import dk.pelvezo.androidbooking.appLogService.appLog.AppLog
import dk.pelvezo.androidbooking.appLogService.appLog.LogTag
import dk.pelvezo.androidbooking.application.AppVersionInfo
import dk.pelvezo.androidbooking.application.injection.ServiceComponent
import dk.pelvezo.androidbooking.configuration.DEBUG
import dk.pelvezo.androidbooking.model.GpsLocation
import dk.pelvezo.androidbooking.server.RxJavaUtil
import dk.pelvezo.androidbooking.server.bookingRouting.apimodel.RouteRequestAppDto
import dk.pelvezo.androidbooking.server.bookingRouting.apimodel.RouteResponseAppDto
import dk.pelvezo.androidbooking.server.bookingRouting.apimodel.RouteResponseElementAppDto
import dk.pelvezo.androidbooking.service.serverselector.ServerSelectorService

import io.reactivex.Observable
import io.reactivex.exceptions.Exceptions
import io.reactivex.schedulers.Schedulers

class DefaultRoutingMultiplexServer(
        private val app: ServiceComponent,
        private val serverSelectorService: ServerSelectorService,
        private val appLog: AppLog = app.appLog
) : RoutingMultiplexServer {

    override fun route(location: GpsLocation): Observable<RouteResponseAppDto> {
        return findRouting(location, RouteRequestAppDto.create(location))
    }

    override fun route(location: GpsLocation, countryCode: String, postal: String): Observable<RouteResponseAppDto> {
        return findRouting(location, RouteRequestAppDto.create(location, countryCode, postal))
    }

    private fun findRouting(location: GpsLocation, request: RouteRequestAppDto): Observable<RouteResponseAppDto> {
        val servers = serverSelectorService.getServersSortedByDistanceFromLocation(location)
        // Domains of all known servers, used to spot routes whose ipAddress names a server other
        // than the one being asked.
        val serversDomains = servers.map { it.domain }.toSet()

        appLog.debug(LogTag.Routing, "routing to " + request)

        if (AppVersionInfo.isFlavorBnr && AppVersionInfo.DEV && DEBUG.ROUTE_ALL_SERVERS_IN_DEV) {
            // Created on the calling thread before the asynchronous work starts; get appends it to
            // any error thrown later.
            val stackTraceFixer = RxJavaUtil.StackTraceFixer()
            return Observable.just(servers)
                    .flatMapIterable { it }
                    .subscribeOn(Schedulers.io())
                    .concatMapEager { server ->
                        app.newRoutingServer(app, server, true)
                                .route(request)
                                .toObservable()
                                .map { r ->
                                    // Keep routes served by this server, or by none of the known servers
                                    val filtered = r.routes.filter { it.ipAddress.contains(server.domain) || !serversDomains.contains(it.ipAddress) }
                                    RouteResponseAppDto(filtered.toMutableList(), r.currentAddress) }
                                .map { Either(it) }
                                .onErrorReturn { Either(it) }
                    }.reduce { r1, r2 ->
                        if (r1.hasRoute() && r2.hasRoute()) {
                            Either(merge(r1.r!!, r2.r!!))
                        } else if (r1.hasRoute()) {
                            r1
                        } else {
                            r2
                        }
                    }
                    .toObservable()
                    .map { it.get(stackTraceFixer) }

        } else {
            // Only the nearest server is asked; first() throws NoSuchElementException if the
            // selector returns no servers.
            return app.newRoutingServer(app, servers.first())
                    .route(request)
                    .toObservable()
        }
    }

    private fun merge(r1: RouteResponseAppDto, r2: RouteResponseAppDto): RouteResponseAppDto {
        // Routes of r1 come before those of r2, and only r1's currentAddress is kept, so the
        // nearest successful server's address wins.
        return RouteResponseAppDto(ArrayList<RouteResponseElementAppDto>().apply {
            addAll(r1.routes)
            addAll(r2.routes)
        }, r1.currentAddress)
    }

    /**
     * Carries either a response or a throwable, each constructor setting just one, so errors pass
     * through reduce as values.
     */
    inner class Either {

        var r: RouteResponseAppDto? = null
        var t: Throwable? = null

        constructor(r: RouteResponseAppDto) {
            this.r = r
        }

        constructor(t: Throwable) {
            this.t = t
        }

        fun get(stackTraceFixer: RxJavaUtil.StackTraceFixer): RouteResponseAppDto {
            if (t != null) {
                throw Exceptions.propagate(stackTraceFixer.appendToException(t!!))
            }
            return r!!
        }

        fun hasRoute(): Boolean {
            return r != null
        }
    }

}
