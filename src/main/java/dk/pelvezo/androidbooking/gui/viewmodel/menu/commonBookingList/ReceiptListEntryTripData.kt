/*
 * Adapts a finished-trip receipt into a booking list entry, reading its profile trip once at
 * construction. Where the central name or pickup address is absent, the localized data-missing
 * text is used instead.
 */
package dk.pelvezo.androidbooking.gui.viewmodel.menu.commonBookingList

import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.extensions.resToString
import dk.pelvezo.androidbooking.extensions.emptyToNull
import dk.pelvezo.androidbooking.managers.finishedTrip.FinishedTripReceipt
import dk.pelvezo.androidbooking.mapper.toNewTripModel

class ReceiptListEntryTripData (
    val finishedTripReceipt : FinishedTripReceipt
) : CommonBookingListEntryTripData {

    private val profileTrip = finishedTripReceipt.profileTrip
    override val centralName = profileTrip.centralName ?: resToString(R.string.MenuReceiptList_dataMissing)
    /**
     * emptyToNull turns a blank company or street line into null, so it also falls back to the
     * data-missing text.
     */
    override val companyOrStreetLine = profileTrip.booking?.pickupAddress?.toNewTripModel()?.companyOrStreetLine?.emptyToNull() ?: resToString(R.string.MenuReceiptList_dataMissing)
    override val pickupTime = profileTrip.taximeterBeginTime
    /**
     * For floating values, toInt truncates toward zero, so 149.75 shows as "149".
     */
    override val price = "${profileTrip.paymentDetails.priceTotal.toInt()}"
    override val currency = "${profileTrip.paymentDetails.currency.name}"
    /**
     * Receipts sort by taximeter begin time, not by the booked pickup time.
     */
    override val sortKey: Long get() = pickupTime

}
