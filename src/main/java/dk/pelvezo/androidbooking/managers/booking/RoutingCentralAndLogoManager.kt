/*
 * Declares two ways to look up route information reactively, one from a trip booking address and
 * one from a GPS location.
 */
package dk.pelvezo.androidbooking.managers.booking

import dk.pelvezo.androidbooking.managers.booking.model.RouteInfo
import dk.pelvezo.androidbooking.model.GpsLocation
import dk.pelvezo.androidbooking.model.trip.TripBookingAddress

import io.reactivex.Observable

interface RoutingCentralAndLogoManager {
    fun findRouting(myAddress: TripBookingAddress): Observable<RouteInfo>
    fun findRouting(location: GpsLocation): Observable<RouteInfo>
}
