/*
 * PriceType tells whether a price is fixed or only an upper limit.
 */
package dk.pelvezo.androidbooking.managers.bookingbuilder.model

enum class PriceType {
    Fixed,
    Max
}
