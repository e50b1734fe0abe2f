/*
 * Holds one taxi trip receipt as kotlinx-serializable data: optional receipt and driver IDs,
 * taximeter start and end times, distance, a price breakdown with currency and VAT, and a readable
 * multi-line toString.
 */
package dk.pelvezo.androidbooking.model.trip

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding maps JSON keys taxiStartTime and taxiEndTime onto the taximeter fields, lets receiptId
 * and driverId be absent (they become null), and fails if any other field is missing.
 */
@Serializable
data class TripReceipt(
    val receiptId: String?               = null,
    val driverId: String?                = null,
    @SerialName("taxiStartTime")
    val taximeterBeginTime: Long,
    @SerialName("taxiEndTime")
    val taximeterEndTime:   Long,
    val distance:           Float,
    val priceTotal:         Float,
    val priceMeterAmount:   Float,
    val priceExtra:         Float,
    val priceDiscount:      Float,
    val priceTips:          Float,
    val priceCurrency:      String,
    val priceVat:           Float,
    val priceVatPct:        Float
) {
    // One property per line, written like a constructor call
    override fun toString(): String {
        // trimMargin drops everything up to each "|", leaving four-space indents; a null ID still
        // prints inside quotes, as "null".
        return """TripReceipt(
            |    receiptId="$receiptId",
            |    driverId="$driverId",
            |    taximeterBeginTime=${taximeterBeginTime}L,
            |    taximeterEndTime=${taximeterEndTime}L,
            |    distance=${distance}f,
            |    priceTotal=${priceTotal}f,
            |    priceMeterAmount=${priceMeterAmount}f,
            |    priceExtra=${priceExtra}f,
            |    priceDiscount=${priceDiscount}f,
            |    priceTips=${priceTips}f,
            |    priceCurrency="$priceCurrency",
            |    priceVat=${priceVat}f,
            |    priceVatPct=${priceVatPct}f
            |)""".trimMargin()
    }
}
