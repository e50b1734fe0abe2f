/*
 * Implements BookingServer by sending every call as a POST under /v2/mobilebooking/ on
 * internetBookingUrl, built with createWebOttInvocationWithHmac. Each method serializes its
 * request with the matching kotlinx serializer and sets its own timeout and retry policy. It then
 * either decodes a typed response or returns an AppInvoke. The class keeps no state of its own
 * beyond what it passes to AbstractServer.
 */
package dk.pelvezo.androidbooking.server.booking

import dk.pelvezo.androidbooking.application.injection.AppRootComponentBase
import dk.pelvezo.androidbooking.configuration.BookingConstants
import dk.pelvezo.androidbooking.managers.model.AppInvoke
import dk.pelvezo.androidbooking.model.trip.TripId
import dk.pelvezo.androidbooking.model.trip.TripServerInfo
import dk.pelvezo.androidbooking.server.AbstractServer
import dk.pelvezo.androidbooking.server.booking.apimodel.booking.ProductBookingV2Request
import dk.pelvezo.androidbooking.server.booking.apimodel.booking.ProductBookingV2Response
import dk.pelvezo.androidbooking.server.booking.apimodel.cancel.CancelBookingV2Request
import dk.pelvezo.androidbooking.server.booking.apimodel.checkstate.CheckStateRequest
import dk.pelvezo.androidbooking.server.booking.apimodel.checkstate.CheckStateV2Response
import dk.pelvezo.androidbooking.server.booking.apimodel.product.ProductRequest
import dk.pelvezo.androidbooking.server.booking.apimodel.product.ProductResponse
import dk.pelvezo.androidbooking.server.inetbooking.apimodel.oldapp.FinishBookingRequest
import dk.pelvezo.net.HttpRequestType

import java.util.concurrent.TimeUnit

class DefaultBookingServer(app: AppRootComponentBase, serverInfo: TripServerInfo) : AbstractServer(app, serverInfo), BookingServer {

    /**
     * Product lookup gets a 10 s timeout and retries set to 0, so a failure goes straight to the
     * caller instead of being repeated.
     */
    override fun product(request: ProductRequest): ProductResponse {
        return createWebOttInvocationWithHmac(internetBookingUrl("/v2/mobilebooking/products"), HttpRequestType.POST)
                .body(request, ProductRequest.serializer())
                .timeout(10000, TimeUnit.MILLISECONDS)
                .retries(0)
                .executeForAppResource(ProductResponse.serializer())
    }

    /**
     * Creating a booking is allowed 60 s, six times the other set timeouts. It asks for two
     * retries spaced by BookingConstants.Network.retryOnErrorDelayBooking milliseconds, so
     * changing these values changes how often the same booking body may be sent.
     */
    override fun createBooking(request: ProductBookingV2Request): ProductBookingV2Response {
        return createWebOttInvocationWithHmac(internetBookingUrl("/v2/mobilebooking/productbooking"), HttpRequestType.POST)
                .body(request, ProductBookingV2Request.serializer())
                .timeout(60000, TimeUnit.MILLISECONDS)
                .retryDelay(BookingConstants.Network.retryOnErrorDelayBooking, TimeUnit.MILLISECONDS)
                .retries(2)
                .executeForAppResource(ProductBookingV2Response.serializer())
    }

    /**
     * State check uses a 10 s timeout and leaves retries at whatever the builder uses when none is
     * set.
     */
    override fun checkState(request: CheckStateRequest): CheckStateV2Response {
        return createWebOttInvocationWithHmac(internetBookingUrl("/v2/mobilebooking/checkstate"), HttpRequestType.POST)
                .body(request, CheckStateRequest.serializer())
                .timeout(10000, TimeUnit.MILLISECONDS)
                .executeForAppResource(CheckStateV2Response.serializer())
    }

    /**
     * Cancel also uses 10 s and the builder's retry default, and returns the AppInvoke rather than
     * a decoded body.
     */
    override fun cancel(request: CancelBookingV2Request): AppInvoke {
        return createWebOttInvocationWithHmac(internetBookingUrl("/v2/mobilebooking/cancel"), HttpRequestType.POST)
                .body(request, CancelBookingV2Request.serializer())
                .timeout(10000, TimeUnit.MILLISECONDS)
                .executeForAppInvoke()
    }

    /**
     * Finish sets neither timeout nor retries, so both come from the builder; the body is a
     * FinishBookingRequest made from tripId.id.
     */
    override fun finish(tripId: TripId): AppInvoke {
        return createWebOttInvocationWithHmac(internetBookingUrl("/v2/mobilebooking/finish"), HttpRequestType.POST)
                .body(FinishBookingRequest(tripId.id), FinishBookingRequest.serializer())
                .executeForAppInvoke()
    }

}
