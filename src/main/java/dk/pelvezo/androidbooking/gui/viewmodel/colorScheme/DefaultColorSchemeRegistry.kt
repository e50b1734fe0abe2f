/*
 * Keeps one booking state for color schemes and publishes each change through stateUpdates. While
 * trackColorSource is BookingManager, every state from the booking manager replaces it. The trip
 * setters switch the source to Trip, which stops those updates from overwriting a trip's central
 * and colors until setStateTrackBookingManagerCentralColors switches back.
 */
package dk.pelvezo.androidbooking.gui.viewmodel.colorScheme

import dk.pelvezo.androidbooking.application.injection.ManagerComponent
import dk.pelvezo.androidbooking.managers.booking.BookingManager
import dk.pelvezo.androidbooking.managers.booking.BookingManagingState
import dk.pelvezo.androidbooking.managers.booking.model.CentralInfo
import dk.pelvezo.androidbooking.managers.central.CentralFavoriteManager
import dk.pelvezo.androidbooking.managers.centralData.CentralDataManager
import dk.pelvezo.androidbooking.managers.subject.DefaultObservableValue
import dk.pelvezo.androidbooking.model.trip.TripCentralInfo
import dk.pelvezo.androidbooking.model.trip.TripColors

class DefaultColorSchemeRegistry(
    app: ManagerComponent,
    private val bookingManager: BookingManager = app.bookingManager,
    private val centralDataManager: CentralDataManager = app.centralDataManager,
    centralFavoriteManager: CentralFavoriteManager = app.centralFavoriteManager) : CentralColorRegistry {

    /**
     * Starts not ready, using the initial central from the favorite manager. The initializer
     * writes the backing field directly, so the setter does not run before stateUpdates exists.
     */
    override var state: BookingManagingState = BookingManagingState.createNotReadyOtherReason(null, centralFavoriteManager.getInitialCentral())
        set(value) {
            field = value
            // Every assignment after construction is pushed to observers, including a value equal
            // to the old one if DefaultObservableValue does not filter it.
            stateUpdates.value = value
        }

    /**
     * Must be declared after state, because it reads state's first value.
     */
    override val stateUpdates: DefaultObservableValue<BookingManagingState> = DefaultObservableValue(state)

    override var trackColorSource: TrackColorSource = TrackColorSource.BookingManager

    init {
        // Registered once for the registry's lifetime. Updates that arrive while tracking a trip
        // are dropped, not queued.
        bookingManager.stateUpdates.register { if (trackColorSource == TrackColorSource.BookingManager) { state = it } }
    }

    override fun setStateTrackBookingManagerCentralColors() {
        trackColorSource = TrackColorSource.BookingManager
        // Copies the manager's current state right away instead of waiting for its next update.
        state = bookingManager.state
    }

    override fun setStateTrackTripCentral(central: CentralInfo?, colors: TripColors) {
        trackColorSource = TrackColorSource.Trip
        // Builds a not-ready state from the previous state plus the trip's central and colors.
        // Setting the source first means the assignment cannot be overwritten by a booking-manager
        // update.
        state = BookingManagingState.createNotReadyOtherReason(state, central, colors)
    }

    /**
     * Looks up the central by the trip's cacheKey. The trip's own colors are used even when the
     * lookup gives no central.
     */
    override fun setStateTrackTripCentral(tripCentral: TripCentralInfo)
    = setStateTrackTripCentral(centralDataManager.getByKey(tripCentral.cacheKey), tripCentral.colors)
}
