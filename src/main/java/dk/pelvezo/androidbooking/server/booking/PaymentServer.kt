/*
 * Contract for the payment steps: obtaining a PSP order id, creating Vipps or Netaxept payments,
 * producing a DIBS URL from a DibsMd5 request, and encrypting or deleting a DIBS ticket. Each
 * method takes one typed request. All of them return a typed response except dibsDeleteTicket,
 * which returns an AppInvoke. The methods are plain, non-suspend functions that return their
 * result directly.
 */
package dk.pelvezo.androidbooking.server.booking

import dk.pelvezo.androidbooking.managers.model.AppInvoke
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

interface PaymentServer {
    fun createPaymentOrderId(request: PaymentCreatePspOrderIdRequest): PaymentCreatePspOrderIdResponse
    fun createPaymentForVipps(request: PaymentCreateRequest): PaymentCreateResponse
    fun createPaymentForNetaxept(request: NetaxeptPaymentCreateRequest): NetaxeptPaymentCreateResponse
    fun createDibsUrlByDibsMd5(request: DibsMd5V2Request): DibsMd5V2Response
    fun dibsEncryptTicket(request: PspEncryptTicketV2Request): PspEncryptTicketV2Response
    /**
     * Delete yields only an AppInvoke, so callers get no ticket data back.
     */
    fun dibsDeleteTicket(request: PspDeleteTicketV2Request): AppInvoke
}
