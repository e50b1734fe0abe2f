/*
 * Runs the order-now step where the user picks a product and a payment method for a trip whose
 * pickup and delivery addresses are already set. The coordinator binds a view model to its card
 * layout and routes the view model's callbacks (button clicks, product selection, opened
 * categories, payment actions, comment edits) to the booking builder or to the booking building
 * coordinator. Builder changes come back through two listeners, which push products, payment
 * options and extras into the view model and set the route polyline on the map. The listeners, the
 * product query and the add-card subscription are all released in onDestroy.
 */
package dk.pelvezo.androidbooking.coordinators.main.orderNow

import androidx.databinding.DataBindingUtil

import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.appLogService.appLog.LogTag
import dk.pelvezo.androidbooking.application.injection.getTAG
import dk.pelvezo.androidbooking.application.injection.MapComponent
import dk.pelvezo.androidbooking.coordinators.main.DefaultMainCardScreenCoordinator
import dk.pelvezo.androidbooking.coordinators.main.bookingBuilder.BookingBuildingCoordinator
import dk.pelvezo.androidbooking.databinding.MainOrderNow3ChooseProductAndPaymentBinding
import dk.pelvezo.androidbooking.extensions.whenBlockEnforceAllBranches
import dk.pelvezo.androidbooking.gui.viewmodel.main.MainCard
import dk.pelvezo.androidbooking.gui.viewmodel.main.MainOrderNow3ChooseProductAndPaymentButton
import dk.pelvezo.androidbooking.gui.viewmodel.main.MainPaymentMethodButton
import dk.pelvezo.androidbooking.managers.bookingbuilder.BookingBuilder
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.Product
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.ProductExtras
import dk.pelvezo.androidbooking.map.MapBookingHelper
import dk.pelvezo.androidbooking.map.MapMarkerState
import dk.pelvezo.androidbooking.model.trip.TripBookingAddress
import dk.pelvezo.androidbooking.server.subscribeWithError
import dk.pelvezo.androidbooking.server.withBusyViewModel
import dk.pelvezo.androidbooking.service.analytics.AnalyticsBookingFlowService
import dk.pelvezo.androidbooking.service.analytics.model.AnalyticsConst
import dk.pelvezo.androidbooking.util.rxjava.AutoDisposer

class MainOrderNow3ChooseProductAndPaymentCoordinator(
    private val app: MapComponent,
    private val bookingBuildingCoordinator: BookingBuildingCoordinator,
    deliveryAddress: TripBookingAddress,
    private val mapBookingHelper: MapBookingHelper = app.mapBookingHelper
) : DefaultMainCardScreenCoordinator(app, MainCard.OrderNow3ChooseProduct, R.layout.main_order_now_3_choose_product_and_payment)
{
    private val TAG = getTAG()

    /**
     * The analytics service and the builder are shared with the booking building coordinator, so
     * state set here is seen by the later booking steps.
     */
    private val analyticsBookingFlowService: AnalyticsBookingFlowService = bookingBuildingCoordinator.analyticsBookingFlowService
    private val bookingBuilder: BookingBuilder = bookingBuildingCoordinator.bookingBuilder
    /**
     * Both listeners are registered during construction and stay active until onDestroy disposes
     * them. This one handles general builder updates, and the next one handles product offer
     * updates.
     */
    private val registeredListener = bookingBuilder.builderUpdates.register(this::onBuilderUpdated)
    private val registeredListener2 = bookingBuilder.builderProductUpdates.register(this::onBuilderProductsUpdated)
    /**
     * The view model receives this coordinator's handlers as callbacks. The pickup address and
     * comment come from the builder, while the delivery address comes from the constructor
     * argument.
     */
    private val viewModel = app.newMainOrderNow3ChooseProductAndPaymentViewModel(
        app,
        bookingBuilder.pickupAddress,
        deliveryAddress,
        bookingBuilder.pickupComment,
        this::onClick,
        this::onSelectedProduct,
        this::onCategoriesOpened,
        this::onClickSelectPaymentOrAddCard,
        this::onCommentChanged
    )
    /**
     * This busy model belongs to the swipe control, and createBooking receives it so the booking
     * shows progress there.
     */
    private val swipeBusyViewModel = viewModel.oSwipeViewModel.busyViewModel

    init {
        // The double-bang throws if the screen root view has no binding of this generated type.
        DataBindingUtil.bind<MainOrderNow3ChooseProductAndPaymentBinding>(screenRootView)!!.viewModel = viewModel
        analyticsBookingFlowService.send(AnalyticsConst.BookingFlowEventType.DestinationSelect)
    }

    //-------------------------- Add Card from Payment Options ----------------------------------

    private val addCardDisposer = AutoDisposer(app, "AddCard")

    private fun onClickSelectPaymentOrAddCard(button: MainPaymentMethodButton) {
        appLog.debug(LogTag.Navigation, "$TAG: Click button: $button")
        // While an earlier payment or add-card single is still running, further taps are ignored,
        // so only one such action runs at a time.
        if (!addCardDisposer.isRxSingleRunning) {
            val observable = bookingBuildingCoordinator.onPaymentMethodAction(button)
            // The subscription is kept in the disposer so onDestroy can cancel it. The general
            // busy view model is shown until it finishes.
            addCardDisposer.current = observable
                .withBusyViewModel(viewModel.busyViewModel)
                .subscribeWithError(errorService.errorConsumer())
        }
    }

    //-------------------------- Updates from core ----------------------------------

    /** Stores the comment immediately as it is written */
    private fun onCommentChanged(comment: String?) {
        // This runs on every edit, so the builder always holds the latest text, including null.
        bookingBuilder.updatePickupComment(comment)
    }

    /**
     * This refreshes only the payment options and the extras. The product list is refreshed only
     * by onBuilderProductsUpdated.
     */
    private fun onBuilderUpdated(bookingBuilder: BookingBuilder) {
        viewModel.updatePaymentOptions(
            paymentOptions = bookingBuilder.paymentOptionsForSelectedProduct,
            selectedPayment = bookingBuilder.selectedPayment
        )
        viewModel.updateSelectedProductExtras(bookingBuilder.selectedProductExtras)
    }

    private fun onBuilderProductsUpdated(bookingBuilder: BookingBuilder) {
        val productOffers = bookingBuilder.productOffers
        // With no offers yet, nothing is updated and the view keeps whatever it showed before.
        if (productOffers != null) {
            viewModel.updateProducts(
                products = productOffers.products,
                selected = bookingBuilder.selectedProduct
            )
            viewModel.updatePaymentOptions(
                paymentOptions = bookingBuilder.paymentOptionsForSelectedProduct,
                selectedPayment = bookingBuilder.selectedPayment
            )
            viewModel.updateSelectedProductExtras(bookingBuilder.selectedProductExtras)
            // The route line is replaced only when the offers include a polyline.
            productOffers.polyline?.let { polyLine -> mapBookingHelper.setRoutePolyLine(polyLine) }
        }
    }

    private fun onSelectedProduct(product: Product) {
        // The base class's progressBarLevel is passed along with the chosen product.
        bookingBuildingCoordinator.updateSelectedProduct(product, progressBarLevel)
    }

    private fun onCategoriesOpened(product: Product, extras: ProductExtras) {
        bookingBuildingCoordinator.onCategoriesOpenedAction(product, extras)
    }

    //-------------------------- click ----------------------------------

    fun onClick(button: MainOrderNow3ChooseProductAndPaymentButton) {
        appLog.debug(LogTag.Navigation, "$TAG: Click button: $button")
        // The helper makes this when an expression, so the compiler requires a branch for every
        // button value.
        when(button) {
            MainOrderNow3ChooseProductAndPaymentButton.Call -> {
                bookingBuildingCoordinator.callCentral()
                analyticsBookingFlowService.send(AnalyticsConst.BookingFlowEventType.CallCentral)
            }
            MainOrderNow3ChooseProductAndPaymentButton.BookNow -> {
                bookingBuildingCoordinator.createBooking(swipeBusyViewModel)
            }
            MainOrderNow3ChooseProductAndPaymentButton.ProductViewExpandStateChanged -> {
                analyticsBookingFlowService.send(AnalyticsConst.BookingFlowEventType.ProductViewExpand)
            }
        }.whenBlockEnforceAllBranches()
    }

    override fun onBackPressed(): Boolean {
        val handled = super.onBackPressed()
        // The delivery address is cleared after the base class handles back, whether or not it
        // reported the press as handled.
        bookingBuilder.updateDeliveryAddress(null)
        return handled
    }

    override fun onPresentOnScreen() {
        super.onPresentOnScreen()
        // While products are locked for booking, presenting the screen again changes nothing: the
        // offers are not refreshed, the map is not relocked and the view is not redrawn.
        if (!bookingBuilder.productsLockedForBooking) {
            bookingBuilder.updateProductOfferIfTooOldAndBookingNotInProgress()
            // The map is locked on the pickup location, and on the delivery location when one is
            // set.
            mapBookingHelper.lockMap(MapMarkerState(bookingBuilder.pickupAddress.location, bookingBuilder.deliveryAddress?.location))
            // This pushes the current offers into the view right away instead of waiting for the
            // next builder update.
            onBuilderProductsUpdated(bookingBuilder)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        registeredListener.dispose()
        registeredListener2.dispose()
        // The product query is stopped and the analytics destination flag is reset, so a later
        // screen starts without this one's state.
        bookingBuilder.stopProductQuery()
        analyticsBookingFlowService.hasDestination = false
        addCardDisposer.dispose()
    }
}
