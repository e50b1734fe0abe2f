/*
 * Serializable request that names one booking by its mutable Long bookingUid.
 */
package dk.pelvezo.androidbooking.server.inetbooking.apimodel.oldapp

import kotlinx.serialization.Serializable

@Serializable
class FinishBookingRequest(
    var bookingUid: Long
) {
}
