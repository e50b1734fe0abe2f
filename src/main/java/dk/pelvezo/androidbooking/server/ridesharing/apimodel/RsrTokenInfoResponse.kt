/*
 * Serializable reply holding an info token, a travel category, a window from earliest pickup to
 * latest arrival, and the price for one.
 */
package dk.pelvezo.androidbooking.server.ridesharing.apimodel

import dk.pelvezo.androidbooking.server.booking.apimodel.product.PriceDto
import dk.pelvezo.androidbooking.server.booking.apimodel.product.TravelCategory
import dk.pelvezo.androidbooking.server.inetbooking.apimodel.bnrcommon.DateAppDto
import kotlinx.serialization.Serializable

@Serializable
class RsrTokenInfoResponse(
    val infoToken: String,
    val travelCategory: TravelCategory,
    val earliestPickupTime: DateAppDto,
    val latestArrivalTime: DateAppDto,
    val priceForOne: PriceDto
)
