/*
 * Models a product response: a required product list plus optional seconds, meters, polyline and
 * payment types.
 */
package dk.pelvezo.androidbooking.server.booking.apimodel.product

import dk.pelvezo.androidbooking.server.booking.apimodel.booking.PaymentTypeDto
import dk.pelvezo.androidbooking.server.booking.apimodel.booking.PaymentTypeDtoSerializer
import kotlinx.serialization.Serializable

@Serializable
data class ProductResponse(
    val paymentTypes: List<@Serializable(with = PaymentTypeDtoSerializer::class) PaymentTypeDto> = emptyList(),
    val seconds: Long? = null,
    val meters: Long? = null,
    val polyline: String? = null,
    val products: List<ProductDto>,
) {
}
