/*
 * Holds one serializable trip booking (pickup and optional delivery address, product, timing, and
 * optional prepayment, estimate and extras) and derives its price, with or without extras, from
 * the product's price.
 */
package dk.pelvezo.androidbooking.model.trip

import dk.pelvezo.androidbooking.managers.bookingbuilder.model.SelectedProductExtras
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.computePriceForExtras
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The SerialName keys adrA, adrB and localIdTs are the serialized field names, so changing them
 * changes the wire format.
 */
@Serializable
data class TripBookingInfo(
    @SerialName("adrA") val pickupAddressA: TripBookingAddress,
    @SerialName("adrB") val deliveryAddressB: TripBookingAddress?,
    val product: TripBookingProduct,
    val isPreBooking: Boolean,
    val pickupTime: Long,
    @SerialName("localIdTs") val bookingCreatedTimestamp: Long,
    val prePaymentInfo: TripPrePaymentInfo? = null,
    val tripBookingEstimate: TripBookingEstimate? = null,
    val selectedExtras: SelectedProductExtras? = null,
) {
    val price: TripPrice?
        get() = product.price

    /**
     * Null when the product has no price; otherwise adds the extras' total to the amount and keeps
     * type and currency, e.g. 100 plus 25 gives 125.
     */
    val priceWithExtras: TripPrice?
        get() = product.price?.let {
            TripPrice(
                it.amount + selectedExtras.computePriceForExtras(),
                it.type,
                it.currency
            )
        }

    /**
     * trimMargin strips everything up to each leading bar, and the Long fields get an L suffix.
     */
    override fun toString(): String {
        return """TripBookingInfo(
                |    pickupAddressA=$pickupAddressA,
                |    deliveryAddressB=$deliveryAddressB,
                |    product=$product,
                |    isPreBooking=$isPreBooking,
                |    pickupTime=${pickupTime}L,
                |    localIdTimestamp=${bookingCreatedTimestamp}L,
                |    prePaymentInfo=$prePaymentInfo
                |    tripBookingEstimate=$tripBookingEstimate
                |)""".trimMargin()
    }
}
