/*
 * Two observable counters act as opposing focus signals: each call increments one, always changing
 * it, and zeroes the other.
 */
package dk.pelvezo.androidbooking.gui.viewmodel.common

import androidx.databinding.ObservableInt

class FocusTriggerViewModel {

    val trigger = ObservableInt()
    val unTrigger = ObservableInt()

    fun trigger() {
        trigger.set( trigger.get() + 1 )
        unTrigger.set( 0 )
    }

    fun unTrigger() {
        unTrigger.set( unTrigger.get() + 1 )
        trigger.set( 0 )
    }

}
