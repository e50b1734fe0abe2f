/*
 * Builds the bound fields for one booking list row. Every row formats headlineMonth, and trip rows
 * also fill the date, two text lines, price and currency once in init. onClickRow forwards only
 * trip rows, so taps on headlines do nothing. The companion factories create each kind, and a
 * headline takes its time from the pickup time of the trip it precedes.
 */
package dk.pelvezo.androidbooking.gui.viewmodel.menu.commonBookingList

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.androidViewModel.ObservableString
import dk.pelvezo.androidbooking.application.injection.ResourceService
import dk.pelvezo.androidbooking.application.injection.ViewModelComponent
import dk.pelvezo.androidbooking.extensions.resToString
import dk.pelvezo.androidbooking.extensions.toDate
import dk.pelvezo.androidbooking.gui.viewmodel.ViewModel

class MenuCommonBookingListItemViewModel(
        app: ViewModelComponent,
        private val content: BookingListEntryType,
        private val onClickEntry: (CommonBookingListEntryTripData) -> Unit,
        private val resourceService: ResourceService = app.resourceService,
        isHeadline: Boolean = content is BookingListEntryType.Headline
) : ViewModel {
    
    val isHeadLine = ObservableBoolean(isHeadline)
    
    /**
     * Computed for every row, trip rows included, from pickupTime using headlinePattern, which
     * gives the full month name followed by the four-digit year.
     */
    val headlineMonth   = ObservableField<String>(resourceService.formatTimestamp(content.pickupTime, headlinePattern))
    val dateLabel  = ObservableString()
    val line1      = ObservableString()
    val line2      = ObservableString()
    val price      = ObservableString()
    val currency   = ObservableString()
    
    
    init {
        if (content is BookingListEntryType.Trip) {
            this.updateContent(content.tripData)
        }
    }
    
    
    fun onClickRow() {
        if (content is BookingListEntryType.Trip) {
            onClickEntry(content.tripData)
        }
    }
    
    private fun updateContent(tripData: CommonBookingListEntryTripData) {
        
        this.dateLabel.set(resourceService.formatTimestamp(tripData.pickupTime, datePattern))
        this.line1.set(tripData.centralName)
        // line2 combines the company or street line with the pickup time, formatted through the
        // R.string.MenuPreBookingList_line2AddressAndTime resource.
        this.line2.set(resToString(R.string.MenuPreBookingList_line2AddressAndTime, tripData.companyOrStreetLine,
                                   resourceService.getFormattedTime(tripData.pickupTime.toDate())))
        // A null price or currency becomes an empty string, so the bound text fields never receive
        // null.
        this.price.set(tripData.price ?: "")
        this.currency.set(tripData.currency ?: "")
    }
    
    
    companion object {
        const val headlinePattern   = "MMMM yyyy"
        /**
         * The newline puts the day and the short month name on separate lines, so day 5 of March
         * shows as "5." above "Mar".
         */
        const val datePattern       = "d.\nMMM"
        
        fun createHeadline(
                app: ViewModelComponent,
                trip: CommonBookingListEntryTripData) = MenuCommonBookingListItemViewModel(app, BookingListEntryType.Headline(trip.pickupTime), onClickEntry = { /* NOP */ })
        
        fun createTrip(
                app: ViewModelComponent,
                trip: CommonBookingListEntryTripData,
                onClickEntry: (CommonBookingListEntryTripData) -> Unit) = MenuCommonBookingListItemViewModel(app, BookingListEntryType.Trip(trip), onClickEntry = onClickEntry)
    }
}
