package dk.pelvezo.androidbooking.managers.trip.model

import dk.pelvezo.androidbooking.model.trip.FinishedTrip
import dk.pelvezo.androidbooking.model.trip.TripId
import dk.pelvezo.androidbooking.model.trip.TripState
import dk.pelvezo.androidbooking.model.trip.TripStateInfo

/**
 * A trip update as the active-trip manager broadcasts it: a booking in some state, or a booking
 * that finished with a receipt.
 */
sealed class Trip {

    abstract val booked: TripStateInfo

    val tripId: TripId get() = booked.tripId

    val tripState: TripState get() = booked.tripState

    data class Booked(override val booked: TripStateInfo) : Trip()

    data class Finished(val finished: FinishedTrip) : Trip() {
        override val booked: TripStateInfo get() = finished.trip
    }
}
