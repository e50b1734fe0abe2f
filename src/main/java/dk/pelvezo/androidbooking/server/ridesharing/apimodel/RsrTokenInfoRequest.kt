/*
 * Serializable request that pairs a token with one flight, given by its identifier and its time.
 */
package dk.pelvezo.androidbooking.server.ridesharing.apimodel

import dk.pelvezo.androidbooking.server.inetbooking.apimodel.bnrcommon.DateAppDto
import kotlinx.serialization.Serializable

@Serializable
class RsrTokenInfoRequest(
    val token: String,
    val flightIdentifier: String,
    val flightTime: DateAppDto
)
