/*
 * Contract for an object holding the current booking state used for central colors. The central
 * and colors getters are read from state, and stateUpdates publishes state changes. The two
 * setters switch what the state follows.
 */
package dk.pelvezo.androidbooking.gui.viewmodel.colorScheme

import dk.pelvezo.androidbooking.managers.booking.BookingManagingState
import dk.pelvezo.androidbooking.managers.booking.model.CentralInfo
import dk.pelvezo.androidbooking.managers.subject.ObservableValue
import dk.pelvezo.androidbooking.model.trip.TripCentralInfo
import dk.pelvezo.androidbooking.model.trip.TripColors

interface CentralColorRegistry {
    val state: BookingManagingState
    /**
     * Defaults read straight from state, so they change whenever state is replaced.
     */
    val central: CentralInfo? get() = state.currentCentral
    val colors: TripColors get() = state.colors
    val stateUpdates: ObservableValue<BookingManagingState>
    val trackColorSource: TrackColorSource

    /**
     * Switches the state to follow the booking manager.
     */
    fun setStateTrackBookingManagerCentralColors()

    fun setStateTrackTripCentral(central: CentralInfo?, colors: TripColors)

    /**
     * Switches the state to follow a trip's central and colors instead.
     */
    fun setStateTrackTripCentral(tripCentral: TripCentralInfo)
}
