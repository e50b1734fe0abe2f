/*
 * Holds one booking record for a profile as an immutable value that kotlinx.serialization can
 * encode and decode.
 */
package dk.pelvezo.androidbooking.managers.profileTrip.model

import dk.pelvezo.androidbooking.model.legacy.booking.LegacyBookingAddress
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so input missing a field decodes with 0 for the timestamp and null
 * for the others.
 */
@Serializable
data class ProfileBooking(
    val timestampBookingCreated: Long = 0,
    val bookingNumber: String? = null,
    val pickupAddress: LegacyBookingAddress? = null,
    val deliveryAddress: LegacyBookingAddress? = null,
    val prePayment: PrePayment? = null
)
