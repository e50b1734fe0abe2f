package dk.pelvezo.androidbooking.managers.bookingbuilder

import dk.pelvezo.androidbooking.managers.bookingbuilder.model.ProductOffers
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.RideSharingOffering
import io.reactivex.SingleSource
import io.reactivex.functions.Function

/**
 * Retry with new token after the products have been queried.
 *
 * This a second Rx error handler to handle 'Menuen er udløbet' in the case when
 * first ordinary products have been acquired.
 */
internal class RidesharingOfferRetry (private val builder: DefaultBookingBuilder) : Function<ProductOffers,SingleSource<out RideSharingOffering>> {
	override fun apply (offers: ProductOffers): SingleSource<out RideSharingOffering> {
		// Runs only after queryProducts has succeeded, so the ridesharing offer is queried again
		// with the refreshed products.
		return builder.queryRidesharingInfoOffer()
	}
}
