/*
 * Keeps active trips in a TripStorageData map keyed by TripId, loaded lazily from a
 * StorageLayerForSingleton and written back through that layer. Add and update put the trip
 * through the layer's update and wait for it to finish. Removal edits the map directly and then
 * calls save. The finished-trip setter queues an update without waiting. Mutators are
 * @Synchronized and assert the UI thread.
 */
package dk.pelvezo.androidbooking.managers.trip

import android.util.Log
import dk.pelvezo.androidbooking.application.injection.AppRootComponentBase
import dk.pelvezo.androidbooking.application.injection.TAG
import dk.pelvezo.androidbooking.configuration.DEBUG
import dk.pelvezo.androidbooking.configuration.DebugConfig
import dk.pelvezo.androidbooking.managers.trip.model.TripStorageData
import dk.pelvezo.androidbooking.mapper.toOldModel
import dk.pelvezo.androidbooking.model.legacy.booking.BookingStateInfo
import dk.pelvezo.androidbooking.model.trip.FinishedTrip
import dk.pelvezo.androidbooking.model.trip.TripId
import dk.pelvezo.androidbooking.model.trip.TripStateInfo
import dk.pelvezo.androidbooking.storage.singleton.StorageLayerForSingleton
import dk.pelvezo.androidbooking.util.AssertThread

class DefaultActiveTripStorage(
        private val app: AppRootComponentBase,
        private val activeTripStorageLayer: StorageLayerForSingleton<TripStorageData>,
        debug: DebugConfig = app.debugConfig
) : ActiveTripStorage {

    /**
     * Fetched from the layer on first access and then reused.
     */
    private val data : TripStorageData by lazy { activeTripStorageLayer.instance }

    companion object {
        val doLog = DEBUG.LOG
    }

    fun update(waitForCompletion: Boolean = false, action: (TripStorageData) -> Unit) {
        activeTripStorageLayer.update(waitForCompletion, action)
    }

    init {
        // Debug
        if (debug.enabled && debug.delete.deleteActiveTripsOnStartup) {
            // Because trips returns a copy, removing inside the loop does not disturb the
            // iteration; remove asserts the UI thread, so construction with this flag set happens
            // on that thread.
            trips.forEach { remove(it.tripId) }
        }
    }

    override val trips: List<TripStateInfo>
        @Synchronized get() = data.activeTripMap.values.toList()

    override var recentFinishedTrip: FinishedTrip?
        get() = data.recentFinishedTrip
        set(value) {
            update { data ->
                data.recentFinishedTrip = value
            }
        }

    @Synchronized override fun add(trip: TripStateInfo) {
        AssertThread.ui()
        update(trip)
    }

    @Synchronized override fun update(trip: TripStateInfo) {
        if (doLog) Log.d(TAG, "Trip updated: ${trip.logBasicInfoWithVehicle()}")
        AssertThread.ui()
        // Blocks until the layer finishes; the put replaces any trip with the same id, so adding
        // an existing id overwrites it.
        update(waitForCompletion = true) { data ->

            data.activeTripMap[trip.tripId] = trip
        }
    }

    @Synchronized override fun remove(trip: TripStateInfo) {
        AssertThread.ui()
        remove(trip.tripId)
    }

    @Synchronized override fun remove(tripId: TripId) {
        AssertThread.ui()
        AssertThread.ui()
        // Removing an absent id leaves the map unchanged but still saves.
        data.activeTripMap.remove(tripId)
        activeTripStorageLayer.save()
    }

    @Synchronized override fun get(tripId: TripId): TripStateInfo? {

        return data.activeTripMap[tripId]
    }

    @Deprecated("Legacy, for old app code")
    @Synchronized override fun getFirstOrVoid(): BookingStateInfo {

        // Takes the first trip in the map's iteration order; an empty map yields VOID.
        val trip = data.activeTripMap.values.firstOrNull()

        return trip?.toOldModel() ?: BookingStateInfo.VOID
    }
}
