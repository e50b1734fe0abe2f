/*
 * Pairs a favourite place code with a travel category, and deserialization requires both fields.
 */
package dk.pelvezo.androidbooking.server.booking.apimodel.product

import dk.pelvezo.androidbooking.server.ridesharing.apimodel.TravelCategoryDto
import kotlinx.serialization.Serializable

@Serializable
class RideSharingProductDto(
    val favoritePlaceCode: String,
    val travelCategory: TravelCategoryDto,
) {
}
