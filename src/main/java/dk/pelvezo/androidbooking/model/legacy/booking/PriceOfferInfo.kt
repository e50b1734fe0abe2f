/*
 * Holds a price offer as optional strings, parcelable via Parcelize and serialized with
 * kotlinx.serialization, where timestamp and order id use the JSON keys priceTs and priceOrderId.
 */
package dk.pelvezo.androidbooking.model.legacy.booking

import android.os.Parcelable
import dk.pelvezo.util.MoreObjects2
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Deprecated("Use TripBookingInfo")
@Parcelize
@Serializable
data class PriceOfferInfo(
    val price: String? = null,
    val priceType: String? = null,
    val currency: String? = null,
    @SerialName("priceTs")
    val priceTimestamp: String? = null,
    @SerialName("priceOrderId")
    val pspOrderId: String? = null,
    val priceHmac: String? = null,
) : Parcelable {

    /**
     * Exact string matches, so a null or unknown priceType leaves both checks false.
     */
    val isPriceTypeFixed: Boolean get() = PRICE_TYPE_FIXED == priceType
    val isPriceTypeMax: Boolean get() = "3" == priceType

    /**
     * Logs only price, type and PSP order id under short keys, and leaves out currency, timestamp
     * and HMAC.
     */
    fun toStringRemoteLogger(): String {
        return MoreObjects2.toStringHelper("")
            .add("p", price)
            .add("t", priceType)
            .add("psp", pspOrderId)
            .toString()
    }

    companion object {

        const val PRICE_TYPE_FIXED = "2"
    }
}
