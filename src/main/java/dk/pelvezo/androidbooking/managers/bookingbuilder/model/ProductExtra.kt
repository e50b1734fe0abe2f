/*
 * Defines one bookable extra whose price is looked up by exact item count: zero items always cost
 * 0, and any count missing from priceMap throws.
 */
package dk.pelvezo.androidbooking.managers.bookingbuilder.model

import kotlinx.serialization.Serializable

@Serializable
data class ProductExtra(
    val category: String,
    val caption: String,
    val maxLimit: Int,
    val priceMap: Map<Int, Int>,
    val limitCaption: String,
) {
    fun priceForNumberOfItems(numberOfItems: Int): Int {
        if (numberOfItems == 0) {
            return 0
        }
        return priceMap[numberOfItems]
            ?: throw IllegalArgumentException("Price not found for $numberOfItems counts of $category")
    }
}
