package dk.pelvezo.androidbooking.model.trip

/**
 * The state of a trip as the booking server reports it (bookingState, by name). stateInt is its
 * code in the old booking model (BookingStateInfo.bookingState); an unknown code reads as UNKNOWN.
 */
enum class TripState(val stateInt: Int) {
    BOOKING_WAITING(BookingStateInt.BOOKING_WAITING),
    BOOKING_ASSIGNED(BookingStateInt.BOOKING_ASSIGNED),
    BOOKING_DELETED_CENTRAL(BookingStateInt.BOOKING_DELETED_CENTRAL),
    BOOKING_DELETED_USER(BookingStateInt.BOOKING_DELETED_USER),
    UNKNOWN(BookingStateInt.UNKNOWN),
    BOOKING_PAID(BookingStateInt.BOOKING_PAID),
    BOOKING_BOM_TUR(BookingStateInt.BOOKING_BOM_TUR),
    BOOKING_CAR_ARRIVED(BookingStateInt.BOOKING_CAR_ARRIVED),
    BOOKING_TRIP_STARTED(BookingStateInt.BOOKING_TRIP_STARTED),
    BOOKING_CAR_EN_ROUTE(BookingStateInt.BOOKING_CAR_EN_ROUTE),
    BOOKING_PREBOOKED(BookingStateInt.BOOKING_PREBOOKED),
    RideSharingRequest(BookingStateInt.RIDESHARING_REQUEST);

    /** Deleted, unknown, paid or no-show (codes 2 to 6): the trip is over. */
    fun isFinished(): Boolean = stateInt in BookingStateInt.BOOKING_DELETED_CENTRAL..BookingStateInt.BOOKING_BOM_TUR

    /** The user may cancel until a car is assigned. */
    fun isCancelable(): Boolean = this == BOOKING_WAITING || isPrebookedWaiting()

    fun toStringCode(): String = "TripState.$name"

    companion object {
        fun fromIntState(state: Int): TripState = values().firstOrNull { it.stateInt == state } ?: UNKNOWN
    }
}

/** A pre-booking or ride-sharing request that waits for its pickup time. */
fun TripState.isPrebookedWaiting(): Boolean = this == TripState.BOOKING_PREBOOKED || this == TripState.RideSharingRequest

/** A trip under way now: neither finished nor waiting as a pre-booking. */
val TripState.isActive: Boolean get() = !isFinished() && !isPrebookedWaiting()
