/*
 * Holds one serializable snapshot of a trip: its state, booking and central data, plus optional
 * vehicle, interval and ride-sharing data, with some JSON keys mapped to longer property names.
 * Construction checks that the booking number and UID come as a pair and that a trip has either
 * booking ids or ride-sharing info. The derived flags and log strings only read these fields.
 * Equality and hashing use tripId alone, so two snapshots of one trip in different states compare
 * equal.
 */
package dk.pelvezo.androidbooking.model.trip

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class TripStateInfo(
    public val tripId: TripId,
    @SerialName("bookNum") public val bookingNumber: String? = null,
    @SerialName("bookUid") public val bookingUid: Long? = null,
    public val profileUuid: String? = null, // Do not display anywhere
    public val tripState: TripState,
    public val vehicle: TripVehicleInfo? = null,
    public val interval: TripInterval? = null,
    public val booking: TripBookingInfo,
    public val central: TripCentralInfo,
    public val rideSharing: TripRideSharingInfo? = null,
    @SerialName("rsrCancelBeforeTime") public val rideSharingCancelBeforeTime: Int? = null,
) {
    init {
        // Throws IllegalStateException when exactly one of bookingNumber and bookingUid is set;
        // both null or both set pass.
        check(!((bookingNumber != null) xor (bookingUid != null))) {
            "Must have either both or none of bookingNumber and bookingUid"
        }
        // When both booking ids are null, rideSharing must be non-null, so a trip with neither is
        // rejected.
        check(bookingNumber != null && bookingUid != null || rideSharing != null) {
            "Must have either rideSharing or bookingNumber"
        }
    }

    public val rideSharingId: Long?
        get() = rideSharing?.id

    public val isRideSharing: Boolean
        get() = rideSharing != null

    @Suppress("unused")
    public val isRideSharingWithBooking: Boolean
        get() = isRideSharing && bookingNumber != null

    /**
     * A ride-sharing trip that also has a booking is never cancellable here, whatever tripState
     * says.
     */
    @Suppress("unused")
    public val isStateCancellable: Boolean
        get() = tripState.isCancelable() && !isRideSharingWithBooking

    /**
     * The current epoch millis is compared with pickupTime plus 30,000,000; if pickupTime is in
     * millis, that is 30,000 seconds, about 8.3 hours, after pickup.
     */
    public val isBookingExpired: Boolean
        get() = System.currentTimeMillis() > booking.pickupTime + 30000_000

    @Suppress("unused")
    public fun isStateFinished(): Boolean = tripState.isFinished()

    /**
     * Gives "BookingRsr: rsrId=<id>, <tripId>, ..." for ride-sharing trips and "Booking:<tripId>,
     * ..." otherwise.
     */
    public fun logBasicInfo(): String =
        "Booking${if (rideSharing != null) "Rsr: rsrId=${
            rideSharing.id}, "
        else ":"}$tripId, $bookingNumber, $tripState, expired=$isBookingExpired"

    public fun logBasicInfoWithVehicle(): String {
        return "${logBasicInfo()} vehicle=${vehicle?.logBasicInfo()}"
    }

    override fun toString(): String {
        return """TripStateInfo(tripId=$tripId,
            |    bookingNumber="$bookingNumber",
            |    bookingUid=$bookingUid,
            |    tripState=${tripState.toStringCode()},
            |    vehicle=$vehicle,
            |    interval=$interval,
            |    booking=$booking,
            |    central=$central,
            |    rideSharing=$rideSharing,
            |    rideSharingCancelBeforeTime=$rideSharingCancelBeforeTime
            |)""".trimMargin()
    }

    /**
     * Only tripId is compared, so a set or map keyed by this class keeps one entry per trip even
     * after its state changes.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is TripStateInfo -> false
            tripId != other.tripId -> false
            else -> true
        }
    }

    override fun hashCode(): Int {
        return tripId.hashCode()
    }

    public val serverInfo: TripServerInfo
        get() = central.serverInfo
}
