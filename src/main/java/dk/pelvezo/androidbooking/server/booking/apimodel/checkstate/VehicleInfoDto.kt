/*
 * Holds serializable vehicle details; only vehicleNumber is required, and every other field
 * defaults to null.
 */
package dk.pelvezo.androidbooking.server.booking.apimodel.checkstate

import dk.pelvezo.androidbooking.server.common.apimodel.GpsLocationDto
import kotlinx.serialization.Serializable

/**
 * Decoding input that lacks vehicleNumber fails, while absent optional fields stay null.
 */
@Serializable
data class VehicleInfoDto(
    val vehicleNumber: String,
    val location: GpsLocationDto? = null,
    val direction: Int? = null,
    val taxiPhone: String? = null,
    val taxiRegNo: String? = null,
    val taxiBrand: String? = null,
    val taxiColor: String? = null,
)
