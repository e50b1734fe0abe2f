/*
 * Lists the pre-booked trips that are still waiting, taken from the active trip manager, as a menu
 * screen. The bound view model starts with the current trips and receives two click callbacks. A
 * subscription to all trip updates refreshes the list only while the screen is visible. Each
 * presentation rebuilds the list, so changes made while hidden appear on return. Tapping a trip
 * pushes a detail coordinator for that trip, and the subscription is disposed in onDestroy.
 */
package dk.pelvezo.androidbooking.coordinators.menu.preBookingList

import androidx.databinding.DataBindingUtil

import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.appLogService.appLog.LogTag
import dk.pelvezo.androidbooking.application.injection.TAG
import dk.pelvezo.androidbooking.application.injection.MapComponent
import dk.pelvezo.androidbooking.coordinators.main.DefaultCommonMenuScreenCoordinator
import dk.pelvezo.androidbooking.databinding.MenuCommonBookingListBinding
import dk.pelvezo.androidbooking.gui.viewmodel.main.MenuScreen
import dk.pelvezo.androidbooking.gui.viewmodel.menu.commonBookingList.CommonBookingListEntryTripData
import dk.pelvezo.androidbooking.gui.viewmodel.menu.commonBookingList.MenuCommonBookingListViewModel
import dk.pelvezo.androidbooking.gui.viewmodel.menu.commonBookingList.PreBookingListEntryTripData
import dk.pelvezo.androidbooking.managers.trip.ActiveTripManager

import io.reactivex.disposables.Disposable

class MenuPreBookingListCoordinator(
    private val app: MapComponent,
    private val activeTripManager: ActiveTripManager = app.activeTripManager
) :

    DefaultCommonMenuScreenCoordinator(
        app,
        R.layout.menu_common_booking_list,
        MenuScreen.MenuPreBookingList
    )
{
    /**
     * The `!!` throws if menuView has no data binding for this layout.
     */
    private val binding: MenuCommonBookingListBinding = DataBindingUtil.bind<MenuCommonBookingListBinding>(menuView)!!

    /**
     * Property initializers run in declaration order, so the view model already exists when the
     * update listener below is created.
     */
    private val viewModel =
        app.newMenuCommonBookingListViewModel(
            app,
            preBookedTrips(),
            MenuCommonBookingListViewModel.Companion.Type.Bookings,
            ::onClickCommonButton,
            ::onClickTrip
        )

    /**
     * Updates can arrive while another screen is shown, which is why onTripUpdates checks
     * isOnScreen.
     */
    private val listener: Disposable = activeTripManager.registerAllTripUpdates {
        onTripUpdates()
    }

    init {
        binding.viewModel = viewModel
    }

    private fun preBookedTrips() =  activeTripManager.prebookedWaitingTrips.map { PreBookingListEntryTripData(it) }

    private fun onClickTrip(tripData: CommonBookingListEntryTripData)
    {
        appLog.debug(LogTag.Navigation, "$TAG: Click button: Trip")
        // The cast holds because every list entry comes from preBookedTrips; any other entry type
        // would throw ClassCastException.
        app.newMenuShowPreBookingCoordinator(app, (tripData as PreBookingListEntryTripData).trip).navigateToWithPush()
    }

    private fun onTripUpdates() {
        // Updates that arrive while hidden are dropped, because onPresentOnScreen rebuilds the
        // whole list anyway.
        if (isOnScreen) {
            viewModel.updateList(preBookedTrips())
        }
    }

    override fun onPresentOnScreen() {
        super.onPresentOnScreen()
        viewModel.updateList(preBookedTrips())
    }

    override fun onDestroy() {
        super.onDestroy()
        listener.dispose()
    }
}
