package dk.pelvezo.androidbooking.model.trip

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Identifies a trip: the booking uid, or the ride-sharing id, on its server.
 */
@Parcelize
@Serializable
data class TripId(
    val serverId: Int,
    val id: Long,
    val type: TripType,
) : Parcelable
