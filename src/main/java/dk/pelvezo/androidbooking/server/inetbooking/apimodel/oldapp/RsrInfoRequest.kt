/*
 * Request body that names a central identifier, travel category and date plus a start and end
 * address, marked serializable for kotlinx.serialization.
 */
package dk.pelvezo.androidbooking.server.inetbooking.apimodel.oldapp

import dk.pelvezo.androidbooking.server.booking.apimodel.product.TravelCategory
import dk.pelvezo.androidbooking.server.inetbooking.apimodel.bnrcommon.DateAppDto
import kotlinx.serialization.Serializable

@Serializable
class RsrInfoRequest(
    val centralIdentifier: Int,
    val travelCategory: TravelCategory,
    val date: DateAppDto,
    val fromAddress: AddressAppDtoV1,
    val toAddress: AddressAppDtoV1
)
