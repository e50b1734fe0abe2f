package dk.pelvezo.androidbooking.server.booking.apimodel.cancel

import kotlinx.serialization.Serializable

/**
 * Request body for cancelling a booking.
 * `rsrId` is optional; `turUid` and `userUuid` are always sent.
 */
@Serializable
data class CancelBookingV2Request(
    val rsrId: Long? = null,
    val turUid: Long,
    val userUuid: String?
)
