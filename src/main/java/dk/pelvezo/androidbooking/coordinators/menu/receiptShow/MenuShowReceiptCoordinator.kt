/*
 * Shows one finished-trip receipt. It builds a view model wired to callbacks for rating changes,
 * common menu buttons and receipt buttons, binds that model to the layout, and draws a fixed map
 * of the trip once at construction. Rating changes go through the trip helper, which passes an
 * updated receipt copy back into the view model. Delete asks for confirmation, runs the manager's
 * delete with a busy indicator and a guard, and navigates back on success. The delete subscription
 * is held by the auto-disposer and released in onDestroy.
 */
package dk.pelvezo.androidbooking.coordinators.menu.receiptShow

import androidx.databinding.DataBindingUtil

import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.activity.TripMapFullscreenActivity
import dk.pelvezo.androidbooking.appLogService.appLog.LogTag
import dk.pelvezo.androidbooking.application.injection.MapComponent
import dk.pelvezo.androidbooking.application.injection.TAG
import dk.pelvezo.androidbooking.coordinators.common.track.ColorSource
import dk.pelvezo.androidbooking.coordinators.common.track.TripCoordinatorHelper
import dk.pelvezo.androidbooking.coordinators.main.DefaultCommonMenuScreenCoordinator
import dk.pelvezo.androidbooking.databinding.MenuReceiptBinding
import dk.pelvezo.androidbooking.extensions.whenBlockEnforceAllBranches
import dk.pelvezo.androidbooking.gui.view.fixedMap.FixedMapViewHelper
import dk.pelvezo.androidbooking.gui.viewmodel.main.MenuScreen
import dk.pelvezo.androidbooking.gui.viewmodel.menu.receipt.MenuReceiptButton
import dk.pelvezo.androidbooking.gui.viewmodel.menu.receipt.MenuReceiptViewModel
import dk.pelvezo.androidbooking.managers.finishedTrip.FinishedTripManager
import dk.pelvezo.androidbooking.managers.finishedTrip.FinishedTripReceipt
import dk.pelvezo.androidbooking.server.withBusyViewModelAndGuard
import dk.pelvezo.androidbooking.util.ToastDuration
import dk.pelvezo.androidbooking.util.rxjava.AutoDisposer
import dk.pelvezo.androidbooking.util.rxjava.SingleActionGuard

import io.reactivex.functions.Consumer

class MenuShowReceiptCoordinator(private val app: MapComponent,
                                 internal val finishedTripReceipt: FinishedTripReceipt,
                                 internal val finishedTripManager: FinishedTripManager = app.finishedTripManager) : DefaultCommonMenuScreenCoordinator(app, R.layout.menu_receipt, MenuScreen.MenuReceiptShow) {

    internal val viewModel: MenuReceiptViewModel

    private val tripCoordinatorHelper: TripCoordinatorHelper

    private val binding: MenuReceiptBinding
    private val mapViewHelper: FixedMapViewHelper
    internal val autoDisposer: AutoDisposer
    /**
     * One guard instance is passed both to the confirmation dialog and to the delete stream, so
     * both work with the same guard.
     */
    internal val deleteGuard = SingleActionGuard()

    init {
        // The view model is created first because the helper and the binding below both read from
        // it.
        viewModel = app.newMenuReceiptViewModel(app,
                finishedTripReceipt,
                this::onRatingChanged,
                this::onClickCommonButton,
                this::onClick)
        // The helper gets the view model's busyViewModel, so its work can drive the screen's busy
        // state.
        tripCoordinatorHelper = app.newTripCoordinatorHelper(app, viewModel.busyViewModel, ColorSource.MenuColor)
        binding = DataBindingUtil.bind<MenuReceiptBinding>(menuView)!!.apply { this.viewModel = this@MenuShowReceiptCoordinator.viewModel }
        mapViewHelper = FixedMapViewHelper(app, binding.menuPreBookingShowMapContainerGroup)
        autoDisposer = AutoDisposer(app, "Trip delete")

        // The map is drawn only here, from the receipt passed in, and is not redrawn when the
        // rating changes.
        mapViewHelper.showRealOrCachedMap(FixedMapViewHelper.FixedMapTripData.MapDataReceipt(finishedTripReceipt))
    }

    private fun onRatingChanged(rating: Float) {
        // Only the view model receives the updated copy; the finishedTripReceipt property keeps
        // the object passed to the constructor.
        tripCoordinatorHelper.onRatingChanged(rating, finishedTripReceipt, { copy: FinishedTripReceipt -> viewModel.updateTrip(copy) })
    }

    fun onClick(button: MenuReceiptButton) {
        appLog.debug(LogTag.Navigation, "$TAG: Click button: $button")
        when (button) {
            MenuReceiptButton.Delete -> {
                dialogCreator.showDeleteReceipt(deleteGuard) {
                    // The subscription goes to autoDisposer.current; success navigates back and
                    // errors go to the error service's consumer.
                    autoDisposer.current = finishedTripManager.delete(finishedTripReceipt).withBusyViewModelAndGuard(viewModel.busyDeleteViewModel, deleteGuard).subscribe(Consumer { _ -> navigateBack() }, errorService.errorConsumer())
                }
            }
            MenuReceiptButton.RatingWhenLocked -> {
                // A locked rating only shows a short toast and changes nothing.
                app.toastManager.toast(R.string.change_rating_not_allowed, ToastDuration.Short)
            }
            MenuReceiptButton.SendEmailReceipt -> {
                tripCoordinatorHelper.sendReceipt(finishedTripReceipt)
            }
            MenuReceiptButton.ShowFullscreenMap -> {
                TripMapFullscreenActivity.startActivityForFinishedTripId(app.activity, finishedTripReceipt)
            }
        }.whenBlockEnforceAllBranches()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the delete subscription still held by the auto-disposer when the screen is
        // destroyed.
        autoDisposer.dispose()
    }

}
