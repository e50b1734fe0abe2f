/*
 * Serializable trip price made of an integer amount, a price type and a currency string.
 */
package dk.pelvezo.androidbooking.model.trip

import kotlinx.serialization.Serializable

@Serializable
data class TripPrice (
    val amount: Int,
    val type: TripPriceType,
    val currency: String
)  {
    /**
     * For example, amount 100, Max, "DKK" renders as TripPrice(amount=100, type=TripPriceType.Max,
     * currency="DKK").
     */
    override fun toString(): String {
        return "TripPrice(amount=$amount, type=TripPriceType.$type, currency=\"$currency\")"
    }
}
