/*
 * Two-value travel direction that converts to a flight category.
 */
package dk.pelvezo.androidbooking.server.booking.apimodel.product

enum class TravelCategory {
    LEAVING,
    ARRIVING;

    /**
     * Names cross over: ARRIVING maps to DEPARTURE.
     */
    fun toFlightCategory(): FlightTravelCategory = when (this) {
        ARRIVING -> FlightTravelCategory.DEPARTURE
        LEAVING -> FlightTravelCategory.ARRIVAL
    }
}
