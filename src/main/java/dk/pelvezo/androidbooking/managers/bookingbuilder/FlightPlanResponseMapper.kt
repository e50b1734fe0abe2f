/*
 * Converts a flight plan response into model FlightPlan objects, one per entry in the same order,
 * so an empty response gives an empty list.
 */
package dk.pelvezo.androidbooking.managers.bookingbuilder

import dk.pelvezo.androidbooking.managers.bookingbuilder.model.FlightPlan
import dk.pelvezo.androidbooking.mapper.toModel
import dk.pelvezo.androidbooking.server.ridesharing.apimodel.FlightPlanResponse
import io.reactivex.functions.Function

internal object FlightPlanResponseMapper : Function<FlightPlanResponse, List<FlightPlan>> {
    override fun apply (response: FlightPlanResponse): List<FlightPlan> {
        return response.flightPlans.map { it.toModel() }
    }
}
