/*
 * Holds an optional selected address, a list of centrals and route details keyed by string, both
 * empty by default.
 */
package dk.pelvezo.androidbooking.managers.booking.model

import dk.pelvezo.androidbooking.model.trip.TripBookingAddress

data class RouteInfo(val selectedAddress: TripBookingAddress?, val centrals: List<CentralInfo> = emptyList(), val routeDetails: Map<String, RouteDetails> = emptyMap())
