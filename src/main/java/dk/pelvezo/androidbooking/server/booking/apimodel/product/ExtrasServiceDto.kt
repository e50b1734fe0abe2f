/*
 * Serializable extra-service record with captions, category, a maximum limit and string-keyed
 * integer prices.
 */
package dk.pelvezo.androidbooking.server.booking.apimodel.product

import kotlinx.serialization.Serializable

@Serializable
data class ExtrasServiceDto(
    val caption: String,
    val category: String,
    val limitCaption: String,
    val maxLimit: Int,
    val priceMap: Map<String, Int>
)
