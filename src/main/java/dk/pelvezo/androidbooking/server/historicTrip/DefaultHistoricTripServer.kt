/*
 * Sends post-trip requests, an emailed receipt and a trip rating, to the booking server. Each
 * method builds a POST invocation from an internet booking path and attaches a kotlinx-serialized
 * body keyed by the trip id. It then sets the shared retry count and executes the invocation as an
 * AppInvoke.
 */
package dk.pelvezo.androidbooking.server.historicTrip

import dk.pelvezo.androidbooking.application.injection.AppRootComponentBase
import dk.pelvezo.androidbooking.managers.model.AppInvoke
import dk.pelvezo.androidbooking.model.trip.TripId
import dk.pelvezo.androidbooking.model.trip.TripServerInfo
import dk.pelvezo.androidbooking.server.AbstractServer
import dk.pelvezo.androidbooking.server.historicTrip.apimodel.EmailReceiptV2Request
import dk.pelvezo.androidbooking.server.historicTrip.apimodel.RatingV2Request
import dk.pelvezo.net.HttpRequestType

class DefaultHistoricTripServer(app: AppRootComponentBase, serverInfo: TripServerInfo): AbstractServer(app, serverInfo), HistoricNonProfileTripServer {

    /**
     * Retry count passed to every request this class sends.
     */
    private val retries = 3

    override fun requestEmailReceipt(tripId: TripId, email: String): AppInvoke =
        createWebOttInvocationWithHmac(internetBookingUrl("/v2/mobilebooking/emailreceipt"), HttpRequestType.POST)
            .body(EmailReceiptV2Request(bookingUid = tripId.id, email = email), EmailReceiptV2Request.serializer())
            .retries(retries).executeForAppInvoke()

    /**
     * The rating float is sent as given; no range is checked here.
     */
    override fun rateTrip(tripId: TripId, rating: Float): AppInvoke =
        createWebOttInvocationWithHmac(internetBookingUrl("/v2/mobilebooking/rating"), HttpRequestType.POST)
            .body(RatingV2Request(bookingUid = tripId.id, rating = rating), RatingV2Request.serializer())
            .retries(retries).executeForAppInvoke()
}
