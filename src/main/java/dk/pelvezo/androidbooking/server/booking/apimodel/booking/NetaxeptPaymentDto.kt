/*
 * Serializable record bundling a PSP order id, a transaction string and the same card details
 * type; every field must be present.
 */
package dk.pelvezo.androidbooking.server.booking.apimodel.booking

import kotlinx.serialization.Serializable

@Serializable
class NetaxeptPaymentDto (
    val pspOrderId       : String,
    val pspTransaction   : String,
    val cardDetails      : DibsPaymentCardDto
)
