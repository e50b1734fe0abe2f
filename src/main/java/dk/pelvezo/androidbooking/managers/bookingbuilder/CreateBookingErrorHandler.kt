/*
 * Turns a failed create-booking call into either a retry or the same error. Only
 * PRODUCT_TOKEN_TOO_OLD leads to a retry: the builder re-queries products, and
 * CreateBookingProductRetry then reads this handler's stored user, payment and product values. Any
 * other error is emitted again unchanged.
 */
package dk.pelvezo.androidbooking.managers.bookingbuilder

import dk.pelvezo.androidbooking.managers.bookingbuilder.model.PaymentTransactionData
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.Product
import dk.pelvezo.androidbooking.managers.user.model.UserInfo
import dk.pelvezo.androidbooking.model.trip.TripStateInfo
import dk.pelvezo.androidbooking.server.ErrorConfiguration
import dk.pelvezo.androidbooking.server.error.getErrorConfiguration
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

/**
 * Rx error handler to handle 'Menuen er udløbet' result from the server.
 */
internal class CreateBookingErrorHandler (
        val builder: DefaultBookingBuilder,
        val selectedProduct: Product?,
        val product: Product,
        val userInfo: UserInfo,
        val paymentTransactionData: PaymentTransactionData
) : Function<Throwable, SingleSource<out TripStateInfo>> {
    //-------------------------------------------------------------------------
    // Rx function

    override fun apply (throwable: Throwable) : SingleSource<out TripStateInfo> {
        // The original throwable goes to the retry step, so if the fresh product no longer
        // matches, the caller still gets the first error.
        return when (throwable.getErrorConfiguration()) {
            // Retry with fresh price
            ErrorConfiguration.PRODUCT_TOKEN_TOO_OLD ->
                builder.queryProducts().flatMap (CreateBookingProductRetry (this,throwable))
            // Not a product token error
            else -> Single.error (throwable)
        }
    }
}
