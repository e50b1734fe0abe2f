/*
 * Holds a profile trip's prepayment details (provider transaction, order and card data) as a
 * serializable value, and can print itself as Kotlin constructor source.
 */
package dk.pelvezo.androidbooking.server.profileTrip.apimodel

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so absent input keys decode to null strings and a zero expiry month
 * and year.
 */
@Serializable
data class ProfileTripPrePaymentDto(
    val pspTransaction: String? = null,
    val pspName: String? = null,
    val customerOrder: String? = null,
    val cardPrefix: String? = null,
    val cardPostfix: String? = null,
    val cardExpiryMonth: Int = 0,
    val cardExpiryYear: Int = 0,
) {
    /**
     * String values are wrapped in double quotes and nulls print as bare null, so pspName "A"
     * gives pspName="A". trimMargin removes everything up to each leading bar.
     */
    fun toStringCode() = """ProfileTripPrePaymentDto(
            | pspTransaction=${pspTransaction?.let { "\"$it\"" } ?: "null"},
            | pspName=${pspName?.let { "\"$it\"" } ?: "null"},
            | customerOrder=${customerOrder?.let { "\"$it\"" } ?: "null"},
            | cardPrefix=${cardPrefix?.let { "\"$it\"" } ?: "null"},
            | cardPostfix=${cardPostfix?.let { "\"$it\"" } ?: "null"},
            | cardExpiryMonth=$cardExpiryMonth,
            | cardExpiryYear=$cardExpiryYear
            |)""".trimMargin()
}
