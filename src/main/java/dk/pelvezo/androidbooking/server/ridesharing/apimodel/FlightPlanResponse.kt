/*
 * Serializable response that wraps a list of flight plan entries.
 */
package dk.pelvezo.androidbooking.server.ridesharing.apimodel

import kotlinx.serialization.Serializable

@Serializable
data class FlightPlanResponse(
    val flightPlans: List<FlightPlanDto>
)
