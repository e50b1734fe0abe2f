/*
 * Serializable price: an integer amount, its price type and a currency string.
 */
package dk.pelvezo.androidbooking.server.booking.apimodel.product

import kotlinx.serialization.Serializable

@Serializable
data class PriceDto(
    val amount: Int,
    val type: PriceTypeDto,
    val currency: String
)
