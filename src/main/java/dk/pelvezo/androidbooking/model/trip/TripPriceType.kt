/*
 * Lists the two price types a TripPrice can carry.
 */
package dk.pelvezo.androidbooking.model.trip

enum class TripPriceType {
    Fixed,
    Max
}
