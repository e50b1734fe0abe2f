/*
 * Serializable request combining the user's phone, a ticket-creation flag, an optional payment and
 * accept/cancel deep-link URLs; uuid and publicProfileDomain default to null.
 */
package dk.pelvezo.androidbooking.server.booking.apimodel.payment

import kotlinx.serialization.Serializable

@Serializable
class DibsMd5V2Request(
    val userPhone: String?,
    val isCreateTicket: Boolean,
    val createPayment: DibsCreatePayment?,
    val deepLinkAcceptUrl: String,
    val deepLinkCancelUrl: String,
    val uuid: String? = null,
    val publicProfileDomain: String? = null,
)
