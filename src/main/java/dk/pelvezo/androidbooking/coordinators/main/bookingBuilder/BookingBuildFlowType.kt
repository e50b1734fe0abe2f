/*
 * Names the two booking-building flows, Now and Later, that coordinators branch on.
 */
package dk.pelvezo.androidbooking.coordinators.main.bookingBuilder

enum class BookingBuildFlowType {
    Now, Later
}
