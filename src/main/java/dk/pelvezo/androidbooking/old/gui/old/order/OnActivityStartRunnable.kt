/*
 * Runs after the activity starts. It sizes the scroll view to the maximum visible items and
 * scrolls past one item height 100 ms later when a price offer exists. It then marks the order
 * initialized and refreshes map markers while a booking or ride share is in progress.
 */
package dk.pelvezo.androidbooking.old.gui.old.order

import dk.pelvezo.androidbooking.api.CrashlyticsWrapper

internal class OnActivityStartRunnable(private val order: Order) : Runnable {
    override fun run() {
        // Skips all of this if the order is destroyed or the activity has not started.
        if (Order.destroyed || !order.isActivityStarted) return
        val bookingStateInfo = order.viewModel.getBookingStateInfo()
        order.resizeScrollView(order.maxVisibleItems)
        // Altid forlange scroll, hvis der er priceOffer
        val priceOffer = order.viewModel.bookingInfoBuilder!!.priceOffer
        if (priceOffer != null) order.vOrder!!.postDelayed({
            // Checked again because the order may be destroyed during the 100 ms delay.
            if (Order.destroyed) return@postDelayed
            order.order_scrollview!!.smoothScrollTo(0, order.itemHeight.toInt())
        }, 100)
        // Sæt nu marker-positioner via opdatering
        order.isInitialized = true
        CrashlyticsWrapper.logActivityCrashlyticsOnly(order, order.activity.activityId, "onActivityStart-postRunnableInit: Set map positions")
        if (bookingStateInfo.isBookingOrRideSharingInProgress()) {
            order.mapBookingHelper.updateMapMarkers(bookingStateInfo)
        }
    }
}
