/*
 * Bundles one ride-sharing offer: an info token, its travel category, the window from earliest
 * pickup to latest arrival, and its price.
 */
package dk.pelvezo.androidbooking.managers.bookingbuilder.model

import dk.pelvezo.androidbooking.model.DateApp
import dk.pelvezo.androidbooking.server.booking.apimodel.product.TravelCategory

class RideSharingOffering(
    val infoToken: String,
    val travelCategory: TravelCategory,
    val earliestPickupTime: DateApp,
    val latestArrivalTime: DateApp,
    val price: ProductPrice
)
