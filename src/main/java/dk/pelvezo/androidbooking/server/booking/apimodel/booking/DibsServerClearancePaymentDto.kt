/*
 * Serializable record bundling a PSP order id, a ticket string and card details; kotlinx decoding
 * fails if any field is missing.
 */
package dk.pelvezo.androidbooking.server.booking.apimodel.booking

import kotlinx.serialization.Serializable

@Serializable
class DibsServerClearancePaymentDto (
    val pspOrderId       : String,
    val pspEncTicket     : String,
    val cardDetails      : DibsPaymentCardDto
)
