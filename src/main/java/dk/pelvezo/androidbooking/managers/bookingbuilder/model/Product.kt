/*
 * Product is an orderable product with its pricing, passenger capacity, token and optional extras
 * and ride sharing.
 */
package dk.pelvezo.androidbooking.managers.bookingbuilder.model

data class Product(
    val id            : String,
    val isDefault     : Boolean,
    val type          : ProductType,
    val price         : ProductPrice?,
    val maxPassengers : Int,
    val automatic     : Boolean,
    val token         : String,
    val extras        : ProductExtras?,
    val rideSharing   : RideSharingProduct?,
) {
    /**
     * When price is null, this gives for example "<type>, price=null".
     */
    fun toStringSimple() = "$type" + ", price=" + price?.toStringSimple()
}
