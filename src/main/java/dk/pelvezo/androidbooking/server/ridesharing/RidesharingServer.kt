package dk.pelvezo.androidbooking.server.ridesharing

import dk.pelvezo.androidbooking.managers.model.AppErrorInvocationException
import dk.pelvezo.androidbooking.managers.model.AppInvoke
import dk.pelvezo.androidbooking.server.ridesharing.apimodel.CancelRsrRequest
import dk.pelvezo.androidbooking.server.ridesharing.apimodel.CreateRideSharingResponse
import dk.pelvezo.androidbooking.server.ridesharing.apimodel.CreateRideSharingTokenRequest
import dk.pelvezo.androidbooking.server.ridesharing.apimodel.FlightPlanRequest
import dk.pelvezo.androidbooking.server.ridesharing.apimodel.FlightPlanResponse
import dk.pelvezo.androidbooking.server.ridesharing.apimodel.RsrStatusRequest
import dk.pelvezo.androidbooking.server.ridesharing.apimodel.RsrStatusResponse
import dk.pelvezo.androidbooking.server.ridesharing.apimodel.RsrTokenInfoRequest
import dk.pelvezo.androidbooking.server.ridesharing.apimodel.RsrTokenInfoResponse

/**
 * Server for handling of ridesharing.
 */
interface RidesharingServer {
    /** Get flight plans  */
    @Throws(AppErrorInvocationException::class, InterruptedException::class)
    fun getFlightPlans(request: FlightPlanRequest): FlightPlanResponse?

    /** Get time-windows for token  */
    @Throws(AppErrorInvocationException::class, InterruptedException::class)
    fun getRideSharingTimeInfo(request: RsrTokenInfoRequest): RsrTokenInfoResponse?

    /** Create new booking  */
    @Throws(AppErrorInvocationException::class, InterruptedException::class)
    fun createRideSharingBooking(request: CreateRideSharingTokenRequest): CreateRideSharingResponse?

    /** Get status for ride sharing booking  */
    @Throws(AppErrorInvocationException::class, InterruptedException::class)
    fun statusRideSharingBooking(request: RsrStatusRequest): RsrStatusResponse?

    /** Cancel pending booking  */
    @Throws(AppErrorInvocationException::class, InterruptedException::class)
    fun cancelRideSharingBooking(request: CancelRsrRequest): AppInvoke?
}
