/*
 * Drives the receipts menu screen by binding the shared booking-list layout to a view model in
 * Receipts mode, with one entry per finished-trip receipt. The list is rebuilt from the managers
 * whenever the screen is presented or the profile trip manager reports trip updates. Tapping an
 * entry pushes a detail screen for that receipt. The trip-update registration made in init stays
 * live until onDestroy disposes it.
 */
package dk.pelvezo.androidbooking.coordinators.menu.receiptList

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
import dk.pelvezo.androidbooking.gui.viewmodel.menu.commonBookingList.MenuCommonBookingListViewModel.Companion.Type.Receipts
import dk.pelvezo.androidbooking.gui.viewmodel.menu.commonBookingList.ReceiptListEntryTripData
import dk.pelvezo.androidbooking.managers.finishedTrip.FinishedTripManager
import dk.pelvezo.androidbooking.managers.profileTrip.ProfileTripManager

import io.reactivex.disposables.Disposable

class MenuReceiptListCoordinator(
        private val app: MapComponent,
        private val finishedTripManager: FinishedTripManager = app.finishedTripManager,
        private val profileTripManager: ProfileTripManager = app.profileTripManager
) : DefaultCommonMenuScreenCoordinator(app, R.layout.menu_common_booking_list, MenuScreen.MenuReceiptList) {

    /**
     * The non-null assertion throws at construction if menuView has no binding for this layout.
     */
    private val binding = DataBindingUtil.bind<MenuCommonBookingListBinding>(menuView)!!
    private val viewModel: MenuCommonBookingListViewModel
    private val listener: Disposable

    init {
        val model = app.newMenuCommonBookingListViewModel(app, trips(), Receipts, ::onClickCommonButton, ::onClickTrip)
        binding.viewModel = model
        // viewModel is assigned before the trip-update registration below, so a callback from it
        // never sees an unset property.
        viewModel = model
        listener = profileTripManager.tripUpdates.register { onTripUpdates() }
    }

    private fun trips(): List<ReceiptListEntryTripData> {
        // Builds a new list on every call from the manager's current receipts; no receipts gives
        // an empty list.
        return finishedTripManager.receipts.map { freceipt -> ReceiptListEntryTripData(freceipt) }
    }

    private fun onClickTrip(tripData: CommonBookingListEntryTripData) {
        appLog.debug(LogTag.Navigation, "$TAG: Click button: Trip")
        // The cast relies on every entry coming from trips(); any other entry type would throw
        // ClassCastException.
        app.newMenuShowReceiptCoordinator(app, (tripData as ReceiptListEntryTripData).finishedTripReceipt).navigateToWithPush()
    }

    override fun onPresentOnScreen() {
        super.onPresentOnScreen()
        // Refreshing on each presentation shows changes that happened while the screen was hidden.
        onTripUpdates()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops trip-update callbacks once the screen is torn down.
        listener.dispose()
    }

    private fun onTripUpdates() {
        val list = trips()
        // The busy flags are set before the list is replaced, so the view model has the current
        // import and fetch state when it receives the new entries.
        viewModel.isImportingTrips.set(profileTripManager.isImportingTrips)
        viewModel.isFetchingTrips.set(profileTripManager.isFetchingTrips)
        viewModel.updateList(list)
    }
}
