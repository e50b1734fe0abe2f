/*
 * Contract for keyed finished-trip storage: lookup, insert, replace, delete by trip or key, and
 * listing everything.
 */
package dk.pelvezo.androidbooking.managers.finishedTrip

import dk.pelvezo.androidbooking.model.trip.FinishedTrip

interface FinishedTripStorage {

    // KEYS
    val keys: Set<Long> // All stored trip keys

    val finishedTrips: List<FinishedTrip>

    operator fun get(finishedTripKey: Long): FinishedTrip?
    fun put(trip: FinishedTrip)
    fun replace(trip: FinishedTrip)
    fun delete(trip: FinishedTrip)
    fun delete(finishedTripKey: Long)
}
