/*
 * Holds one trip record as a mutable class, readable and writable by both Gson and
 * kotlinx.serialization. Each annotated property carries the same key in both annotation sets, so
 * the two libraries map the same short JSON key, such as "bookNum" or "ctrlId", to the same Kotlin
 * property. Properties absent from the input keep the initial values declared here.
 */
package dk.pelvezo.androidbooking.storage.legacy.model.drive

import com.google.gson.annotations.SerializedName
import dk.pelvezo.androidbooking.model.legacy.booking.BookingInfo
import dk.pelvezo.androidbooking.model.legacy.booking.LegacyBookingAddress
import dk.pelvezo.androidbooking.model.legacy.booking.LegacyServerInfo
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The class has only a no-argument constructor with default values, so a missing key under either
 * library leaves the property at its declared default.
 */
@Serializable
class Drive {
    /**
     * The type is nullable, yet the default is 0 rather than null, so the value is null only when
     * the input supplies null.
     */
    @SerializedName("id")
    @SerialName("id")
    var id: Long? = 0

    @SerializedName("bookNum")
    @SerialName("bookNum")
    var bookingNumber: String? = null

    @SerializedName("bookingInfo")
    @SerialName("bookingInfo")
    var bookingInfo: BookingInfo? = null

    @SerializedName("serverInfo")
    @SerialName("serverInfo")
    var bookingServerInfo: LegacyServerInfo? = null

    @SerializedName("gCDestAdr")
    @SerialName("gCDestAdr")
    var taxiGeoCodedDestinationAddress: LegacyBookingAddress? = null

    @SerializedName("date")
    @SerialName("date")
    var date: Long = 0 //From date

    @SerializedName("dateEnd")
    @SerialName("dateEnd")
    var dateEnd: Long = 0 //To date

    @SerializedName("ctrlId")
    @SerialName("ctrlId")
    var centralId: Int = 0

    @SerializedName("ctrlName")
    @SerialName("ctrlName")
    var centralName: String? = null

    @SerializedName("ctrlIconCol")
    @SerialName("ctrlIconCol")
    var centralIconColor: Int = 0 //The color for the icon.

    /**
     * Serialized as a JSON array of ints; the default holds two zeros.
     */
    @SerializedName("ctrlBtnCol")
    @SerialName("ctrlBtnCol")
    var centralBtnGradientColor: IntArray = intArrayOf(0, 0)

    @SerializedName("cabNo")
    @SerialName("cabNo")
    var cabNo: String? = null

    @SerializedName("driverId")
    @SerialName("driverId")
    var driverId: String? = null

    /**
     * With no annotations, both libraries use the property name "receiptId" as the JSON key.
     */
    var receiptId: String? = null

    /**
     * The default "kr" applies whenever the input omits "priceCur".
     */
    @SerializedName("priceCur")
    @SerialName("priceCur")
    var priceCurrency: String = "kr"

    @SerializedName("priceTotal")
    @SerialName("priceTotal")
    var priceTotal: Float = 0f

    @SerializedName("priceExt")
    @SerialName("priceExt")
    var priceExtra: Float = 0f

    @SerializedName("priceDisc")
    @SerialName("priceDisc")
    var priceDiscount: Float = 0f

    @SerializedName("priceTips")
    @SerialName("priceTips")
    var priceTips: Float = 0f

    @SerializedName("priceVat")
    @SerialName("priceVat")
    var priceVat: Float = 0f

    /**
     * Stored separately from priceVat; nothing here derives one from the other or from priceTotal.
     */
    @SerializedName("priceVatPct")
    @SerialName("priceVatPct")
    var priceVatPct: Float = 0f

    @SerializedName("priceMeter")
    @SerialName("priceMeter")
    var priceMeterAmount: Float = 0f

    @SerializedName("distance")
    @SerialName("distance")
    var distance: Float = 0f

    @SerializedName("inPrgs")
    @SerialName("inPrgs")
    var inProgress: Boolean = false

    @SerializedName("bookTs")
    @SerialName("bookTs")
    var bookingCreatedTimestamp: Long = 0

    @SerializedName("cabFoundTs")
    @SerialName("cabFoundTs")
    var cabFoundTimestamp: Long = 0

    /**
     * A value of 0 is also what an unrated trip reads as, since both rating and ratingDate default
     * to zero.
     */
    @SerializedName("rate")
    @SerialName("rate")
    var rating: Float = 0f

    @SerializedName("rateDate")
    @SerialName("rateDate")
    var ratingDate: Long = 0
}
