/*
 * One booking list row, either a month headline or a trip; pickupTime gives both kinds one
 * timestamp used for grouping and formatting.
 */
package dk.pelvezo.androidbooking.gui.viewmodel.menu.commonBookingList

sealed class BookingListEntryType {
    class Headline(val time: Long)                        : BookingListEntryType()
    class Trip(val tripData: CommonBookingListEntryTripData) : BookingListEntryType()
    
    val pickupTime: Long
        get() = when (this) {
            is Headline -> this.time
            is Trip     -> this.tripData.pickupTime
        }
}
