/*
 * Stores finished trips in a map storage layer keyed by each trip's key, and reads them back
 * singly or all together. put writes and then blocks on waitForCompletion. replace reuses put only
 * when the key is already present. The finishedTrips getter lists every stored key and loads each
 * one through get, dropping keys whose lookup returns null.
 */
package dk.pelvezo.androidbooking.managers.finishedTrip

import android.util.Log
import dk.pelvezo.androidbooking.application.injection.AppRootComponentBase
import dk.pelvezo.androidbooking.application.injection.TAG
import dk.pelvezo.androidbooking.configuration.DEBUG
import dk.pelvezo.androidbooking.model.trip.FinishedTrip
import dk.pelvezo.androidbooking.storage.map.MapStorageLayer

class DefaultFinishedTripStorage(
    private val app: AppRootComponentBase,
    private val finishedTripStorageLayer: MapStorageLayer<FinishedTrip>
) : FinishedTripStorage {

    companion object {
        /**
         * Log switch, read from the debug configuration once when the companion is initialised.
         */
        val doLog = DEBUG.LOG
    }

    // ========================================================================================
    // KEYS

    override val keys: Set<Long>
        get() {
            val keys = finishedTripStorageLayer.listAllKeys()
            return keys
        }

    // ========================================================================================
    // TRIPS

    override val finishedTrips: List<FinishedTrip>
        get() {
            val keys = keys
            val trips = keys.mapNotNull { get(it) }
            return trips
        }

    override fun put(trip: FinishedTrip) {
        if (doLog) Log.d(TAG, "New finished trip local storage: ${trip.tripId}")
        finishedTripStorageLayer.set(key = trip.key, value = trip)
        // Blocks until the layer has finished the write, so a get right after put sees the trip;
        // neither delete calls this.
        finishedTripStorageLayer.waitForCompletion()
    }

    override fun replace(trip: FinishedTrip) {
        get(trip.key) ?: return
        put(trip)
    }

    override fun delete(trip: FinishedTrip) {
        finishedTripStorageLayer.delete(key = trip.key)
    }

    override fun delete(finishedTripKey: Long) {
        finishedTripStorageLayer.delete(key = finishedTripKey)
    }

    override fun get(finishedTripKey: Long): FinishedTrip? {
        val finishedTrip = finishedTripStorageLayer.get(key = finishedTripKey)
        return finishedTrip
    }
}
