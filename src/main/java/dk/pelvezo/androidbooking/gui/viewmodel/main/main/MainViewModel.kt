/*
 * Holds the observable state behind the main screen card and passes events on from it. The color
 * scheme is applied at construction and again on every central update, and each central update is
 * also handed to the header. Card changes set the active-trips visibility, a formatted
 * active-trips label and the header's booking counter. Button clicks go to the listener given to
 * initialize.
 */
package dk.pelvezo.androidbooking.gui.viewmodel.main.main

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.application.injection.ViewModelComponent
import dk.pelvezo.androidbooking.gui.viewmodel.main.CommonMainCardViewModel
import dk.pelvezo.androidbooking.gui.viewmodel.main.MainButton
import dk.pelvezo.androidbooking.gui.viewmodel.main.header.MainHeaderViewModel
import dk.pelvezo.androidbooking.managers.booking.BookingManagingState
import dk.pelvezo.androidbooking.model.trip.TripColors

const val DO_LOG = true

class MainViewModel (
        private val app: ViewModelComponent,
        val headerViewModel: MainHeaderViewModel,
        initialColors: TripColors = app.centralColors()
) : CommonMainCardViewModel(app) {

    /*
     * Initialize
     */
    fun initialize (
            buttonClickListener: (MainButton) -> Unit
    ) {
        this.buttonClickListener = buttonClickListener
    }
    /**
     * Set only by initialize, and because it is lateinit, calling onClick before initialize throws
     * UninitializedPropertyAccessException.
     */
    lateinit var buttonClickListener: (MainButton) -> Unit

    init {
        // Kotlin runs initializers in declaration order, so this runs before the observable fields
        // declared below exist.
        updateColorScheme(initialColors)
    }

    /*
     * State
     */

    val isMapCarArrivedTextBubbleVisible = ObservableBoolean(false)
    val isMapCrossHairVisible = ObservableBoolean(true)
    val isBusy = ObservableBoolean(false)

    val isActiveTripsVisible = ObservableBoolean(false)
    val activeTripsLabel = ObservableField<String>("")

    fun onCardChanged (
            showActiveTrips: Boolean,
            activeTrips: Int,
            nonActiveBookings: Int
    ) {
        isActiveTripsVisible.set(showActiveTrips)
        // The count is formatted into the MainView_active_trips_count resource, so 3 active trips
        // gives that text with 3 in it; the header receives only the non-active count.
        activeTripsLabel.set(app.getFormattedString(R.string.MainView_active_trips_count, activeTrips))
        headerViewModel.updateBookingCounter(nonActiveBookings)
    }

    /*
     * Actions
     */
    fun onCentralUpdated (state: BookingManagingState) {
        updateColorScheme(state.colors)
        headerViewModel.onCentralUpdated(state)
    }

    fun updateShowCarArrivedTextBubbleOnMap(visible: Boolean) {
        isMapCarArrivedTextBubbleVisible.set(visible)
    }

    fun updateShowCrossHairOnMap(visible: Boolean) {
        isMapCrossHairVisible.set(visible)
    }

    fun onClick(button: MainButton) {
        buttonClickListener(button)
    }
}
