/*
 * Lists the booking manager's centrals and lets the user pick one. The view model starts from the
 * manager's centrals and current central and calls back into this coordinator on a pick. A
 * subscription to manager state updates is opened at construction and disposed in onDestroy. While
 * a state is updating it is ignored; otherwise an empty list closes the screen and a non-empty one
 * refreshes the view model. A pick is logged and sent to analytics, stored in the manager, and the
 * screen closes. Back closes the screen directly only when a central is already set.
 */
package dk.pelvezo.androidbooking.coordinators.main.centralSelector

import androidx.databinding.DataBindingUtil

import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.appLogService.appLog.LogTag
import dk.pelvezo.androidbooking.application.injection.MapComponent
import dk.pelvezo.androidbooking.application.injection.ViewModelComponent
import dk.pelvezo.androidbooking.coordinators.main.DefaultCommonMainHeaderScreenCoordinator
import dk.pelvezo.androidbooking.databinding.MainCentralSelectorBinding
import dk.pelvezo.androidbooking.gui.viewmodel.main.MainHeaderScreen
import dk.pelvezo.androidbooking.gui.viewmodel.main.centralSelector.CentralSelectorViewModel
import dk.pelvezo.androidbooking.managers.booking.BookingManager
import dk.pelvezo.androidbooking.managers.booking.BookingManagingState
import dk.pelvezo.androidbooking.managers.booking.model.CentralInfo
import dk.pelvezo.androidbooking.service.analytics.AnalyticsBookingService
import dk.pelvezo.androidbooking.service.analytics.model.AnalyticsConst

import io.reactivex.disposables.Disposable

class MainCentralSelectorCoordinator(
    app: MapComponent,
    private val bookingManager: BookingManager = app.bookingManager,
    private val analyticsBookingService: AnalyticsBookingService = app.analyticsBookingService
) : DefaultCommonMainHeaderScreenCoordinator(app, MainHeaderScreen.CentralSelector, R.layout.main_central_selector) {

    val viewModel: CentralSelectorViewModel = app.newMainCentralSelectorViewModel(app as ViewModelComponent, this::onCentralSelected, bookingManager.centrals, bookingManager.state.currentCentral)
    /**
     * Registered during construction, so updates can arrive as soon as the object exists; it stays
     * live until onDestroy disposes it.
     */
    val listener: Disposable = bookingManager.stateUpdates.register { onCentralsUpdated(it) }

    init {
        DataBindingUtil.bind<MainCentralSelectorBinding>(screenRootView)!!.viewModel = viewModel
    }

    private fun onCentralsUpdated(it: BookingManagingState) {
        // States still updating are skipped, so the view model only gets a finished list.
        if (!it.isUpdating) {
            // With no centrals there is nothing to choose, so the screen leaves rather than
            // showing an empty list.
            if (it.centrals.isEmpty()) navigateBack()
            else viewModel.onUpdateCentrals(it.centrals, bookingManager.state.currentCentral)
        }
    }

    private fun onCentralSelected(selected: CentralInfo) {
        appLog.debug(LogTag.Navigation, "CentralSelector: Click onCentralSelected: ${selected.logIdLong()}")
        analyticsBookingService.send(AnalyticsConst.PreBookingFlowEventType.CentralSelect)
        // The choice is stored before leaving, so the previous screen sees the new current
        // central.
        bookingManager.updateSelectedCentral(selected)
        navigateBack()
    }

    override fun onBackPressed() =
        if (bookingManager.state.currentCentral != null) {
            navigateBack()
            true
        } else
            super.onBackPressed()

    override fun onDestroy() {
        super.onDestroy()
        // Stops state updates from reaching this coordinator once it is destroyed.
        listener.dispose()
    }
}
