/*
 * Carries a trip's payment breakdown as a kotlinx-serializable value that can print itself as
 * constructor source.
 */
package dk.pelvezo.androidbooking.server.profileTrip.apimodel

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so decoding a payload that omits some of them still succeeds.
 */
@Serializable
data class ProfileTripPaymentDetailsDto(
    val price: Float = 0f,
    val meterAmount: Float = 0f,
    val discount: Float = 0f,
    val extra: Float = 0f,
    val tips: Float = 0f,
    val currency: String = "",
    val vatIncluded: Boolean = false,
    val vatPercentage: Float = 0f,
    val vatAmount: Float = 0f
) {
    // Renders this instance as Kotlin-like constructor code
    fun toStringCode(): String {
        // trimMargin drops the text up to each pipe, and the f suffix keeps floats as literals, so
        // a price of 12.5 becomes price=12.5f.
        return """ProfileTripPaymentDetailsDto(
            | price=${price}f,
            | meterAmount=${meterAmount}f,
            | discount=${discount}f,
            | extra=${extra}f,
            | tips=${tips}f,
            | currency="$currency",
            | vatIncluded=$vatIncluded,
            | vatPercentage=${vatPercentage}f,
            | vatAmount=${vatAmount}f
            |)""".trimMargin()
    }
}
