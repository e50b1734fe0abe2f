/*
 * After a booking state update with no price offer, scrolls past one item height 300 ms later;
 * destroyed checks guard both the run and the delayed scroll.
 */
package dk.pelvezo.androidbooking.old.gui.old.order

internal class OnBookingStateUpdatedRunnable(
    private val order: Order
) : Runnable {

    override fun run() {
        if (Order.destroyed) return
        if (!order.viewModel.bookingInfoBuilder!!.hasPriceOffer()) {
            order.vOrder!!.postDelayed({
                if (Order.destroyed) return@postDelayed
                order.order_scrollview!!.smoothScrollTo(0, order.itemHeight.toInt()) // scroll to any avail price
            }, 300)
        }
    }
}
