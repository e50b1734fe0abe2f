/*
 * Serializable booking reply carrying a numeric turUid alongside its textual turNr.
 */
package dk.pelvezo.androidbooking.server.booking.apimodel.booking

import kotlinx.serialization.Serializable

@Serializable
data class ProductBookingV2Response(
    val turUid: Long,
    val turNr: String
)
