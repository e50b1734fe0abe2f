/*
 * Drives the choose-product card of the order-later flow. It builds the card's view model, binds
 * it to the layout and routes the view model's callbacks into the shared
 * BookingBuildingCoordinator and BookingBuilder. Those callbacks cover product selection, category
 * opening, buttons, payment method and comment edits. Data flows back through two listeners on the
 * builder, one for general updates and one for product-offer updates, which push payment options,
 * comment, extras, products, ETA and the route polyline into the view model and map. The listeners
 * and the add-card subscription stay alive until onDestroy releases them.
 */
package dk.pelvezo.androidbooking.coordinators.main.orderNow

import androidx.databinding.DataBindingUtil

import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.appLogService.appLog.LogTag
import dk.pelvezo.androidbooking.application.injection.MapComponent
import dk.pelvezo.androidbooking.application.injection.getTAG
import dk.pelvezo.androidbooking.coordinators.main.DefaultMainCardScreenCoordinator
import dk.pelvezo.androidbooking.coordinators.main.bookingBuilder.BookingBuildingCoordinator
import dk.pelvezo.androidbooking.databinding.MainOrderLater3ChooseProductBinding
import dk.pelvezo.androidbooking.extensions.whenBlockEnforceAllBranches
import dk.pelvezo.androidbooking.gui.viewmodel.main.MainCard
import dk.pelvezo.androidbooking.gui.viewmodel.main.MainOrderLater3ChooseProductButton
import dk.pelvezo.androidbooking.gui.viewmodel.main.MainPaymentMethodButton
import dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.ProgressBarLevel
import dk.pelvezo.androidbooking.managers.bookingbuilder.BookingBuilder
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.Product
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.ProductExtras
import dk.pelvezo.androidbooking.map.MapBookingHelper
import dk.pelvezo.androidbooking.map.MapMarkerState
import dk.pelvezo.androidbooking.model.DateApp
import dk.pelvezo.androidbooking.model.trip.TripBookingAddress
import dk.pelvezo.androidbooking.server.subscribeWithError
import dk.pelvezo.androidbooking.server.withBusyViewModel
import dk.pelvezo.androidbooking.service.analytics.model.AnalyticsConst
import dk.pelvezo.androidbooking.util.rxjava.AutoDisposer

class MainOrderLater3ChooseProductCoordinator(
    private val app: MapComponent
    , private val bookingBuildingCoordinator: BookingBuildingCoordinator
    , private val deliveryAddress: TripBookingAddress
    , pickupTime: DateApp
    , private val mapBookingHelper: MapBookingHelper = app.mapBookingHelper
    , progressBarLevel: ProgressBarLevel = bookingBuildingCoordinator.bookingBuilder.selectedProduct.toProgressBarLevel()
) : DefaultMainCardScreenCoordinator(app, MainCard.OrderLater3ChooseProduct, R.layout.main_order_later_3_choose_product)
{
    /**
     * Starts from the builder's selected product, or ProgressBarLevel.Product when none is
     * selected. It is reassigned on every product pick and handed on when Next opens the flight
     * plans.
     */
    override var progressBarLevel: ProgressBarLevel = progressBarLevel
    private val bookingBuilder: BookingBuilder = bookingBuildingCoordinator.bookingBuilder
    /**
     * Kept so that onDestroy can dispose both subscriptions. General builder changes refresh
     * payment, comment and extras, while product-offer changes go to onBuilderProductsUpdated.
     */
    private val registeredListener   = bookingBuilder.builderUpdates.register { onBuilderUpdated(it) }
    private val registeredListener2  = bookingBuilder.builderProductUpdates.register { onBuilderProductsUpdated(it) }
    val viewModel = app.newMainOrderLater3ChooseProductViewModel(
        app                         = app
        , pickupAddress             = bookingBuilder.pickupAddress
        , deliveryAddress           = deliveryAddress
        , pickupTime                = pickupTime
        , comment                   = bookingBuilder.pickupComment
        , onProductSelectedAction   = ::onSelectedProduct
        , onCategoriesOpenedAction  = ::onCategoriesOpened
        , onClickAction             = ::onClick
        , onPaymentMethodClickAction = ::onClickSelectPaymentOrAddCard
        , onCommentChanged          = ::onCommentChanged
    )
    private val swipeBusyViewModel = viewModel.oSwipeViewModel.busyViewModel  // just a cache
    /**
     * Holds the current payment-method subscription, so a second tap can be ignored while one is
     * running and the subscription is disposed together with the screen.
     */
    private val addCardDisposer = AutoDisposer(app, "AddCard")

    init {
        // Declared after viewModel, so the view model already exists when the screen root view
        // from the base class is bound to it.
        DataBindingUtil.bind<MainOrderLater3ChooseProductBinding>(screenRootView)!!.setViewModel(viewModel)
        bookingBuildingCoordinator.analyticsBookingFlowService.send(AnalyticsConst.BookingFlowEventType.TimeSelect)
    }

    private fun onClickSelectPaymentOrAddCard(button: MainPaymentMethodButton) {
        appLog.debug(LogTag.Navigation, "${getTAG()}: Click button: $button")
        // Repeated taps are dropped while a payment-method single is still running, so only one
        // such flow and one busy indicator run at a time.
        if (addCardDisposer.isRxSingleRunning) return
        addCardDisposer.current = (
            bookingBuildingCoordinator.onPaymentMethodAction(button).withBusyViewModel(viewModel.busyViewModel)
                .subscribeWithError(errorService.errorConsumer())
        )
    }

    fun onClick(button: MainOrderLater3ChooseProductButton) {
        appLog.debug(LogTag.Navigation, "${getTAG()}: Click button: $button")
        when (button) {
            MainOrderLater3ChooseProductButton.Next -> {
                bookingBuildingCoordinator.openFlightPlans(deliveryAddress, screenKey, progressBarLevel)
            }
            MainOrderLater3ChooseProductButton.Call -> {
                bookingBuildingCoordinator.callCentral()
            }
            MainOrderLater3ChooseProductButton.BookNow -> {
                bookingBuildingCoordinator.createBooking(swipeBusyViewModel)
            }
        }.whenBlockEnforceAllBranches()
    }

    private fun onCommentChanged(comment: String) {
        bookingBuilder.updatePickupComment(comment)
    }

    override fun onPresentOnScreen() {
        super.onPresentOnScreen()
        // Once products are locked for booking, the offer refresh, the map lock and the view sync
        // are skipped, so the locked selection stays as it is.
        if (!bookingBuilder.productsLockedForBooking) {
            bookingBuilder.updateProductOfferIfTooOldAndBookingNotInProgress()
            mapBookingHelper.lockMap(
               MapMarkerState(
                   markerA          = bookingBuilder.pickupAddress.location
                   , markerB        = bookingBuilder.deliveryAddress?.location
               )
            )
            // Pushes the builder's current offers into the view model and map right away instead
            // of waiting for the next product update.
            onBuilderProductsUpdated()
        }
    }

    private fun onSelectedProduct(product: Product) {
        progressBarLevel = product.toProgressBarLevel()
        bookingBuildingCoordinator.updateSelectedProduct(product, progressBarLevel)
    }

    private fun onCategoriesOpened(product: Product, extras: ProductExtras) {
        bookingBuildingCoordinator.onCategoriesOpenedAction(product, extras)
    }

    private fun onBuilderUpdated(builder: BookingBuilder = bookingBuilder) {
        viewModel.updatePaymentOptions(builder.paymentOptionsForSelectedProduct, builder.selectedPayment)
        viewModel.updatePickupComment(builder.pickupComment)
        viewModel.updateSelectedProductExtras(builder.selectedProductExtras)
    }

    private fun onBuilderProductsUpdated(builder: BookingBuilder = bookingBuilder) {
        // Without offers, the ETA is cleared to null and products and extras keep their old
        // values, while payment options are refreshed in every case.
        builder.productOffers?.polyline?.let { mapBookingHelper.setRoutePolyLine(it) }
        viewModel.onEtaChanged(builder.productOffers?.seconds)
        builder.productOffers?.let { productOffers ->
           viewModel.updateProducts(productOffers.products, builder.selectedProduct)
           viewModel.updateSelectedProductExtras(builder.selectedProductExtras)
        }
        viewModel.updatePaymentOptions(builder.paymentOptionsForSelectedProduct, builder.selectedPayment)
    }

    /**
     * Releases both builder listeners and the add-card subscription, so the builder no longer
     * calls into this destroyed screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        registeredListener.dispose()
        registeredListener2.dispose()
        addCardDisposer.dispose()
    }

}
