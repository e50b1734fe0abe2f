/*
 * Runs the optional action from onAnimationEnd, which Android also calls after a cancel; other
 * callbacks do nothing, and a null action is ignored.
 */
package dk.pelvezo.androidbooking.old.gui.old.order

import android.animation.Animator

@Suppress("CallbackName")
class OnEndAnimatorListener(private val onEndAction: Runnable?) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) { onEndAction?.run() }
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationStart(animation: Animator) {}
}
