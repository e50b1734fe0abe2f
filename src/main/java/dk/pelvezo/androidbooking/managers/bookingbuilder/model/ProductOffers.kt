/*
 * Groups offered products and payment options, both defaulting empty, with optional seconds,
 * meters and polyline.
 */
package dk.pelvezo.androidbooking.managers.bookingbuilder.model

data class ProductOffers(
    val paymentOptions: List<PaymentType> = emptyList(),
    val seconds: Long?,
    val meters: Long?,
    val polyline: String?,
    val products: List<Product> = emptyList(),
)
