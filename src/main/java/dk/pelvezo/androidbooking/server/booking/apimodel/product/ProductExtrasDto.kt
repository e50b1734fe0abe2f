/*
 * Serializable product-extras payload that groups extra services and their rules under one
 * currency.
 */
package dk.pelvezo.androidbooking.server.booking.apimodel.product

import kotlinx.serialization.Serializable

@Serializable
data class ProductExtrasDto(
    val currency: String,
    val services: List<ProductExtraDto>,
    val rules: List<ProductExtraRuleDto>
) {
    fun validate() {
        // Only the services are checked, each by its own validate; currency and rules are left
        // unchecked.
        services.forEach { it.validate() }
    }
}
