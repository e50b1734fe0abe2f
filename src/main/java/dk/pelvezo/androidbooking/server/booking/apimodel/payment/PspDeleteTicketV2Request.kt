/*
 * Request body that carries only the pspEncTicket string for deletion.
 */
package dk.pelvezo.androidbooking.server.booking.apimodel.payment

import kotlinx.serialization.Serializable

@Serializable
class PspDeleteTicketV2Request(
    val pspEncTicket: String
)
