/*
 * Serializable interval with a required start; end defaults to null when omitted.
 */
package dk.pelvezo.androidbooking.server.booking.apimodel.checkstate

import kotlinx.serialization.Serializable

@Serializable
data class IntervalDto(
    val start: Long,

    val end: Long? = null
)
