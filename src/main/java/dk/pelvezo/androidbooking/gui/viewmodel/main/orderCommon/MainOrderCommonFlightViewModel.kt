/*
 * Shows a one-line flight summary, visible only when a flight plan is given. The constructor
 * renders the summary once from the plan and nothing updates it later, so a changed plan needs a
 * new instance. The line joins the flight id, the remote airport name with its code in
 * parentheses, and the scheduled time formatted through time_format with a long date and a time.
 */
package dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.application.injection.ResourceService
import dk.pelvezo.androidbooking.application.injection.ViewModelComponent
import dk.pelvezo.androidbooking.extensions.resToString
import dk.pelvezo.androidbooking.gui.viewmodel.ViewModel
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.FlightPlan

class MainOrderCommonFlightViewModel(
    private val app: ViewModelComponent,
    flightPlan: FlightPlan?,
    private val resourceService: ResourceService = app.resourceService,
) : ViewModel {

    // *** Flight Info ***
    val flightInfoLabel = ObservableField<String>()

    /**
     * Set only here; no method in this class changes it afterwards.
     */
    val isVisible = ObservableBoolean(flightPlan != null)

    init {
        flightPlan?.run { updateDateTime(this) }
    }

    private fun updateDateTime(flightPlan: FlightPlan){
        val flightDate = flightPlan.scheduled.toLocalDateTime()
        val flightNumber = flightPlan.flightId
        // A name X with code Y gives "X (Y)".
        val airport = "${flightPlan.remoteAirportName} (${flightPlan.remoteAirport})"

        // The format resource is always time_format here, whatever kind of row shows it.
        val flightInfo = "$flightNumber, $airport, ${R.string.time_format.resToString(
            resourceService.getFormattedDateLong(flightDate),
            resourceService.getFormattedTime(flightDate)
        )}"
        flightInfoLabel.set(flightInfo)
    }
}
