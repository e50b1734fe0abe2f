/*
 * Drives the step where the user approves a ride-sharing booking for a chosen flight plan.
 * Construction registers for ride-sharing offer updates from the shared booking builder, binds the
 * view model and starts a one-off offer query. Both the query result and later pushed updates go
 * through viewModel.onUpdate. Edits to the pickup comment are written straight back to the
 * builder, and the Book Now button asks the booking coordinator to create the ride-share.
 * onDestroy releases both the query subscription and the update listener.
 */
package dk.pelvezo.androidbooking.coordinators.main.orderNow

import androidx.databinding.DataBindingUtil

import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.appLogService.appLog.LogTag
import dk.pelvezo.androidbooking.application.injection.TAG
import dk.pelvezo.androidbooking.application.injection.MapComponent
import dk.pelvezo.androidbooking.coordinators.main.DefaultMainCardScreenCoordinator
import dk.pelvezo.androidbooking.coordinators.main.bookingBuilder.BookingBuildingCoordinator
import dk.pelvezo.androidbooking.databinding.MainOrderLater5ApproveRideSharingBinding
import dk.pelvezo.androidbooking.extensions.whenBlockEnforceAllBranches
import dk.pelvezo.androidbooking.gui.viewmodel.main.MainCard
import dk.pelvezo.androidbooking.gui.viewmodel.main.MainOrderLater5ApproveRideSharingButton
import dk.pelvezo.androidbooking.gui.viewmodel.main.order.MainOrderLater5ApproveRideSharingViewModel
import dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.ProgressBarLevel
import dk.pelvezo.androidbooking.managers.bookingbuilder.BookingBuilder
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.FlightPlan
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.Product
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.RideSharingOffering
import dk.pelvezo.androidbooking.model.trip.TripBookingAddress
import dk.pelvezo.androidbooking.server.subscribeKt
import dk.pelvezo.androidbooking.server.withBusyViewModel
import dk.pelvezo.androidbooking.server.booking.apimodel.product.TravelCategory
import dk.pelvezo.androidbooking.server.error.withAction
import dk.pelvezo.androidbooking.service.analytics.model.AnalyticsConst

import io.reactivex.disposables.Disposable

/**
 * As on the flight screen, travelCategory is read from product.rideSharing by default, so a
 * product without ride-sharing data throws here. progressBarLevel is derived from that category.
 */
class MainOrderLater5ApproveRideSharingCoordinator(
    private val app: MapComponent,
    private val bookingBuildingCoordinator: BookingBuildingCoordinator,
    deliveryAddress: TripBookingAddress,
    product: Product,
    flightPlan: FlightPlan,
    private val travelCategory: TravelCategory = product.rideSharing!!.travelCategory,
    override val progressBarLevel: ProgressBarLevel = ProgressBarLevel.ridesharingApproveByType(travelCategory.toFlightCategory())
) :
    DefaultMainCardScreenCoordinator(
        component = app,
        mainCard = MainCard.OrderLater5ApproveRideSharing,
        layoutId = R.layout.main_order_later_5_approve_ride_sharing
    ) {

    private val bookingBuilder: BookingBuilder = bookingBuildingCoordinator.bookingBuilder

    /**
     * Registered in a property initializer, so updates are observed from construction on. The
     * returned handle is disposed in onDestroy so the builder stops calling into this screen.
     */
    private val listener = bookingBuilder.builderRideSharingInfoUpdates.register(::onBuilderRideSharingUpdated)

    private val viewModel: MainOrderLater5ApproveRideSharingViewModel =
        app.newMainOrderLater5ApproveRideSharingViewModel(
            app = app,
            travelCategory = product.rideSharing!!.travelCategory,
            pickupAddress = bookingBuilder.pickupAddress,
            deliveryAddress = deliveryAddress,
            comment = bookingBuilder.pickupComment,
            flightPlan = flightPlan,
            onClickAction = ::onClick,
            onCommentChanged = ::onCommentChanged
        )

    /**
     * Taken from getBusyViewModel, while the offer query uses getBusyViewModelForOffer. This one
     * is handed to createRideSharing to show progress during booking.
     */
    private val swipeBusyViewModel = viewModel.getBusyViewModel()

    val disposable: Disposable

    init {
        DataBindingUtil.bind<MainOrderLater5ApproveRideSharingBinding>(screenRootView)!!.viewModel = viewModel
        // Fetches the offer once at start, and later changes arrive through the listener instead.
        // A failure shows the error dialog, whose action goes back.
        disposable = bookingBuilder.queryRidesharingInfoOffer()
            .withBusyViewModel(viewModel.getBusyViewModelForOffer())
            .subscribeKt(
                onSuccess = {
                    viewModel.onUpdate(it)
                },
                onError = bookingBuildingCoordinator.errorConsumerDialog.withAction {
                    onBackPressed()
                })

        bookingBuildingCoordinator.analyticsBookingFlowService.send(
            AnalyticsConst.BookingFlowEventType.RideShareFlightPlanSelect
        )
    }

    private fun onClick(button: MainOrderLater5ApproveRideSharingButton) {
        appLog.debug(LogTag.Navigation, "$TAG: Click button: $button")
        // Using the when's result as the receiver of whenBlockEnforceAllBranches makes it an
        // expression, so Kotlin requires a branch for every button value. A new button fails to
        // compile until it is handled here.
        when (button) {
            MainOrderLater5ApproveRideSharingButton.BookNow -> {
                bookingBuildingCoordinator.createRideSharing(
                    busyViewModel = swipeBusyViewModel
                )
            }
        }.whenBlockEnforceAllBranches()
    }

    /**
     * Stores each edit, including null, in the builder, which is where the view model's initial
     * comment was read from.
     */
    private fun onCommentChanged(comment: String?) {
        bookingBuilder.updatePickupComment(comment)
    }

    private fun onBuilderRideSharingUpdated(rideShareOffering: RideSharingOffering) {
        viewModel.onUpdate(rideShareOffering)
    }

    /**
     * Disposes both the query subscription and the update listener, since either could otherwise
     * keep calling viewModel.onUpdate after the screen closes.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposable.dispose()
        listener.dispose()
    }

}
