/*
 * Delivery-address step of the order-later flow: it reuses the shared address selector with the
 * delivery-address header. It passes null as the selector's fourth argument. The chosen address,
 * or null, reaches the caller through onResult. Its progress bar defaults to the Delivery level.
 */
package dk.pelvezo.androidbooking.coordinators.main.orderNow

import dk.pelvezo.androidbooking.application.injection.MapComponent
import dk.pelvezo.androidbooking.coordinators.main.addressSelector.DefaultSelectAddressCoordinator
import dk.pelvezo.androidbooking.coordinators.main.bookingBuilder.BookingBuildingCoordinator
import dk.pelvezo.androidbooking.gui.viewmodel.main.MainHeaderScreen
import dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.ProgressBarLevel
import dk.pelvezo.androidbooking.model.trip.TripBookingAddress

class MainOrderLater1ChooseDeliveryAddressCoordinator(
    app: MapComponent,
    bookingBuildingCoordinator: BookingBuildingCoordinator,
    onResult: (TripBookingAddress?) -> Unit,
    override val progressBarLevel: ProgressBarLevel = ProgressBarLevel.Delivery)
    : DefaultSelectAddressCoordinator(
        app,
        MainHeaderScreen.DeliveryAddressSelector,
        bookingBuildingCoordinator,
        null,
        onResult)
