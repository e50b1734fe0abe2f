/*
 * Turns routing-server responses into RouteInfo and refreshes the central and logo caches from
 * them. Both findRouting overloads pass the server stream to routingOnNext. It runs the stream
 * through the old-app helper's transform, maps the routes to RouteInfo and moves delivery to the
 * main thread. For each emitted RouteInfo it then stores the centrals in the central data manager
 * before handing their cache keys and versions to the logo manager.
 */
package dk.pelvezo.androidbooking.managers.booking

import dk.pelvezo.androidbooking.application.injection.ServiceComponent
import dk.pelvezo.androidbooking.configuration.DEBUG
import dk.pelvezo.androidbooking.managers.booking.mapper.CentralDtoMapper
import dk.pelvezo.androidbooking.managers.booking.model.CentralInfo
import dk.pelvezo.androidbooking.managers.booking.model.RouteInfo
import dk.pelvezo.androidbooking.managers.centralData.CentralDataManager
import dk.pelvezo.androidbooking.managers.centralData.model.cacheKey
import dk.pelvezo.androidbooking.managers.centralLegacyData.CentralLegacyDataManager
import dk.pelvezo.androidbooking.managers.centralLogo.CentralLogoManager
import dk.pelvezo.androidbooking.mapper.toModel
import dk.pelvezo.androidbooking.model.GpsLocation
import dk.pelvezo.androidbooking.model.trip.TripBookingAddress
import dk.pelvezo.androidbooking.server.observeOnMainThread
import dk.pelvezo.androidbooking.server.bookingRouting.apimodel.RouteResponseAppDto

import io.reactivex.Observable

class DefaultRoutingCentralAndLogoManager(
        app: ServiceComponent,
        private val routingMultiplexServer: RoutingMultiplexServer,
        private val logoManager: CentralLogoManager,
        private val centralDataManager: CentralDataManager,
        centralLegacyDataManager: CentralLegacyDataManager
): RoutingCentralAndLogoManager {

    companion object {
        val DO_LOG = DEBUG.LOG
    }

    /**
     * Built once per manager from the constructor's app and legacy manager, so every routing call
     * shares the same helper.
     */
    private val oldAppCentralDataHelper = RoutingCentralAndLogoManagerForOldAppCentralData(app, centralLegacyDataManager)


    override fun findRouting(location: GpsLocation): Observable<RouteInfo> {
        return routingMultiplexServer.route(location)
                .compose { routingOnNext(it, null) }
    }

    override fun findRouting(myAddress: TripBookingAddress): Observable<RouteInfo> {
        return routingMultiplexServer.route(myAddress.location, myAddress.countryCode, myAddress.postalCode)
                .compose { routingOnNext(it, myAddress) }
    }

    /**
     * searchedAddress is null for location searches, so the RouteInfo address falls back to the
     * response's currentAddress, and stays null if that is null too.
     */
    private fun routingOnNext(source: Observable<RouteResponseAppDto>, searchedAddress: TripBookingAddress?): Observable<RouteInfo> {
        return source
                .compose { oldAppCentralDataHelper.fetchCentralDataIfOldApp(it) }
                .map { CentralDtoMapper.MAPPER.mapRouteResponseToRouteInfo(routes = it.routes, address = searchedAddress ?: it.currentAddress?.toModel()) }

                .observeOnMainThread()
                .doOnNext { routeInfo ->
                    updateCentralCache(routeInfo.centrals)
                    // Keys come from each central's cacheKey(); if two centrals share a key, toMap
                    // keeps the later one's cacheVersion.
                    logoManager.update(routeInfo.centrals.map { it.cacheKey() to it.cacheVersion }.toMap(mutableMapOf()))
                }
    }

    private fun updateCentralCache(centrals: List<CentralInfo>) {
        centralDataManager.putCentrals(centrals)
    }
}
