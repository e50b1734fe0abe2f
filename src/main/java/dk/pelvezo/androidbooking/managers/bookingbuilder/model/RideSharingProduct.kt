/*
 * Pairs a favorite place code with a travel category to identify a ride-sharing product.
 */
package dk.pelvezo.androidbooking.managers.bookingbuilder.model

import dk.pelvezo.androidbooking.server.booking.apimodel.product.TravelCategory

class RideSharingProduct(
    val favoritePlaceCode: String, val travelCategory: TravelCategory
)
