/*
 * Holds the display text for one row of the flight-choice list and hands that row's FlightPlan to
 * the callback when the row is clicked; all three fields are set once in init from the plan.
 */
package dk.pelvezo.androidbooking.gui.viewmodel.main.order

import androidx.databinding.ObservableField
import dk.pelvezo.androidbooking.application.injection.ViewModelComponent
import dk.pelvezo.androidbooking.gui.viewmodel.ViewModel
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.FlightPlan

class MainOrderLater4ChooseFlightListItemViewModel(
    private val app: ViewModelComponent,
    private val flightPlan: FlightPlan,
    private val onFlightSelectedAction: (FlightPlan) -> Unit
): ViewModel {
    var oTime: ObservableField<String> = ObservableField()
    var oDestination: ObservableField<String> = ObservableField()
    var oFlight: ObservableField<String> = ObservableField()

    init {
        // "HH:mm" gives a 24-hour time, so a departure at 14:05 reads "14:05".
        oTime.set(flightPlan.scheduled.toFormattedDate("HH:mm"))
        oDestination.set(flightPlan.remoteAirportName + " (" + flightPlan.remoteAirport + ")")
        oFlight.set(flightPlan.flightId)
    }

    fun onClickRow(){
        onFlightSelectedAction.invoke(flightPlan)
    }
}
