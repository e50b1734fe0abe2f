/*
 * Serializable holder pairing a trip's booking state with optional pickup window, vehicle and
 * payment details.
 */
package dk.pelvezo.androidbooking.server.booking.apimodel.checkstate

import dk.pelvezo.androidbooking.model.trip.TripState
import kotlinx.serialization.Serializable

/**
 * The null defaults let decoding succeed when the three optional fields are missing.
 */
@Serializable
data class TripInfoDto(
    val bookingState: TripState,
    val pickupEta: IntervalDto? = null,
    val vehicleInfo: VehicleInfoDto? = null,
    val payment: TripPaymentDto? = null,
)
