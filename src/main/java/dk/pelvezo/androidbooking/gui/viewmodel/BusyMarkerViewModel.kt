/*
 * Contract for view models that expose a bindable busy flag and toggle it.
 */
package dk.pelvezo.androidbooking.gui.viewmodel

import androidx.databinding.ObservableBoolean

interface BusyMarkerViewModel : ViewModel {
    val isBusy: ObservableBoolean
    val isBusyProperty: Boolean

    fun showBusyMarker()
    fun hideBusyMarker()
}
