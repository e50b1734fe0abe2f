/*
 * Enumerates two flight travel categories, departure and arrival.
 */
package dk.pelvezo.androidbooking.server.booking.apimodel.product

enum class FlightTravelCategory {
    DEPARTURE,
    ARRIVAL
}
