package dk.pelvezo.androidbooking.model.trip

import kotlinx.serialization.Serializable

/** The pickup ETA in minutes, from start to end; end may be open. */
@Serializable
data class TripInterval(
    val start: Long,
    val end: Long? = null,
)
