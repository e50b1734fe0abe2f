/*
 * Declares the contract a booking-building flow coordinator offers to its screens: which flow it
 * runs, whether a booking is in progress, and the shared builder, error consumer and analytics
 * service. It also covers opening the steps of the flow, reacting to category and payment choices,
 * updating the chosen product, creating bookings, and start and destroy calls around its lifetime.
 */
package dk.pelvezo.androidbooking.coordinators.main.bookingBuilder

import dk.pelvezo.androidbooking.gui.viewmodel.main.MainPaymentMethodButton
import dk.pelvezo.androidbooking.gui.viewmodel.main.MainScreenKey
import dk.pelvezo.androidbooking.gui.viewmodel.main.busy.MainBusyViewModel
import dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.ProgressBarLevel
import dk.pelvezo.androidbooking.managers.bookingbuilder.BookingBuilder
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.FlightPlan
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.Product
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.ProductExtras
import dk.pelvezo.androidbooking.managers.model.AppInvoke
import dk.pelvezo.androidbooking.model.DateApp
import dk.pelvezo.androidbooking.model.trip.TripBookingAddress
import dk.pelvezo.androidbooking.service.analytics.AnalyticsBookingFlowService

import io.reactivex.Single
import io.reactivex.functions.Consumer

interface BookingBuildingCoordinator {

    /**
     * The category selector reads this to pick its default progress bar level: Now gives None,
     * Later gives Product.
     */
    val bookingBuildFlowType: BookingBuildFlowType
    val isProcessingBooking: Boolean
    val bookingBuilder: BookingBuilder
    /**
     * A RxJava Consumer of Throwable, so it can be passed directly as the error callback of a
     * subscribe call.
     */
    val errorConsumerDialog: Consumer<Throwable>
    val analyticsBookingFlowService: AnalyticsBookingFlowService

    fun start()

    fun openOrderNow2ChooseDeliveryAddress()

    fun openFlightPlans(deliveryAddress: TripBookingAddress, currentScreenKey: MainScreenKey, currentProgressBarLevel: ProgressBarLevel)

    fun openBookLaterSelectProductView(deliveryAddress: TripBookingAddress, pickupTime: DateApp)
    fun openApproveRideSharing(deliveryAddress: TripBookingAddress, product: Product, flightPlan: FlightPlan)
    fun onCategoriesOpenedAction(product: Product, extras: ProductExtras)
    /**
     * Returns a Single, so nothing observable happens for the caller until it subscribes.
     */
    fun onPaymentMethodAction(button: MainPaymentMethodButton): Single<AppInvoke>

    fun updateSelectedProduct(product: Product, progressBarLevel: ProgressBarLevel)

    fun createBooking(busyViewModel: MainBusyViewModel)
    fun createRideSharing(busyViewModel: MainBusyViewModel)
    fun callCentral()
    fun showWaitingForBookingToast()

    fun destroy()

}
