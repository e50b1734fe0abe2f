/*
 * Declares the store of active trips and the most recently finished trip, with add, update, remove
 * by trip or id, and lookup.
 */
package dk.pelvezo.androidbooking.managers.trip

import dk.pelvezo.androidbooking.model.legacy.booking.BookingStateInfo
import dk.pelvezo.androidbooking.model.trip.FinishedTrip
import dk.pelvezo.androidbooking.model.trip.TripId
import dk.pelvezo.androidbooking.model.trip.TripStateInfo

interface ActiveTripStorage {
    val trips: List<TripStateInfo>

    var recentFinishedTrip: FinishedTrip?

    fun add(trip: TripStateInfo)
    fun update(trip: TripStateInfo)
    fun remove(trip: TripStateInfo)
    fun remove(tripId: TripId)
    /**
     * Declared as an operator so callers can write storage[tripId].
     */
    operator fun get(tripId: TripId) : TripStateInfo?

    @Deprecated("Legacy")
    fun getFirstOrVoid() : BookingStateInfo
}
