package dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon

import dk.pelvezo.androidbooking.managers.bookingbuilder.model.ProductType
import dk.pelvezo.androidbooking.server.booking.apimodel.product.FlightTravelCategory

/**
 * The step of the order-later flow that the header's progress bar marks: 1 destination, 2 date,
 * 3 product, 4 flight, 5 ride-sharing approval; 0 hides the bar. A non-null isArrival shows the
 * two flight steps, labelled for an arrival or a departure.
 */
data class ProgressBarLevel(val level: Int, val isArrival: Boolean? = null) {
    companion object {
        @JvmField val None = ProgressBarLevel(0)
        @JvmField val Delivery = ProgressBarLevel(1)
        @JvmField val PickupDate = ProgressBarLevel(2)
        @JvmField val Product = ProgressBarLevel(3)

        fun productByType(type: ProductType, flightCategory: FlightTravelCategory?): ProgressBarLevel =
            if (type == ProductType.RideShareAirPort && flightCategory != null)
                ProgressBarLevel(Product.level, flightCategory == FlightTravelCategory.ARRIVAL)
            else Product

        fun flightByType(flightCategory: FlightTravelCategory) =
            ProgressBarLevel(4, flightCategory == FlightTravelCategory.ARRIVAL)

        fun ridesharingApproveByType(flightCategory: FlightTravelCategory) =
            ProgressBarLevel(5, flightCategory == FlightTravelCategory.ARRIVAL)
    }
}
