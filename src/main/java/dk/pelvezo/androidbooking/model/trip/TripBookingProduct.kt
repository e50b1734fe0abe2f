/*
 * Serializable record of a trip product: its type, passenger limit and an optional price.
 */
package dk.pelvezo.androidbooking.model.trip

import dk.pelvezo.androidbooking.managers.bookingbuilder.model.ProductType
import kotlinx.serialization.Serializable

@Serializable
data class TripBookingProduct(
   val type: ProductType,
   val maxPassengers: Int,
   val price: TripPrice?,
) {
   /**
    * Type prints as ProductType.<name>, mirroring constructor syntax; a null price prints as null.
    */
   override fun toString() = """TripBookingProduct(
                        |    type=ProductType.$type,
                        |    maxPassengers=$maxPassengers,
                        |    price=$price
                        |)""".trimMargin()
}
