package dk.pelvezo.androidbooking.coordinators.backstack

import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter

/**
 * Only onTransitionEnd is overridden; the other callbacks keep the adapter's empty defaults.
 */
class TransitionOnEndListener(private val onEnd : ()-> Unit ): TransitionListenerAdapter(){
    override fun onTransitionEnd(transition: Transition) = onEnd()
}
