/*
 * Serializable holder for one pspOrderId string.
 */
package dk.pelvezo.androidbooking.server.booking.apimodel.booking

import kotlinx.serialization.Serializable

/**
 * A plain class, not a data class, so equality is by reference.
 */
@Serializable
class VippsPaymentDto(
    val pspOrderId: String
)
