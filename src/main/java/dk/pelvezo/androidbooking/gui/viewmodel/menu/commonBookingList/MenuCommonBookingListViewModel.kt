/*
 * Turns a trip list into the rows of a bookings or receipts menu list. Bookings sort ascending by
 * sortKey and receipts descending, and a headline row goes in wherever month or year differs from
 * the previous trip. Rows are written in place into the observable items list and any leftover
 * tail is removed, so updateList can refresh the list with new trips. Taps on trip rows go to
 * onTripSelected, and Back or Close go through the base class.
 */
package dk.pelvezo.androidbooking.gui.viewmodel.menu.commonBookingList

import android.util.Log

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableList

import dk.pelvezo.androidbooking.BR
import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.application.injection.ViewModelComponent
import dk.pelvezo.androidbooking.application.injection.getTAG
import dk.pelvezo.androidbooking.configuration.DEBUG
import dk.pelvezo.androidbooking.extensions.toCalendar
import dk.pelvezo.androidbooking.gui.viewmodel.extensions.update
import dk.pelvezo.androidbooking.gui.viewmodel.menu.common.MenuCommonButton
import dk.pelvezo.androidbooking.gui.viewmodel.menu.common.MenuCommonViewModel

import java.util.Calendar

import me.tatarka.bindingcollectionadapter2.ItemBinding

class MenuCommonBookingListViewModel(
        private val   app: ViewModelComponent,
        trips                             : List<CommonBookingListEntryTripData>,
        type                              : Type,
        onClickCommonButtonAction         : (MenuCommonButton) -> Unit,
        private val onTripSelected: (CommonBookingListEntryTripData) -> Unit
) : MenuCommonViewModel(app, onClickCommonButtonAction) {
    companion object {
        enum class Type {
            Bookings,
            Receipts
        }
    }
    
    val   isBooking     = ObservableBoolean(type == Type.Bookings)
    val   items: ObservableList<MenuCommonBookingListItemViewModel> = ObservableArrayList()
    /**
     * Binds each row to the menu_common_booking_list_entry layout through its viewModel variable.
     */
    val   itemBinding   = ItemBinding.of<MenuCommonBookingListItemViewModel>(BR.viewModel, R.layout.menu_common_booking_list_entry)
    /**
     * Declared before the init block, so type is already set when init calls updateContent.
     */
    private val type    = type
    
    val isImportingTrips = ObservableBoolean(false)
    val isFetchingTrips  = ObservableBoolean(false)
    
    
    
    
    init {
        updateContent(trips)
    }
    
    private fun updateContent(trips: List<CommonBookingListEntryTripData>) {
        
        val sortedTrips = when (type) {
            Type.Bookings -> trips.sortedBy { it.sortKey }
            Type.Receipts -> trips.sortedByDescending { it.sortKey }
        }
        
        // i is the next row index to write; month and year start at -1, which no calendar field
        // equals, so the first trip always gets a headline.
        var i = 0
        var month  = -1
        var year   = -1
        sortedTrips.forEach { trip ->
            var pickupT = trip.pickupTime.toCalendar()
            // Month and year are compared only with the previous trip in sort order. Example: March,
            // March, April gives headline, trip, trip, headline, trip, so i ends at 5.
            if (month != pickupT.get(Calendar.MONTH) || year != pickupT.get(Calendar.YEAR)) {
                // add new headline
                items.update(i, MenuCommonBookingListItemViewModel.createHeadline(app, trip))
                i++
                month = pickupT.get(Calendar.MONTH)
                year  = pickupT.get(Calendar.YEAR)
            }
            items.update(i, MenuCommonBookingListItemViewModel.createTrip(app, trip, onTripSelected))
            i++
        }
        
        // Drops rows left from a longer earlier list: if the old list had 7 rows and the new one
        // 5, two are removed, and an empty trip list clears every row.
        while (items.size > i) {
            items.removeLast()
        }
    }
    
    
    
    fun updateList(trips: List<CommonBookingListEntryTripData>) {
        // Logs only the trip count, and only when DEBUG.LOG is on.
        if (DEBUG.LOG) {
            Log.d(getTAG(), "trips: ${trips.size}")
        }
        updateContent(trips)
    }
}
