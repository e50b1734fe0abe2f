/*
 * Implements PaymentServer as six POST calls on internetBookingUrl, each created with
 * createWebOttInvocationWithHmac. Every call serializes its request with the matching kotlinx
 * serializer and sets retries to the shared value of 3. None sets a timeout, so that comes from
 * the builder. Five methods decode a typed response with executeForAppResource; dibsDeleteTicket
 * returns an AppInvoke through executeForAppInvoke. The only state the class keeps is that retry
 * count.
 */
package dk.pelvezo.androidbooking.server.booking

import dk.pelvezo.androidbooking.application.injection.AppRootComponentBase
import dk.pelvezo.androidbooking.managers.model.AppInvoke
import dk.pelvezo.androidbooking.model.trip.TripServerInfo
import dk.pelvezo.androidbooking.server.AbstractServer
import dk.pelvezo.androidbooking.server.booking.apimodel.payment.DibsMd5V2Request
import dk.pelvezo.androidbooking.server.booking.apimodel.payment.DibsMd5V2Response
import dk.pelvezo.androidbooking.server.booking.apimodel.payment.NetaxeptPaymentCreateRequest
import dk.pelvezo.androidbooking.server.booking.apimodel.payment.NetaxeptPaymentCreateResponse
import dk.pelvezo.androidbooking.server.booking.apimodel.payment.PaymentCreatePspOrderIdRequest
import dk.pelvezo.androidbooking.server.booking.apimodel.payment.PaymentCreatePspOrderIdResponse
import dk.pelvezo.androidbooking.server.booking.apimodel.payment.PaymentCreateRequest
import dk.pelvezo.androidbooking.server.booking.apimodel.payment.PaymentCreateResponse
import dk.pelvezo.androidbooking.server.booking.apimodel.payment.PspDeleteTicketV2Request
import dk.pelvezo.androidbooking.server.booking.apimodel.payment.PspEncryptTicketV2Request
import dk.pelvezo.androidbooking.server.booking.apimodel.payment.PspEncryptTicketV2Response
import dk.pelvezo.net.HttpRequestType

class DefaultPaymentServer(app: AppRootComponentBase, serverInfo: TripServerInfo) : AbstractServer(app, serverInfo), PaymentServer {

    /**
     * Shared retry count for every payment call; changing it changes all six methods at once,
     * including the ones that create payments.
     */
    private val retries = 3

    /**
     * Order-id creation posts to payment/createpsporderid and decodes a
     * PaymentCreatePspOrderIdResponse.
     */
    override fun createPaymentOrderId(request: PaymentCreatePspOrderIdRequest): PaymentCreatePspOrderIdResponse {
        return createWebOttInvocationWithHmac(internetBookingUrl("/v2/mobilebooking/payment/createpsporderid"), HttpRequestType.POST)
                .body(request, PaymentCreatePspOrderIdRequest.serializer())
                .retries(retries)
                .executeForAppResource(PaymentCreatePspOrderIdResponse.serializer())
    }

    /**
     * Vipps payments post to the generic payment/create path, while Netaxept below has its own
     * payment/netaxept/create path and request type.
     */
    override fun createPaymentForVipps(request: PaymentCreateRequest): PaymentCreateResponse {
        return createWebOttInvocationWithHmac(internetBookingUrl("/v2/mobilebooking/payment/create"), HttpRequestType.POST)
                .body(request, PaymentCreateRequest.serializer())
                .retries(retries)
                .executeForAppResource(PaymentCreateResponse.serializer())
    }

    override fun createPaymentForNetaxept(request: NetaxeptPaymentCreateRequest): NetaxeptPaymentCreateResponse {
        return createWebOttInvocationWithHmac(internetBookingUrl("/v2/mobilebooking/payment/netaxept/create"), HttpRequestType.POST)
                .body(request, NetaxeptPaymentCreateRequest.serializer())
                .retries(retries)
                .executeForAppResource(NetaxeptPaymentCreateResponse.serializer())
    }

    /**
     * Posts to dibsmd5, which is outside the payment/ subpath, and decodes a DibsMd5V2Response.
     */
    override fun createDibsUrlByDibsMd5(request: DibsMd5V2Request): DibsMd5V2Response {
        return createWebOttInvocationWithHmac(internetBookingUrl("/v2/mobilebooking/dibsmd5"), HttpRequestType.POST)
                .body(request, DibsMd5V2Request.serializer())
                .retries(retries)
                .executeForAppResource(DibsMd5V2Response.serializer())
    }

    /**
     * The DIBS ticket pair, encrypt and delete, posts to pspencryptticket and pspdeleteticket;
     * only encrypt decodes a typed response.
     */
    override fun dibsEncryptTicket(request: PspEncryptTicketV2Request): PspEncryptTicketV2Response {
        return createWebOttInvocationWithHmac(internetBookingUrl("/v2/mobilebooking/pspencryptticket"), HttpRequestType.POST)
                .body(request, PspEncryptTicketV2Request.serializer())
                .retries(retries)
                .executeForAppResource(PspEncryptTicketV2Response.serializer())
    }

    /**
     * Delete hands back the AppInvoke from executeForAppInvoke, since no response body type is
     * decoded here.
     */
    override fun dibsDeleteTicket(request: PspDeleteTicketV2Request): AppInvoke {
        return createWebOttInvocationWithHmac(internetBookingUrl("/v2/mobilebooking/pspdeleteticket"), HttpRequestType.POST)
                .body(request, PspDeleteTicketV2Request.serializer())
                .retries(retries)
                .executeForAppInvoke()
    }

}
