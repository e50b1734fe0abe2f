/*
 * Builds the concrete client for each backend the app talks to, implementing the factory contract
 * of ServerApiComponentBase. Every method is a single constructor call, so each call returns a
 * fresh instance and the assembly keeps no state between calls. Most factories take the root
 * component plus a TripServerInfo chosen by the caller. The profile-related ones take a
 * ProfileServerTokenHandler instead, and a few read what they need, such as profileServer or the
 * token handler, straight off the component passed in.
 */
package dk.pelvezo.androidbooking.api

import dk.pelvezo.androidbooking.application.injection.AppRootComponentBase
import dk.pelvezo.androidbooking.application.injection.ManagerComponent
import dk.pelvezo.androidbooking.model.trip.TripServerInfo
import dk.pelvezo.androidbooking.server.app.DefaultAppServer
import dk.pelvezo.androidbooking.server.autocomplete.DefaultAutoCompleteServer
import dk.pelvezo.androidbooking.server.booking.DefaultBookingServer
import dk.pelvezo.androidbooking.server.booking.DefaultLogoServer
import dk.pelvezo.androidbooking.server.booking.DefaultPaymentServer
import dk.pelvezo.androidbooking.server.booking.PaymentServer
import dk.pelvezo.androidbooking.server.bookingRouting.DefaultRoutingServer
import dk.pelvezo.androidbooking.server.deviceAttest.DefaultDeviceAttestServer
import dk.pelvezo.androidbooking.server.historicTrip.DefaultHistoricTripServer
import dk.pelvezo.androidbooking.server.historicTrip.HistoricNonProfileTripServer
import dk.pelvezo.androidbooking.server.phonevalidation.DefaultPhoneValidationServer
import dk.pelvezo.androidbooking.server.profile.DefaultProfileServer
import dk.pelvezo.androidbooking.server.profile.ProfileServerTokenHandler
import dk.pelvezo.androidbooking.server.profileNetaxept.DefaultProfileNetaxeptServer
import dk.pelvezo.androidbooking.server.profileTrip.DefaultProfileTripServer
import dk.pelvezo.androidbooking.server.ridesharing.DefaultRidesharingServer

/**
 * Has no fields, so any instance behaves the same; nothing it produces is cached here, and callers
 * must keep a returned server themselves to reuse it.
 */
class ServerApiAssembly() : ServerApiComponentBase {

    /**
     * The phone validation server gets the component's profileServer as its second argument, so
     * the caller supplies no server info.
     */
    override fun newPhoneValidationServer(app: AppRootComponentBase): DefaultPhoneValidationServer = DefaultPhoneValidationServer(app, app.profileServer)
    override fun newAppServer(app: AppRootComponentBase): DefaultAppServer = DefaultAppServer(app)
    override fun newAutoCompleteServer(app: AppRootComponentBase, serverInfo: TripServerInfo, accessToken: String): DefaultAutoCompleteServer = DefaultAutoCompleteServer(app, serverInfo, accessToken)
    override fun newPaymentServer(app: AppRootComponentBase, serverInfo: TripServerInfo): DefaultPaymentServer = DefaultPaymentServer(app, serverInfo)
    /**
     * Unlike newPaymentServer, the caller does not choose the target: app.profileServer fills the
     * serverInfo parameter. The declared return type is the PaymentServer interface rather than
     * DefaultPaymentServer.
     */
    override fun newPaymentServerForTicket(app: AppRootComponentBase): PaymentServer = DefaultPaymentServer(app, serverInfo = app.profileServer)
    override fun newBookingServer(app: AppRootComponentBase, serverInfo: TripServerInfo): DefaultBookingServer = DefaultBookingServer(app, serverInfo)
    override fun newRidesharingServer(app: AppRootComponentBase, serverInfo: TripServerInfo): DefaultRidesharingServer = DefaultRidesharingServer(app, serverInfo)
    /**
     * No default is declared here; a Kotlin override inherits the interface's isDev = false, so a
     * call that omits it still passes false to DefaultRoutingServer.
     */
    override fun newRoutingServer(app: AppRootComponentBase, serverInfo: TripServerInfo, isDev: Boolean): DefaultRoutingServer = DefaultRoutingServer(app, serverInfo, isDev)
    override fun newLogoServer(app: AppRootComponentBase, serverInfo: TripServerInfo): DefaultLogoServer = DefaultLogoServer(app, serverInfo)
    /**
     * Declared to return the HistoricNonProfileTripServer interface, while the object built is a
     * DefaultHistoricTripServer.
     */
    override fun newHistoricNonProfileTripServer(app: AppRootComponentBase, serverInfo: TripServerInfo): HistoricNonProfileTripServer = DefaultHistoricTripServer(app, serverInfo)
    override fun newDeviceAttestServer(app: AppRootComponentBase): DefaultDeviceAttestServer = DefaultDeviceAttestServer(app)
    override fun newProfileServer(app: AppRootComponentBase, profileServerTokenHandler: ProfileServerTokenHandler): DefaultProfileServer = DefaultProfileServer(app, profileServerTokenHandler)
    override fun newProfileTripServer(app: AppRootComponentBase, profileServerTokenHandler: ProfileServerTokenHandler): DefaultProfileTripServer = DefaultProfileTripServer(app, profileServerTokenHandler)
    /**
     * Overload for a ManagerComponent: the token handler comes from that same component, which is
     * also passed as the first argument.
     */
    override fun newProfileTripServer(app: ManagerComponent): DefaultProfileTripServer = DefaultProfileTripServer(app, app.profileServerTokenHandler)
    override fun newProfileNetAxeptServer(app: AppRootComponentBase, profileServerTokenHandler: ProfileServerTokenHandler): DefaultProfileNetaxeptServer = DefaultProfileNetaxeptServer(app, profileServerTokenHandler)
}
