/*
 * Drives the first order-now card: it binds a destination view model to the screen, keeps that
 * view model in step with a shared booking builder, and forwards the user's choices to the booking
 * building coordinator. Builder change events come in through two registered listeners, and
 * view-model callbacks go out as coordinator or builder calls. Showing the screen refreshes the
 * products and locks the map on the pickup point. Destroying it disposes the listeners, the
 * pending card action and the coordinator itself.
 */
package dk.pelvezo.androidbooking.coordinators.main.orderNow

import androidx.databinding.DataBindingUtil

import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.appLogService.appLog.LogTag
import dk.pelvezo.androidbooking.application.injection.MapComponent
import dk.pelvezo.androidbooking.application.injection.getTAG
import dk.pelvezo.androidbooking.coordinators.main.DefaultMainCardScreenCoordinator
import dk.pelvezo.androidbooking.coordinators.main.bookingBuilder.BookingBuildingCoordinator
import dk.pelvezo.androidbooking.databinding.MainOrderNow1Binding
import dk.pelvezo.androidbooking.extensions.whenBlockEnforceAllBranches
import dk.pelvezo.androidbooking.gui.viewmodel.main.MainCard
import dk.pelvezo.androidbooking.gui.viewmodel.main.MainOrderNow1ChooseDestinationButton
import dk.pelvezo.androidbooking.gui.viewmodel.main.MainPaymentMethodButton
import dk.pelvezo.androidbooking.managers.bookingbuilder.BookingBuilder
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.Product
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.ProductExtras
import dk.pelvezo.androidbooking.map.MapBookingHelper
import dk.pelvezo.androidbooking.map.MapMarkerState
import dk.pelvezo.androidbooking.server.subscribeWithError
import dk.pelvezo.androidbooking.server.withBusyViewModel
import dk.pelvezo.androidbooking.service.analytics.model.AnalyticsConst
import dk.pelvezo.androidbooking.util.rxjava.AutoDisposer

/**
 * mapBookingHelper defaults to the one held by app, so callers normally pass only app and the
 * coordinator.
 */
class MainOrderNow1Coordinator(private val app:MapComponent,
							   private val bookingBuildingCoordinator: BookingBuildingCoordinator,
							   private val mapBookingHelper:MapBookingHelper = app.mapBookingHelper): DefaultMainCardScreenCoordinator(app, MainCard.OrderNow1ChooseDelivery, R.layout.main_order_now_1) {
	private val bookingBuilder = bookingBuildingCoordinator.bookingBuilder
	/**
	 * Both registrations return handles kept as fields so that onDestroy can dispose them.
	 * bookingBuilder must be initialized above them because property initializers run in
	 * declaration order.
	 */
	private val bookingBuilderListener = bookingBuilder.builderUpdates.register(::onBuilderUpdated)
	private val registeredListener2 = bookingBuilder.builderProductUpdates.register(::onBuilderProductsUpdated)
	private val viewModel = app.newMainOrderNow1DestinationViewModel(app, bookingBuilder.pickupAddress, ::onClick, ::onSelectedProduct, ::onCategoriesOpened, ::onClickSelectPaymentOrAddCard, ::onCommentChanged)

	private val swipeBusyViewModel = viewModel.oSwipeViewModel.busyViewModel

	private fun onBuilderProductsUpdated(builder: BookingBuilder) {
		// When productOffers is null the product list is left as it is, but the payment options
		// are still refreshed.
		builder.productOffers?.also { offers -> viewModel.updateProducts(offers, builder.selectedProduct) }
		viewModel.updatePaymentOptions(builder.paymentOptionsForSelectedProduct, builder.selectedPayment)
	}

	/**
	 * Holds the single in-flight payment-method action so it can be checked for running and
	 * disposed with the screen.
	 */
	private val addCardDisposer = AutoDisposer(app, "AddCard")

	init {
		// The non-null assertion throws if the layout root is not a data binding layout.
		DataBindingUtil.bind<MainOrderNow1Binding>(screenRootView)!!.also { binding ->
			binding.viewModel=viewModel
		}
	}

	private fun onBuilderUpdated(builder: BookingBuilder) {
		viewModel.updatePickupComment(builder.pickupComment)
		viewModel.updateSelectedProductExtras(builder.selectedProductExtras)
	}

	private fun onSelectedProduct(product:Product) {
		bookingBuildingCoordinator.updateSelectedProduct(product, progressBarLevel)
	}

	private fun onCategoriesOpened(product: Product, selectedProductExtras: ProductExtras) {
		bookingBuildingCoordinator.onCategoriesOpenedAction(product, selectedProductExtras)
	}

	private fun onClickSelectPaymentOrAddCard(button:MainPaymentMethodButton) {
		this.appLog.debug(LogTag.Navigation, "${getTAG()}: Click button: $button")
		// A tap while an earlier action is still running is ignored. Otherwise the new action
		// shows busy state on the view model and sends its errors to the error service.
		if (!addCardDisposer.isRxSingleRunning) addCardDisposer.current = bookingBuildingCoordinator.onPaymentMethodAction(button)
			.withBusyViewModel(viewModel.busyViewModel)
			.subscribeWithError(errorService.errorConsumer())
	}

	private fun onCommentChanged(comment:String?) {
		bookingBuilder.updatePickupComment(comment)
	}

	fun onClick(button: MainOrderNow1ChooseDestinationButton) {
		appLog.debug(LogTag.Navigation, "${getTAG()}: Click button: $button")
		when (button) {
			MainOrderNow1ChooseDestinationButton.ProductViewExpandStateChanged -> bookingBuildingCoordinator.analyticsBookingFlowService.send(AnalyticsConst.BookingFlowEventType.ProductViewExpand)
			MainOrderNow1ChooseDestinationButton.SelectDeliveryAddress -> bookingBuildingCoordinator.openOrderNow2ChooseDeliveryAddress()
			MainOrderNow1ChooseDestinationButton.BookNow -> bookingBuildingCoordinator.createBooking(swipeBusyViewModel)
			MainOrderNow1ChooseDestinationButton.Call -> bookingBuildingCoordinator.callCentral()
		}.whenBlockEnforceAllBranches()
	}

	override fun onPresentOnScreen() {
		super.onPresentOnScreen()
		// Pushes the current offers and payment options each time the screen is shown, not only
		// when the builder reports a change.
		onBuilderProductsUpdated(bookingBuilder)
		mapBookingHelper.lockMap(MapMarkerState(bookingBuilder.pickupAddress.location))
	}

	override fun onDestroy() {
		super.onDestroy()
		bookingBuilderListener.dispose()
		registeredListener2.dispose()
		// Destroys the coordinator passed to the constructor, so that coordinator must not be
		// reused after this screen is gone.
		bookingBuildingCoordinator.destroy()
		addCardDisposer.dispose()
	}
}
