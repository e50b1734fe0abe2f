/*
 * Declares a routing lookup by GPS location alone, or with a country code and postal string, that
 * emits routing responses as an RxJava Observable.
 */
package dk.pelvezo.androidbooking.managers.booking

import dk.pelvezo.androidbooking.model.GpsLocation
import dk.pelvezo.androidbooking.server.bookingRouting.apimodel.RouteResponseAppDto

import io.reactivex.Observable

interface RoutingMultiplexServer {

    fun route(
        location: GpsLocation,
    ): Observable<RouteResponseAppDto>

    fun route(
        location: GpsLocation,
        countryCode: String,
        postal: String
    ): Observable<RouteResponseAppDto>
}
