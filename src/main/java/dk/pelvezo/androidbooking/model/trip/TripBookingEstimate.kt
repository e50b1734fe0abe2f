package dk.pelvezo.androidbooking.model.trip

import kotlinx.serialization.Serializable

/**
 * Seconds, meters and polyline are each nullable, independently of one another.
 */
@Serializable
data class TripBookingEstimate(
    val seconds: Long?,
    val meters: Long?,
    val polyline: String?
) {
    // Quotes the polyline so it can be told apart in log output
    override fun toString(): String =
        "TripBookingEstimate(seconds=$seconds, meters=$meters, polyline=\"$polyline\")"
}
