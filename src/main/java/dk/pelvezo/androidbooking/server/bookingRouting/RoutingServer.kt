/*
 * Contract for fetching a route, taking one request DTO and returning a Single that yields the
 * route response DTO.
 */
package dk.pelvezo.androidbooking.server.bookingRouting

import dk.pelvezo.androidbooking.server.bookingRouting.apimodel.RouteRequestAppDto
import dk.pelvezo.androidbooking.server.bookingRouting.apimodel.RouteResponseAppDto

import io.reactivex.Single

interface RoutingServer {
    fun route(request: RouteRequestAppDto) : Single<RouteResponseAppDto>
}
