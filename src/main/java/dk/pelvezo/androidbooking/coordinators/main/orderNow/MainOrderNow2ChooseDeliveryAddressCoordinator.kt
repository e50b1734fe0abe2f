/*
 * Specializes the default address selector for choosing the delivery address, reporting the picked
 * address, or null, through onResult.
 */
package dk.pelvezo.androidbooking.coordinators.main.orderNow

import dk.pelvezo.androidbooking.application.injection.MapComponent
import dk.pelvezo.androidbooking.coordinators.main.addressSelector.DefaultSelectAddressCoordinator
import dk.pelvezo.androidbooking.gui.viewmodel.main.MainHeaderScreen
import dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.ProgressBarLevel
import dk.pelvezo.androidbooking.model.trip.TripBookingAddress

/**
 * The progress bar defaults to the Delivery level, but a caller can override it.
 */
class MainOrderNow2ChooseDeliveryAddressCoordinator(app: MapComponent,
													onResult: (TripBookingAddress?)->Unit,
													override val progressBarLevel: ProgressBarLevel = ProgressBarLevel.Delivery
)
	: DefaultSelectAddressCoordinator(app, MainHeaderScreen.DeliveryAddressSelector,
	null, null, onResult)
