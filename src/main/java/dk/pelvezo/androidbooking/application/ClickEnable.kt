/*
 * Throttles clicks globally with a single deadline in epoch milliseconds. Each register call
 * pushes the deadline into the future. isClickEnabled is true only once the current time has
 * passed it. reenable sets it back to 0 so the next click goes through.
 */
package dk.pelvezo.androidbooking.application

import android.animation.Animator
import dk.pelvezo.androidbooking.configuration.BookingConstants

// Blocks clicks until the registered point in time has passed
object ClickEnable {

    fun isClickEnabled(): Boolean {
        return System.currentTimeMillis() > last_click
    }

    /**
     * The deadline is set before the runnable runs, so a click made from inside it is already
     * blocked for CLICK_DISABLE_DURATION_SHORT.
     */
    fun runIfClickable(runnable: Runnable) {
        if (isClickEnabled()) {
            register_short_click()
            runnable.run()
        }
    }

    fun reenable() {
        last_click = 0
    }

    fun register_click() {
        last_click = System.currentTimeMillis() + BookingConstants.CLICK_DISABLE_DURATION_MAIN
    }

    fun registerClickFragment() {
        ClickEnable.register_click(BookingConstants.CLICK_DISABLE_DURATION_FRAGMENTS)
    }

    fun register_click(duration: Int) {
        last_click = System.currentTimeMillis() + duration.toLong()
    }

    fun register_short_click() {
        last_click = System.currentTimeMillis() + BookingConstants.CLICK_DISABLE_DURATION_SHORT.toLong()
    }

    fun register_shortest_click() {
        last_click = System.currentTimeMillis() + 150
    }

    /**
     * Clears the block as soon as an animation ends, whatever duration was registered.
     */
    val ENABLE_CLICK_ON_END_LISTENER: Animator.AnimatorListener = object : Animator.AnimatorListener {
        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationEnd(animation: Animator) {
            reenable()
        }

        override fun onAnimationRepeat(animation: Animator) {}
        override fun onAnimationStart(animation: Animator) {}
    }

    /**
     * Starts at 0, so the first click is always allowed.
     */
    private var last_click: Long = 0

}
