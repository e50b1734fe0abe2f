/*
 * Runs a shake animation through a bound boolean. shake() sets the boolean true and starts a
 * timer, and the timer sets it back to false after the duration read from the integer resource.
 * The timer and its delay are created once, when the view model is built.
 */
package dk.pelvezo.androidbooking.gui.viewmodel.common

import androidx.databinding.ObservableBoolean
import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.extensions.resToInteger
import dk.pelvezo.androidbooking.util.task.TimerDelayedTask

class ShakeViewModel {

    val trigger = ObservableBoolean()
    // Resets the trigger once the shake animation has finished
    private val shakeResetTimer = TimerDelayedTask( delay = animationDurationRes.resToInteger().toLong() ) {
                                                        trigger.set( false ) }

    fun shake() {

        trigger.set( true )
        shakeResetTimer.start()
    }

    companion object {

        const val animationDurationRes  = R.integer.shakeAnimationDuration
        const val animationRes          = R.anim.shake
    }
}
