/*
 * Holds one flight's details for a ride-sharing trip as a serializable value; only the flight
 * identifier, scheduled timestamp and travel category must be supplied, while airport and airline
 * fields default to null.
 */
package dk.pelvezo.androidbooking.model.trip

import dk.pelvezo.androidbooking.server.booking.apimodel.product.FlightTravelCategory
import kotlinx.serialization.Serializable

/**
 * Decoding fails when flightId, scheduled or travelCategory is missing, since they have no
 * defaults; absent optional fields decode as null.
 */
@Serializable
data class TripRideSharingFlightPlan(
    val localAirport            : String?              = null, // Optional - local airport
    val localAirportName        : String?              = null, // Optional - local airport
    val remoteAirport           : String?              = null, // Optional
    val remoteAirportName       : String?              = null, // Optional
    val airline                 : String?              = null, // Optional
    val flightId                : String,                      //           flight identifier
    val scheduled               : Long,                        //           timestamp
    val travelCategory          : FlightTravelCategory,        // Required
)
