/*
 * Serializable rule pairing a caption and maxLimit with the category names it affects.
 */
package dk.pelvezo.androidbooking.server.booking.apimodel.product

import kotlinx.serialization.Serializable

@Serializable
data class ProductExtraRuleDto(
    val affectedCategories: List<String>,
    val limitCaption: String,
    val maxLimit: Int,
)
