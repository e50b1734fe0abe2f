/*
 * Holds an integer price amount with its price type and currency, printable as "amount currency
 * (type)".
 */
package dk.pelvezo.androidbooking.managers.bookingbuilder.model

data class ProductPrice(
    val amount: Int,
    val type: PriceType,
    val currency: String
) {
    fun toStringSimple() = "$amount $currency ($type)"
}
