/*
 * Runs the active-trips card of the main screen. It builds a view model from the trip manager's
 * active trips, binds it to the card layout and subscribes to trip updates. Each update refreshes
 * the list, and once no trips remain it sends the main coordinator back to order start. Tapping a
 * trip opens tracking for it. The subscription lives until onDestroy disposes it.
 */
package dk.pelvezo.androidbooking.coordinators.main.activeTrips

import androidx.databinding.DataBindingUtil

import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.appLogService.appLog.LogTag
import dk.pelvezo.androidbooking.application.injection.MapComponent
import dk.pelvezo.androidbooking.application.injection.getTAG
import dk.pelvezo.androidbooking.coordinators.main.DefaultMainCardScreenCoordinator
import dk.pelvezo.androidbooking.coordinators.main.main.MainCoordinator
import dk.pelvezo.androidbooking.databinding.MainActiveTripsBinding
import dk.pelvezo.androidbooking.gui.viewmodel.main.MainCard
import dk.pelvezo.androidbooking.gui.viewmodel.main.activeTrips.MainActiveTripsViewModel
import dk.pelvezo.androidbooking.managers.trip.ActiveTripManager
import dk.pelvezo.androidbooking.map.MapBookingHelper
import dk.pelvezo.androidbooking.model.trip.TripStateInfo

import io.reactivex.disposables.Disposable

class MainActiveTripsCoordinator(
    private val app: MapComponent,
    private val mainCoordinator: MainCoordinator,
    private val mapBookingHelper: MapBookingHelper = app.mapBookingHelper,
    private val activeTripManager: ActiveTripManager = app.activeTripManager
): DefaultMainCardScreenCoordinator(app, MainCard.ActiveTrips, R.layout.main_active_trips) {

    /**
     * Property initializers and init blocks run in declaration order, so this view model already
     * exists when the init block binds it to the layout.
     */
    private val viewModel: MainActiveTripsViewModel = app.newMainActiveTripsViewModel(app, trips()) { onClick(it) }
    private val listener: Disposable

    init {
        // The returned Disposable is kept so that onDestroy can end the subscription.
        this.listener = this.activeTripManager.registerAllTripUpdates { onTripUpdates() }

        // Bind the view model to the screen layout
        DataBindingUtil.bind<MainActiveTripsBinding>(screenRootView)!!.apply {
            viewModel = this@MainActiveTripsCoordinator.viewModel
        }
    }

    private fun trips() = activeTripManager.activeTrips

    private fun onTripUpdates() {
        val list = trips()
        viewModel.updateList(list)
        // An empty list leaves nothing to show on this card, so navigation falls back to order
        // start.
        if (list.isEmpty()) mainCoordinator.goToOrderStart(app)
    }

    fun onClick(trip: TripStateInfo) {
        appLog.debug(LogTag.Navigation, "${getTAG()}: Click button: ${"trip ${trip.tripId}"}")
        mainCoordinator.goToTrackTrip(app, trip)
    }

    override fun onPresentOnScreen() {
        super.onPresentOnScreen()
        // The map is locked with no markers only after the base class has presented the card.
        mapBookingHelper.lockMapNoMarkers()
    }

    override fun onDestroy() {
        super.onDestroy()
        // After disposal, trip updates no longer reach onTripUpdates, so a destroyed coordinator
        // cannot navigate.
        listener.dispose()
    }
}
