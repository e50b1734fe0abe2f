package dk.pelvezo.androidbooking.model.trip

/** What the id of a TripId counts: a booking uid or a ride-sharing id. */
enum class TripType {
    Booking,
    Ridesharing,
}
