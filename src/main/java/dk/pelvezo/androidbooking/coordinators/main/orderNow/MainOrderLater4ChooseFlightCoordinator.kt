/*
 * Drives the ride-sharing flight selection screen. It binds a view model to the screen layout,
 * loads the available flight plans from the shared booking builder and hands them to the view
 * model. When the user picks a plan, it passes that plan to the booking coordinator, which opens
 * the approval step with the same address and product. The plan query starts during construction,
 * and onDestroy disposes its subscription.
 */
package dk.pelvezo.androidbooking.coordinators.main.orderNow

import androidx.databinding.DataBindingUtil

import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.application.injection.MapComponent
import dk.pelvezo.androidbooking.coordinators.main.DefaultMainCardScreenCoordinator
import dk.pelvezo.androidbooking.coordinators.main.bookingBuilder.BookingBuildingCoordinator
import dk.pelvezo.androidbooking.databinding.MainOrderLater4ChooseFlightBinding
import dk.pelvezo.androidbooking.gui.viewmodel.main.MainCard
import dk.pelvezo.androidbooking.gui.viewmodel.main.order.MainOrderLater4ChooseFlightViewModel
import dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.ProgressBarLevel
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.FlightPlan
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.Product
import dk.pelvezo.androidbooking.model.DateApp
import dk.pelvezo.androidbooking.model.trip.TripBookingAddress
import dk.pelvezo.androidbooking.server.subscribeKt
import dk.pelvezo.androidbooking.server.withBusyViewModel
import dk.pelvezo.androidbooking.server.booking.apimodel.product.TravelCategory
import dk.pelvezo.androidbooking.server.error.withAction
import dk.pelvezo.androidbooking.service.analytics.model.AnalyticsConst

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * Default arguments are evaluated left to right, so travelCategory comes from the product's
 * ride-sharing data and then feeds progressBarLevel. If these are not overridden, construction
 * throws when product has no rideSharing or the builder has no pickup time.
 */
class MainOrderLater4ChooseFlightCoordinator(
    app: MapComponent,
    private val bookingBuildingCoordinator: BookingBuildingCoordinator,
    private val deliveryAddress: TripBookingAddress,
    private val product: Product,
    private val travelCategory: TravelCategory = product.rideSharing!!.travelCategory,
    pickupTime: DateApp = bookingBuildingCoordinator.bookingBuilder.pickupTime!!, // Cannot be null when entering this screen
    override val progressBarLevel: ProgressBarLevel = ProgressBarLevel.flightByType(travelCategory.toFlightCategory())
) :
    DefaultMainCardScreenCoordinator(
        component = app,
        mainCard = MainCard.OrderLater4ChooseFlight,
        layoutId = R.layout.main_order_later_4_choose_flight
    ) {

    private val bookingBuilder = bookingBuildingCoordinator.bookingBuilder

    private val viewModel: MainOrderLater4ChooseFlightViewModel = app.newMainOrderLater4ChooseFlightViewModel(
        app = app,
        travelCategory = travelCategory,
        pickupTime = pickupTime,
        onSelectedFlight = ::onSelectedFlight
    )

    /**
     * Holds the flight plan query subscription so onDestroy can cancel it, and no result reaches
     * the view model after the screen is gone.
     */
    val disposable: Disposable

    init {
        DataBindingUtil.bind<MainOrderLater4ChooseFlightBinding>(screenRootView)!!.viewModel = viewModel
        // Results are moved to the main thread before they touch the view model. The busy view
        // model shows while the query runs, and a failure shows the error dialog, whose action
        // leaves the screen.
        disposable = bookingBuilder.queryFlightPlans()
            .observeOn(AndroidSchedulers.mainThread())
            .withBusyViewModel(viewModel.getBusyViewModel())
            .subscribeKt(
                onSuccess = {
                    viewModel.onFlightPlansUpdated(it)
                },
                onError = bookingBuildingCoordinator.errorConsumerDialog.withAction {
                    onBackPressed()
                }
            )

        bookingBuildingCoordinator.analyticsBookingFlowService.send(
            AnalyticsConst.BookingFlowEventType.RideShareSelect
        )
    }

    /**
     * The view model calls this when a plan is chosen. It only passes the selection on and keeps
     * no state of its own.
     */
    private fun onSelectedFlight(flightPlan: FlightPlan) {
        bookingBuildingCoordinator.openApproveRideSharing(
            deliveryAddress,
            product,
            flightPlan,
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable.dispose()
    }

}
