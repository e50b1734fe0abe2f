/*
 * Adapts a pre-booked TripStateInfo into a booking list entry. Each field is read once at
 * construction, and entries are sorted by the booked pickup time.
 */
package dk.pelvezo.androidbooking.gui.viewmodel.menu.commonBookingList

import dk.pelvezo.androidbooking.model.trip.TripStateInfo

class PreBookingListEntryTripData (
    val trip : TripStateInfo
) : CommonBookingListEntryTripData {

    override val centralName = trip.central.name
    override val companyOrStreetLine = trip.booking.pickupAddressA.companyOrStreetLine
    override val pickupTime = trip.booking.pickupTime
    /**
     * Null when the booking has no priceWithExtras. The currency on the next line is read from the
     * base price instead.
     */
    override val price = trip.booking.priceWithExtras?.let { "${it.amount}" }
    override val currency = trip.booking.price?.currency
    override val sortKey: Long get() = pickupTime

}
