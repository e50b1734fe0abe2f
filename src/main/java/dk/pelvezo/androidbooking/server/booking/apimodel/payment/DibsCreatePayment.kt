/*
 * Serializable payload describing one payment to create, with its price given in whole cents as an
 * Int.
 */
package dk.pelvezo.androidbooking.server.booking.apimodel.payment

import kotlinx.serialization.Serializable

@Serializable
class DibsCreatePayment(
   val central: Int,
   val orderId: String,
   val priceCents: Int,
   val encryptedTicket: String,
   val type: String,
)
