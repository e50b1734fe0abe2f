/*
 * Holds one profile trip as a serializable record: booking, taximeter times, distance, payment,
 * rating and GPS points. Computed properties reach through the optional booking to the pickup and
 * delivery addresses and their locations, giving null when the booking or address is missing.
 */
package dk.pelvezo.androidbooking.managers.profileTrip.model

import dk.pelvezo.androidbooking.managers.bookingbuilder.model.SelectedProductExtras
import dk.pelvezo.androidbooking.model.GpsLocation
import dk.pelvezo.androidbooking.model.trip.TripRating
import kotlinx.serialization.Serializable

/**
 * Properties with defaults may be left out of serialized input; the others must be present.
 */
@Serializable
data class ProfileTrip(
    val id: Long,
    val dbCreateTimestamp: Long,
    val booking: ProfileBooking? = null,
    val serverIdentifier: Int,
    val centralIdentifier: Int,
    val centralName: String? = null,
    val cancelled: Boolean,
    val taximeterBeginTime: Long,
    val taximeterEndTime: Long,
    val receiptNumber: String? = null,
    val driverId: String? = null,
    val vehicleId: String? = null,
    val distance: Float,
    val rating: TripRating? = null,
    val taxiStartGpsLocation: GpsLocation? = null,
    val taxiEndGpsLocation: GpsLocation? = null,
    val paymentDetails: ProfileTripPaymentDetails,
    val paymentCard: ProfileTripPaymentCard? = null,
    val selectedProductExtras: SelectedProductExtras? = null
) {
    val pickupAddress
        get() = booking?.pickupAddress
    val pickupAddressLocation
        get() = pickupAddress?.location

    val deliveryAddress
        get() = booking?.deliveryAddress
    val deliveryAddressLocation
        get() = deliveryAddress?.location

    /**
     * True if any one of the four locations is non-null, so a trip without a booking still counts
     * when it has a taxi start or end GPS point.
     */
    val isLocationInfoAvailable
        get() = pickupAddressLocation != null || taxiStartGpsLocation != null || deliveryAddressLocation != null || taxiEndGpsLocation != null
}
