/*
 * Price kinds, each carrying a constant integer ottValue: FIXED is 2, MAX is 3.
 */
package dk.pelvezo.androidbooking.server.booking.apimodel.product

enum class PriceTypeDto(
    val ottValue: Int
) {
    FIXED(2),
    MAX(3)
}
