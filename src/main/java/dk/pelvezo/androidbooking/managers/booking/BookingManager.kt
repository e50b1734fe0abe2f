/*
 * Declares the booking manager contract. It exposes a current BookingManagingState and an
 * observable stream of its updates, the pickup address, and the available and selected centrals.
 * It also takes map-location input, exposes an auto-complete service and starts BookingBuilder
 * flows for a given flow type.
 */
package dk.pelvezo.androidbooking.managers.booking

import dk.pelvezo.androidbooking.application.injection.ManagerComponent
import dk.pelvezo.androidbooking.coordinators.main.bookingBuilder.BookingBuildFlowType
import dk.pelvezo.androidbooking.managers.booking.model.CentralInfo
import dk.pelvezo.androidbooking.managers.bookingbuilder.BookingBuilder
import dk.pelvezo.androidbooking.managers.subject.ObservableValue
import dk.pelvezo.androidbooking.managers.subject.SimpleSubject
import dk.pelvezo.androidbooking.model.GpsLocation
import dk.pelvezo.androidbooking.model.trip.TripBookingAddress
import dk.pelvezo.androidbooking.service.autocomplete.AutoCompleteService

interface BookingManager {

    val state: BookingManagingState
    /**
     * Emits values of the same BookingManagingState type that state returns, so observers and
     * direct reads share one model.
     */
    val stateUpdates: ObservableValue<BookingManagingState>

    fun startBuilding(app: ManagerComponent, bookingType: BookingBuildFlowType): BookingBuilder
    val routingErrorSignalForDebug: SimpleSubject<Throwable>

    /**
     * Passes a map position together with flags saying whether GPS tracking and map animation are
     * active.
     */
    fun onMapLocationUpdate(mapLocation: GpsLocation, isTrackingGps: Boolean, isMapAnimating: Boolean, )

    fun addressAutoCompleteManager(): AutoCompleteService

    val address: TripBookingAddress?
    fun updatePickupAddress(address: TripBookingAddress)
    fun clearPickupAddress()

    val centrals: List<CentralInfo>
    /**
     * Nullable because no central may be selected; updateSelectedCentral also accepts null.
     */
    val selectedCentral: CentralInfo?
    fun updateSelectedCentral(central: CentralInfo?)

    val routeSource: RouteSource

    val isReady: Boolean

}
