/*
 * Shows one pre-booked trip with a map preview and buttons to add it to the calendar, open a
 * fullscreen map or cancel the booking. The view model holds the current copy of the trip, which a
 * single-trip subscription replaces whenever the trip changes. Once the trip is no longer a
 * waiting pre-booking, the coordinator stores it and calls navigateBack. Each later presentation
 * replays that stored trip. The subscription is disposed in onDestroy.
 */
package dk.pelvezo.androidbooking.coordinators.menu.preBookingShow

import androidx.databinding.DataBindingUtil

import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.activity.AndroidBookingServices
import dk.pelvezo.androidbooking.activity.TripMapFullscreenActivity
import dk.pelvezo.androidbooking.appLogService.appLog.LogTag
import dk.pelvezo.androidbooking.application.injection.TAG
import dk.pelvezo.androidbooking.application.injection.MapComponent
import dk.pelvezo.androidbooking.coordinators.common.track.ColorSource
import dk.pelvezo.androidbooking.coordinators.main.DefaultCommonMenuScreenCoordinator
import dk.pelvezo.androidbooking.databinding.MenuPreBookingBinding
import dk.pelvezo.androidbooking.extensions.whenBlockEnforceAllBranches
import dk.pelvezo.androidbooking.gui.view.fixedMap.FixedMapViewHelper
import dk.pelvezo.androidbooking.gui.viewmodel.main.MenuScreen
import dk.pelvezo.androidbooking.gui.viewmodel.menu.preBooking.MenuPreBookingButton
import dk.pelvezo.androidbooking.managers.trip.ActiveTripManager
import dk.pelvezo.androidbooking.model.trip.TripStateInfo
import dk.pelvezo.androidbooking.model.trip.isPrebookedWaiting

class MenuShowPreBookingCoordinator(
    private val app: MapComponent,
    private val trip: TripStateInfo,
    activeTripManager: ActiveTripManager = app.activeTripManager,
    private val androidBookingServices: AndroidBookingServices = app.androidBookingServices
) : DefaultCommonMenuScreenCoordinator(
    app,
    R.layout.menu_pre_booking,
    MenuScreen.MenuPreBookingShow
)
{
    private val binding: MenuPreBookingBinding = DataBindingUtil.bind<MenuPreBookingBinding>(menuView)!!

    /**
     * This must be declared after binding, because it takes the map container from the bound
     * layout.
     */
    private val mapViewHelper = FixedMapViewHelper(app, binding.menuPreBookingShowMapContainerGroup)

    private val viewModel = app.newMenuPreBookingViewModel(app, trip, ::onClickCommonButton, ::onClick)
    /**
     * The callback passes on the booked trip from each update, not the raw update object.
     */
    private val listener = activeTripManager.registerSingleTripUpdates(trip) {
        onTripUpdates(it.booked)
    }
    /**
     * This needs viewModel.busyViewModel, so it must be declared after viewModel.
     */
    private val tripCoordinatorHelper = app.newTripCoordinatorHelper(app, viewModel.busyViewModel, ColorSource.MenuColor)

    /**
     * This stays null while the trip is still waiting, and it is never cleared once set.
     */
    private var updatedTrip: TripStateInfo? = null

    init {
        binding.viewModel = viewModel
        // The map is drawn from the constructor snapshot and is not redrawn when the trip is
        // updated.
        mapViewHelper.showRealOrCachedMap(FixedMapViewHelper.FixedMapTripData.MapDataBooking(trip))
    }

    fun onClick(button: MenuPreBookingButton) {
        appLog.debug(LogTag.Navigation, "$TAG: Click button: $button")

        when (button) {
            MenuPreBookingButton.AddToCalendar ->
                androidBookingServices.addCalendarEventForTrip(viewModel.trip)

            MenuPreBookingButton.ShowFullscreenMap ->
                TripMapFullscreenActivity.startActivityForActiveTripId(app.activity, trip.tripId)

            MenuPreBookingButton.CancelBooking ->
                tripCoordinatorHelper.cancelBooking(viewModel.trip) {}
        }.whenBlockEnforceAllBranches()
    }

    private fun onTripUpdates(trip: TripStateInfo) {
        // For example, if an update shows the trip has left the prebooked-waiting state, it is
        // stored and navigateBack is called instead of updating the view model.
        if (trip.tripState.isPrebookedWaiting())
            viewModel.updateTrip(trip)
        else {
            // No longer a waiting pre-booking: remember it and leave this screen
            updatedTrip = trip
            navigateBack()
        }
    }

    override fun onPresentOnScreen() {
        super.onPresentOnScreen()
        // Because updatedTrip is never reset, every later presentation runs onTripUpdates again
        // and calls navigateBack again.
        updatedTrip?.let { onTripUpdates(it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        listener.dispose()
    }
}
