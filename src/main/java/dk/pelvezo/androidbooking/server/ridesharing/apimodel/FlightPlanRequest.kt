/*
 * Serializable flight plan query naming one airport, arrival or departure direction, and a time.
 */
package dk.pelvezo.androidbooking.server.ridesharing.apimodel

import dk.pelvezo.androidbooking.server.inetbooking.apimodel.bnrcommon.DateAppDto
import kotlinx.serialization.Serializable

@Serializable
class FlightPlanRequest(
    var airport: String,
    val arrDep: String,
    val time: DateAppDto
) {
    /**
     * Converts the arrival flag to arrDep: true gives "A", false gives "D".
     */
    constructor(airportCode: String, arrival: Boolean, dateApp: DateAppDto) : this(airportCode, if (arrival) "A" else "D", dateApp)
}
