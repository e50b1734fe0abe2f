/*
 * Holds a serializable reply with a travel category, an earliest pickup and latest arrival time,
 * zero-defaulted duration values, and optional prices for one or two persons, each paired with an
 * HMAC string.
 */
package dk.pelvezo.androidbooking.server.inetbooking.apimodel.v2

import dk.pelvezo.androidbooking.server.booking.apimodel.product.TravelCategory
import dk.pelvezo.androidbooking.server.inetbooking.apimodel.bnrcommon.DateAppDto
import kotlinx.serialization.Serializable

/**
 * Decoding fails if travelCategory or either time is absent; any other field may be missing and
 * takes its default.
 */
@Serializable
data class RsrInfoResponse(
    val travelCategory: TravelCategory,
    val earliestPickupTime: DateAppDto,
    val latestArrivalTime: DateAppDto,

    val bufferTime: Long = 0,
    val travelTime: Long = 0,
    val flightBuffer: Long = 0,

    val priceForOne: Int? = null,           // Pris for 1 person
    val priceForTwo: Int? = null,           // Pris for 2 personer
    val priceForOneHmac: String? = null,    // HMAC til priceForOne
    val priceForTwoHmac: String? = null,    // HMAC til priceForTwo
    val carPrice: Int? = null
)
