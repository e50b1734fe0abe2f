package dk.pelvezo.androidbooking.managers.trip.model

import dk.pelvezo.androidbooking.model.trip.FinishedTrip
import dk.pelvezo.androidbooking.model.trip.TripId
import dk.pelvezo.androidbooking.model.trip.TripStateInfo
import kotlinx.serialization.Serializable

/**
 * The stored active trips, keyed by trip id, and the one trip that finished last. Changed in
 * place through the singleton storage layer.
 */
@Serializable
data class TripStorageData(
    val activeTripMap: MutableMap<TripId, TripStateInfo> = mutableMapOf(),
    var recentFinishedTrip: FinishedTrip? = null,
)
