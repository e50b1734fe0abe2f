/*
 * Rx consumer that hands the booking state from a successful cancel to the order behind the
 * listener implementation.
 */
package dk.pelvezo.androidbooking.old.gui.old.order

import dk.pelvezo.androidbooking.model.legacy.booking.BookingStateInfo
import io.reactivex.functions.Consumer

@Suppress("CallbackName")
internal class CancelBookingSuccessConsumer(private val impl: Order.OrderDataListenerImpl) : Consumer<BookingStateInfo> {
    override fun accept(bookingStateInfo: BookingStateInfo) {
        impl.order.onBookingStateCancelSuccess(bookingStateInfo)
    }
}
