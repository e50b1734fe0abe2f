/*
 * Serializable reply that gives an RsrStatus with optional booking identifiers and pickup and
 * delivery times.
 */
package dk.pelvezo.androidbooking.server.ridesharing.apimodel

import dk.pelvezo.androidbooking.server.inetbooking.apimodel.bnrcommon.DateAppDto
import kotlinx.serialization.Serializable

/**
 * Null defaults let these optional fields be absent when decoding.
 */
@Serializable
class RsrStatusResponse(
    val status: RsrStatus,
    val bookingUid: Long? = null,
    val bookingNumber: String? = null,
    val pickupTime: DateAppDto? = null,
    val deliveryTime: DateAppDto? = null,
)
