/*
 * Serializable product extra; validate() throws IllegalStateException when maxLimit is below one
 * or priceMap lacks a count.
 */
package dk.pelvezo.androidbooking.server.booking.apimodel.product

import kotlinx.serialization.Serializable

@Serializable
data class ProductExtraDto (
    val caption: String,
    val category: String,
    val limitCaption: String,
    val maxLimit: Int,
    val priceMap: Map<Int, Int>
) {
    fun validate() {
        if (maxLimit < 1) error("Unexpected maxLimit ($maxLimit) for $category")
        // With maxLimit 3, keys 1 and 2 must be present; maxLimit 1 checks no keys.
        for(i in 1..<maxLimit) {
            if (priceMap[i] == null) error("Incomplete priceMap for $i counts of $category")
        }
    }
}
