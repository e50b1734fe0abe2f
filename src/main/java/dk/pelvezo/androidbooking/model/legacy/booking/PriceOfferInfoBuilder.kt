/*
 * Collects price offer fields in mutable properties that start as null, then turns them into an
 * immutable PriceOfferInfo on create.
 */
package dk.pelvezo.androidbooking.model.legacy.booking

@Deprecated("Use TripBookingInfo")
@Suppress("unused")
class PriceOfferInfoBuilder {
    var price: String? = null
    var priceHmac: String? = null
    var priceTimestamp: String? = null
    var priceType: String? = null
    var currency: String? = null
    var pspOrderId: String? = null

    /**
     * Each call builds a new instance from the current values, and any field never set stays null.
     */
    fun create(): PriceOfferInfo {
        return PriceOfferInfo(
            price = price,
            priceType = priceType,
            currency = currency,
            priceTimestamp = priceTimestamp,
            pspOrderId = pspOrderId,
            priceHmac = priceHmac
        )
    }
}
