package dk.pelvezo.androidbooking.managers.finishedTrip

// Used to differentiate trips stored locally, and trips loaded from central server profile
sealed class FinishedTripKey(val id: Long) {
    /**
     * The subclass, not the id, tells which source the trip comes from.
     */
    class ProfileTripKey(id: Long): FinishedTripKey(id)
    class LocalTripKey(id: Long): FinishedTripKey(id)
}
