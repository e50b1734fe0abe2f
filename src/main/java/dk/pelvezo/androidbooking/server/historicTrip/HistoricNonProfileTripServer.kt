/*
 * Contract for post-trip server calls, a receipt email and a rating, each returning an AppInvoke.
 */
package dk.pelvezo.androidbooking.server.historicTrip

import dk.pelvezo.androidbooking.managers.model.AppInvoke
import dk.pelvezo.androidbooking.model.trip.TripId

interface HistoricNonProfileTripServer {
    fun requestEmailReceipt(tripId: TripId, email: String): AppInvoke
    fun rateTrip(tripId: TripId, rating: Float): AppInvoke
}
