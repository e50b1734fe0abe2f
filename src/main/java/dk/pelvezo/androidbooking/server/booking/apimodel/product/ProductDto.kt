/*
 * Serializable product record whose validate check requires ride-sharing details on airport
 * products.
 */
package dk.pelvezo.androidbooking.server.booking.apimodel.product

import kotlinx.serialization.Serializable

@Serializable
data class ProductDto(
    val id:String,
    val isDefault:Boolean,
    val type:ProductTypeDto,
    val price: PriceDto? = null,
    val maxPassengers:Int,
    val automatic:Boolean,
    val token:String,
    val extras: ProductExtrasDto? = null,
    val rideSharing: RideSharingProductDto? = null

){
    /**
     * Throws IllegalStateException only for an AIRPORT type with null rideSharing; other types
     * pass whatever their optional fields hold.
     */
    fun validate(){
        if( (type==ProductTypeDto.AIRPORT)&&
            (rideSharing==null))throw IllegalStateException("Airport missing ridesharing")
    }
}
