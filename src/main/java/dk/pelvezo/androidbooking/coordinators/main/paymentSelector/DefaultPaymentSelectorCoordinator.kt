/*
 * Shows the payment selector card. It builds the selector view model from the given options,
 * current choice and result callback, binds it to the card layout, and refreshes its list each
 * time the card is presented. Adding a card runs the supplied action as a single, one at a time,
 * and that subscription is disposed when the coordinator is destroyed.
 */
package dk.pelvezo.androidbooking.coordinators.main.paymentSelector

import androidx.databinding.DataBindingUtil
import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.appLogService.appLog.LogTag
import dk.pelvezo.androidbooking.application.injection.MapComponent
import dk.pelvezo.androidbooking.application.injection.getTAG
import dk.pelvezo.androidbooking.coordinators.main.DefaultMainCardScreenCoordinator
import dk.pelvezo.androidbooking.coordinators.main.bookingBuilder.BookingBuildFlowType
import dk.pelvezo.androidbooking.coordinators.main.bookingBuilder.BookingBuildingCoordinator
import dk.pelvezo.androidbooking.databinding.MainPaymentSelectorBinding
import dk.pelvezo.androidbooking.gui.viewmodel.main.MainCard
import dk.pelvezo.androidbooking.gui.viewmodel.main.MainPaymentMethodButton
import dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.ProgressBarLevel
import dk.pelvezo.androidbooking.gui.viewmodel.main.paymentSelector.PaymentSelectorViewModel
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.PaymentType
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.SelectedPayment
import dk.pelvezo.androidbooking.managers.model.AppInvoke
import dk.pelvezo.androidbooking.server.subscribeSilent
import dk.pelvezo.androidbooking.server.withBusyViewModel
import dk.pelvezo.androidbooking.util.rxjava.AutoDisposer
import io.reactivex.Single

class DefaultPaymentSelectorCoordinator(
        private val app: MapComponent,
        paymentOptions: List<PaymentType>,
        currentSelectedPayment: SelectedPayment?,
        onResult: (SelectedPayment)-> Unit,
        private val onAddCardAction: ()-> Single<AppInvoke>,
        bookingBuildingCoordinator: BookingBuildingCoordinator,
        override var progressBarLevel: ProgressBarLevel = when (bookingBuildingCoordinator.bookingBuildFlowType) {
            BookingBuildFlowType.Now -> ProgressBarLevel.None
            BookingBuildFlowType.Later -> ProgressBarLevel.Product
        }
) : DefaultMainCardScreenCoordinator(app, MainCard.PaymentSelector, R.layout.main_payment_selector), MainPaymentSelectorCoordinator {

    // The add-card callback is wrapped in a lambda, so addCardDisposer, declared below, is only
    // read on a click after construction.
    val viewModel: PaymentSelectorViewModel = app.newMainPaymentSelectorViewModel(app, paymentOptions, currentSelectedPayment, onResult, { addCard() })

    private val addCardDisposer = AutoDisposer(app,"AddCard")
    private fun addCard() {
        appLog.debug(LogTag.Navigation, "${this.getTAG()}: Click button: ${MainPaymentMethodButton.AddCard}")
        // Taps while the previous add-card single is still running are ignored instead of starting
        // a second request.
        if (addCardDisposer.isRxSingleRunning)
            return
        // Passes the selector's busy view model to the request and keeps the subscription in the
        // disposer so onDestroy can dispose it.
        addCardDisposer.current = onAddCardAction()
                .withBusyViewModel(viewModel.busyViewModel)
                .subscribeSilent(app)
    }

    // ===========================================================================
    //      Init
    // ===========================================================================

    init {
        // Relies on viewModel being initialised above, and the !! throws if the card's root view
        // has no data binding.
        val binding: MainPaymentSelectorBinding = DataBindingUtil.bind(screenRootView)!!
        binding.viewModel = viewModel
    }

    override fun onPresentOnScreen() {
        super.onPresentOnScreen()
        // The list is rebuilt each time the card comes back on screen.
        viewModel.refreshList()
    }

    override fun onDestroy() {
        super.onDestroy()
        addCardDisposer.dispose()
    }
}
