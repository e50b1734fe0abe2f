/*
 * Serializable product request whose five fields all default to null, so kotlinx.serialization
 * accepts input that omits any of them and callers may fill in only the fields they have.
 */
package dk.pelvezo.androidbooking.server.booking.apimodel.product

import dk.pelvezo.androidbooking.server.common.apimodel.AddressAppDto
import dk.pelvezo.androidbooking.server.inetbooking.apimodel.bnrcommon.DateAppDto
import kotlinx.serialization.Serializable

@Serializable
data class ProductRequest(
    val central: Int? = null,
    val time: DateAppDto? = null,
    val fromAddress: AddressAppDto? = null,
    val toAddress: AddressAppDto? = null,
    val taxinetCustomerNumber: String? = null
)
