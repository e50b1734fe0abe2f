/*
 * Declares the factory contract for every backend client the app uses, and ServerApiAssembly is
 * its implementation here. Methods are named new… and return interface types, so code holding this
 * interface depends only on the server interfaces. The implementation decides the concrete classes
 * and how their dependencies are wired. Each method receives the root component, plus server info,
 * an access token or a token handler where that client needs one.
 */
package dk.pelvezo.androidbooking.api

import dk.pelvezo.androidbooking.application.injection.AppRootComponentBase
import dk.pelvezo.androidbooking.application.injection.ManagerComponent
import dk.pelvezo.androidbooking.model.trip.TripServerInfo
import dk.pelvezo.androidbooking.server.app.AppServer
import dk.pelvezo.androidbooking.server.autocomplete.AutoCompleteServer
import dk.pelvezo.androidbooking.server.booking.BookingServer
import dk.pelvezo.androidbooking.server.booking.LogoServer
import dk.pelvezo.androidbooking.server.booking.PaymentServer
import dk.pelvezo.androidbooking.server.bookingRouting.RoutingServer
import dk.pelvezo.androidbooking.server.deviceAttest.DeviceAttestServer
import dk.pelvezo.androidbooking.server.historicTrip.HistoricNonProfileTripServer
import dk.pelvezo.androidbooking.server.phonevalidation.PhoneValidationServer
import dk.pelvezo.androidbooking.server.profile.ProfileServer
import dk.pelvezo.androidbooking.server.profile.ProfileServerTokenHandler
import dk.pelvezo.androidbooking.server.profileNetaxept.ProfileNetaxeptServer
import dk.pelvezo.androidbooking.server.profileTrip.ProfileTripServer
import dk.pelvezo.androidbooking.server.ridesharing.RidesharingServer

interface ServerApiComponentBase {

    fun newPhoneValidationServer(app: AppRootComponentBase): PhoneValidationServer
    fun newAppServer(app: AppRootComponentBase): AppServer
    fun newAutoCompleteServer(app: AppRootComponentBase, serverInfo: TripServerInfo, accessToken: String): AutoCompleteServer
    fun newPaymentServer(app: AppRootComponentBase, serverInfo: TripServerInfo): PaymentServer
    /**
     * Takes no TripServerInfo: the implementation picks the server from the component, unlike
     * newPaymentServer where the caller supplies it.
     */
    fun newPaymentServerForTicket(app: AppRootComponentBase): PaymentServer
    fun newBookingServer(app: AppRootComponentBase, serverInfo: TripServerInfo): BookingServer
    fun newRidesharingServer(app: AppRootComponentBase, serverInfo: TripServerInfo): RidesharingServer
    /**
     * This default isDev = false applies to every call that omits the argument, including calls
     * made through an implementing class, since Kotlin overrides cannot redeclare defaults.
     */
    fun newRoutingServer(app: AppRootComponentBase, serverInfo: TripServerInfo, isDev: Boolean = false): RoutingServer
    fun newLogoServer(app: AppRootComponentBase, serverInfo: TripServerInfo): LogoServer
    fun newHistoricNonProfileTripServer(app: AppRootComponentBase, serverInfo: TripServerInfo): HistoricNonProfileTripServer
    fun newDeviceAttestServer(app: AppRootComponentBase): DeviceAttestServer
    fun newProfileServer(app: AppRootComponentBase, profileServerTokenHandler: ProfileServerTokenHandler): ProfileServer
    fun newProfileTripServer(app: AppRootComponentBase, profileServerTokenHandler: ProfileServerTokenHandler): ProfileTripServer
    /**
     * Overload that needs only a ManagerComponent; the implementation reads the token handler from
     * it instead of taking one as an argument.
     */
    fun newProfileTripServer(app: ManagerComponent): ProfileTripServer
    fun newProfileNetAxeptServer(app: AppRootComponentBase, profileServerTokenHandler: ProfileServerTokenHandler): ProfileNetaxeptServer
}
