package dk.pelvezo.androidbooking.managers.bookingbuilder

import dk.pelvezo.androidbooking.model.trip.TripStateInfo
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.ProductOffers
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

/**
 * Retry with new token, if the new price is equal.
 *
 * This a second Rx error handler to handle the case that the product price may have changed.
 */
internal class CreateBookingProductRetry (
        val handler: CreateBookingErrorHandler,
        val throwable: Throwable
) : Function<ProductOffers,SingleSource<out TripStateInfo>> {
    //-------------------------------------------------------------------------
    // Rx function

	override fun apply (newOffers: ProductOffers) : SingleSource<out TripStateInfo> {
        // The builder's product after the new query, compared with the one that was booked
        val product = handler.builder.selectedProduct
        // Books again only when type, price and maxPassengers all still match. Otherwise the
        // original token error is emitted, so no booking is made at changed terms. A null
        // selectedProduct never passes unless those fields are null.
        return if (product?.type==handler.product.type && product?.price==handler.product.price && product?.maxPassengers==handler.product.maxPassengers) {
            // Retry with same price
            handler.builder.createBooking(handler.userInfo,handler.paymentTransactionData)
        } else {
            // Target product has new price
            Single.error (throwable)
        }
	}
}
