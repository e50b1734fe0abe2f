/*
 * Holds one flight-plan record for decoding with kotlinx.serialization; only flightId, scheduled
 * and arrDep are required, and any other field missing from the input falls back to null or 0L.
 */
package dk.pelvezo.androidbooking.server.ridesharing.apimodel

import dk.pelvezo.androidbooking.server.inetbooking.apimodel.bnrcommon.DateAppDto
import kotlinx.serialization.Serializable

/**
 * The generated serializer also needs DateAppDto to be serializable, because scheduled nests it.
 */
@Serializable
data class FlightPlanDto(
    val avinorUniqueId: Long = 0L,
    val localAirport: String? = null,
    val localAirportName: String? = null,
    val remoteAirport: String? = null,
    val remoteAirportName: String? = null,
    val airline: String? = null,
    val flightId: String,
    val domInt: String? = null,
    val scheduled: DateAppDto,
    val arrDep: String,
    val gate: String? = null,
    val delayed: Boolean? = null,
    val statusCode: String? = null
)
