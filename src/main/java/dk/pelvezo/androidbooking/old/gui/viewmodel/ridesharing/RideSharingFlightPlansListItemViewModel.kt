/*
 * Presents one flight plan as a list row. It turns the plan's scheduled time, remote airport and
 * flight id into display strings once, at construction, and hands the plan back to the supplied
 * callback when the row is clicked.
 */
package dk.pelvezo.androidbooking.old.gui.viewmodel.ridesharing

import android.view.View

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField

import dk.pelvezo.androidbooking.gui.viewmodel.ViewModel
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.FlightPlan

class RideSharingFlightPlansListItemViewModel(private val flightPlan: FlightPlan, private val onSelectFlightPlan: (FlightPlan) -> Unit) : BaseObservable(), ViewModel {
    var oTime: ObservableField<String> = ObservableField()
    var oDestination: ObservableField<String> = ObservableField()
    var oFlight: ObservableField<String> = ObservableField()

    init {
        // Only hour and minute are shown, for example 14:05.
        oTime.set(flightPlan.scheduled.toFormattedDate("HH:mm"))
        oDestination.set("${flightPlan.remoteAirportName} (${flightPlan.remoteAirport})")
        oFlight.set(flightPlan.flightId)
    }

    fun onItemClick(view: View?) {
        onSelectFlightPlan(flightPlan)
    }
}
