/*
 * Busy-marker contract for main screens, adding a themed color, a delayed show that defaults to
 * 100 milliseconds, and color updates.
 */
package dk.pelvezo.androidbooking.gui.viewmodel.main.busy

import androidx.databinding.ObservableInt

import dk.pelvezo.androidbooking.gui.viewmodel.BusyMarkerViewModel
import dk.pelvezo.androidbooking.model.trip.TripColors

interface MainBusyViewModel: BusyMarkerViewModel {
    val foregroundColor: ObservableInt

    fun delayedShowBusy(delayMilliSeconds: Long = 100)
    fun updateColorScheme(colors: TripColors)
}
