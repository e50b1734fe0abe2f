package dk.pelvezo.androidbooking.managers.bookingbuilder

import dk.pelvezo.androidbooking.managers.bookingbuilder.model.RideSharingOffering
import dk.pelvezo.androidbooking.server.ErrorConfiguration
import dk.pelvezo.androidbooking.server.error.getErrorConfiguration
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

/**
 * Rx error handler to handle 'Menuen er udløbet' result from the server.
 */
internal class RidesharingOfferErrorHandler (private val builder: DefaultBookingBuilder) : Function<Throwable,SingleSource<out RideSharingOffering>> {
    //-------------------------------------------------------------------------
    // Rx function

	override fun apply (throwable: Throwable) : SingleSource<out RideSharingOffering> = when (throwable.getErrorConfiguration()) {
        // Retry with fresh price
        ErrorConfiguration.PRODUCT_TOKEN_TOO_OLD -> builder.queryProducts().flatMap (RidesharingOfferRetry (builder))
        // Not a product token error
        else -> Single.error (throwable)
    }
}
