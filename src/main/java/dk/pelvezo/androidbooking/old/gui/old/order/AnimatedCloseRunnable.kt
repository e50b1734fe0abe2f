/*
 * Schedules the hide-done callback 10 ms later on the order view, then reverts the map lock at
 * once.
 */
package dk.pelvezo.androidbooking.old.gui.old.order

import android.view.View

internal class AnimatedCloseRunnable(private val order: Order) : Runnable {
    override fun run() {
        (order.vOrder as View).postDelayed({ order.onOrderAnimationDone(Order.AnimationTypeCompleted.HIDE_ORDER_DONE) }, 10)
        order.mapBookingHelper.revertLockMap()
    }
}
