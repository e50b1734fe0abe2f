/*
 * Rx consumer that forwards a cancel error response unchanged to the order reached through the
 * listener implementation.
 */
package dk.pelvezo.androidbooking.old.gui.old.order

import dk.pelvezo.androidbooking.server.CancelErrorResponse
import io.reactivex.functions.Consumer

@Suppress("CallbackName")
internal class CancelBookingErrorConsumer(private val impl: Order.OrderDataListenerImpl) : Consumer<CancelErrorResponse> {
    override fun accept(cancelErrorResponse: CancelErrorResponse) {
        impl.order.onBookingStateCancelError(cancelErrorResponse)
    }
}
