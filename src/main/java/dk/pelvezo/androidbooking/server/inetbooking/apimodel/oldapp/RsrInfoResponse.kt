/*
 * Data holder answering a pickup window; only the earliest pickup and latest arrival times must be
 * given, every other field has a default.
 */
package dk.pelvezo.androidbooking.server.inetbooking.apimodel.oldapp

import dk.pelvezo.androidbooking.server.booking.apimodel.product.TravelCategory
import dk.pelvezo.androidbooking.server.inetbooking.apimodel.bnrcommon.DateAppDto

/**
 * The three Long durations default to zero; priceForOne and priceForTwo each have a matching Hmac
 * string.
 */
data class RsrInfoResponse(
    val travelCategory: TravelCategory? = null,
    val earliestPickupTime: DateAppDto,
    val latestArrivalTime: DateAppDto,
    val bufferTime: Long = 0,
    val travelTime: Long = 0,
    val flightBuffer: Long = 0,
    val priceForOne: Int? = null,
    val priceForTwo: Int? = null,
    val priceForOneHmac: String? = null,
    val priceForTwoHmac: String? = null,
    val carPrice: Int? = null
)
