/*
 * Holds a booking's ride-sharing status together with its booking identifiers and pickup and
 * delivery times; every field is nullable and defaults to null, so fields missing from a payload
 * decode as null.
 */
package dk.pelvezo.androidbooking.server.inetbooking.apimodel.v2

import dk.pelvezo.androidbooking.server.inetbooking.apimodel.bnrcommon.DateAppDto
import dk.pelvezo.androidbooking.server.ridesharing.apimodel.RsrStatus
import kotlinx.serialization.Serializable

@Serializable
data class RsrStatusResponse(
    val status: RsrStatus? = null,
    val bookingUid: Long? = null,
    val bookingNumber: String? = null,
    val pickupTime: DateAppDto? = null,
    val deliveryTime: DateAppDto? = null,
)
