/*
 * Serializable holder of three required strings and an optional reference, null when omitted.
 */
package dk.pelvezo.androidbooking.server.booking.apimodel.booking

import kotlinx.serialization.Serializable

@Serializable
data class TaxinetDetailsDto(
    val customerNumber: String,
    val userId: String,
    val rate: String,
    val reference: String? = null,
)
