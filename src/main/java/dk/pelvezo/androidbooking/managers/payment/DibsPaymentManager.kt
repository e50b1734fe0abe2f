/*
 * Declares the DIBS payment calls: creating a ticket URL or a payment URL with DIBS MD5, and
 * encrypting a PSP ticket for a given merchant and DIBS URL. Each call returns a Single of the
 * server's response model.
 */
package dk.pelvezo.androidbooking.managers.payment

import dk.pelvezo.androidbooking.managers.payment.model.DibsPaymentInput
import dk.pelvezo.androidbooking.server.booking.apimodel.payment.DibsMd5V2Response
import dk.pelvezo.androidbooking.server.booking.apimodel.payment.PspEncryptTicketV2Response

import io.reactivex.Single

/**
 * Interface for the object that manages ticket data interfaces from PSP requests
 */
interface DibsPaymentManager {

   fun createTicketUrlWithDibsMd5(): Single<DibsMd5V2Response>

   fun encryptTicket(pspTicket: String, pspTicketMerchant: String, dibsUrl: String): Single<PspEncryptTicketV2Response>

   fun createPaymentUrlWithDibsMd5(dibsRequest: DibsPaymentInput): Single<DibsMd5V2Response>

}
