/*
 * Sends each ride-sharing request to the booking server as a POST under internetBookingUrl and
 * turns the reply into a typed result. Every method runs the same chain:
 * createWebOttInvocationWithHmac builds the call for a fixed path, body serializes the request
 * with its kotlinx serializer, and an execute step runs the call and decodes the reply. The class
 * keeps no state of its own, so the base URL and server info come from AbstractServer. Only the
 * cancel call decodes no model class and returns an AppInvoke.
 */
package dk.pelvezo.androidbooking.server.ridesharing

import dk.pelvezo.androidbooking.application.injection.AppRootComponentBase
import dk.pelvezo.androidbooking.managers.model.AppErrorInvocationException
import dk.pelvezo.androidbooking.managers.model.AppInvoke
import dk.pelvezo.androidbooking.model.trip.TripServerInfo
import dk.pelvezo.androidbooking.server.AbstractServer
import dk.pelvezo.androidbooking.server.ridesharing.apimodel.CancelRsrRequest
import dk.pelvezo.androidbooking.server.ridesharing.apimodel.CreateRideSharingResponse
import dk.pelvezo.androidbooking.server.ridesharing.apimodel.CreateRideSharingTokenRequest
import dk.pelvezo.androidbooking.server.ridesharing.apimodel.FlightPlanRequest
import dk.pelvezo.androidbooking.server.ridesharing.apimodel.FlightPlanResponse
import dk.pelvezo.androidbooking.server.ridesharing.apimodel.RsrStatusRequest
import dk.pelvezo.androidbooking.server.ridesharing.apimodel.RsrStatusResponse
import dk.pelvezo.androidbooking.server.ridesharing.apimodel.RsrTokenInfoRequest
import dk.pelvezo.androidbooking.server.ridesharing.apimodel.RsrTokenInfoResponse
import dk.pelvezo.net.HttpRequestType

/**
 * Default server for ride sharing.
 */
class DefaultRidesharingServer(app: AppRootComponentBase, serverInfo: TripServerInfo)
 :AbstractServer(app, serverInfo, 3), RidesharingServer {

    /**
     * Returns a non-null FlightPlanResponse, narrowing the nullable type declared in
     * RidesharingServer, so failures reach the caller as the declared exceptions rather than as
     * null.
     */
    @Throws(AppErrorInvocationException::class, InterruptedException::class)
    override fun getFlightPlans(request: FlightPlanRequest): FlightPlanResponse {
        return this.createWebOttInvocationWithHmac(internetBookingUrl("/v2/mobilebooking/flightplan"), HttpRequestType.POST)
            .body(request, FlightPlanRequest.serializer())
            .executeForAppResource(FlightPlanResponse.serializer())
    }

    @Throws(AppErrorInvocationException::class, InterruptedException::class)
    override fun getRideSharingTimeInfo(request: RsrTokenInfoRequest): RsrTokenInfoResponse {
        // Reads info for a token and shares the rsr/token path prefix with the create call below.
        return this.createWebOttInvocationWithHmac(internetBookingUrl("/v2/mobilebooking/rsr/token/info"), HttpRequestType.POST)
            .body(request, RsrTokenInfoRequest.serializer())
            .executeForAppResource(RsrTokenInfoResponse.serializer())
    }

    @Throws(AppErrorInvocationException::class, InterruptedException::class)
    override fun createRideSharingBooking(request: CreateRideSharingTokenRequest): CreateRideSharingResponse {
        // The reply is decoded into CreateRideSharingResponse, so its rsrId and cancelBeforeTime
        // come straight from the server.
        return this.createWebOttInvocationWithHmac(internetBookingUrl("/v2/mobilebooking/rsr/token/create"), HttpRequestType.POST)
            .body(request, CreateRideSharingTokenRequest.serializer())
            .executeForAppResource(CreateRideSharingResponse.serializer())
    }

    @Throws(AppErrorInvocationException::class, InterruptedException::class)
    override fun statusRideSharingBooking(request: RsrStatusRequest): RsrStatusResponse {
        // The call runs synchronously: the decoded status is the return value, and an interrupt
        // while waiting raises InterruptedException.
        return this.createWebOttInvocationWithHmac(internetBookingUrl("/v2/mobilebooking/rsr/status"), HttpRequestType.POST)
            .body(request, RsrStatusRequest.serializer())
            .executeForAppResource(RsrStatusResponse.serializer())
    }

    @Throws(AppErrorInvocationException::class, InterruptedException::class)
    override fun cancelRideSharingBooking(request: CancelRsrRequest): AppInvoke {
        // executeForAppInvoke is used because the cancel reply is not decoded into a model class,
        // so the caller gets the AppInvoke result instead.
        return this.createWebOttInvocationWithHmac(internetBookingUrl("/v2/mobilebooking/rsr/cancel"), HttpRequestType.POST)
            .body(request, CancelRsrRequest.serializer())
            .executeForAppInvoke()
    }

}
