/*
 * Serializable request carrying a required turUid; rsrId defaults to null when omitted.
 */
package dk.pelvezo.androidbooking.server.booking.apimodel.checkstate

import kotlinx.serialization.Serializable

@Serializable
data class CheckStateRequest(
    val rsrId: Long? = null,
    val turUid: Long,
    val deviceToken: String?
)
