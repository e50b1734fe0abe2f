/*
 * Builds spring animations on views and hooks callbacks to their ends. spring makes a
 * SpringAnimation for one view property and sets up its SpringForce, without starting it.
 * addEndListenerKt wraps a lambda in an end listener that removes itself on its first call.
 * addEndListenerIfRunningOrRunImmediately uses that listener only while the spring runs, and
 * otherwise calls onEnd(false) at once.
 */
package dk.pelvezo.androidbooking.androidViewAnimations

import android.view.View
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.DynamicAnimation.OnAnimationEndListener
import androidx.dynamicanimation.animation.DynamicAnimation.ViewProperty
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce

fun View.spring(
        property: ViewProperty,
        stiffness: Float = 250f,
        damping: Float = SpringForce.DAMPING_RATIO_NO_BOUNCY,
        startVelocity: Float? = null): SpringAnimation {

    return SpringAnimation(this, property).apply {
        // Keeps the animation's existing SpringForce if it has one, or makes a new one, so damping
        // and stiffness go on the force the animation uses.
        spring = (spring ?: SpringForce()).apply {
            dampingRatio = damping
            this.stiffness = stiffness
        }
        // Start velocity is set only when given; null leaves the animation's own default.
        startVelocity?.let { setStartVelocity(it) }
    }
}

fun listenForLastSpringEndOrImmediatelyIfNone(springs: Array<SpringAnimation>, onEnd: (canceled: Boolean) -> Unit): MultiSpringEndListener {
    return MultiSpringEndListener(springs, onEnd)
}

fun SpringAnimation.addEndListenerIfRunningOrRunImmediately(onEnd: (canceled: Boolean) -> Unit) {
    if (isRunning)
        addEndListenerKt(onEnd)
    else
        onEnd(false)
}

fun SpringAnimation.addEndListenerKt(onEnd: (canceled: Boolean) -> Unit): OnAnimationEndListener {
    val listener = object: OnAnimationEndListener {
        override fun onAnimationEnd(animation: DynamicAnimation<out DynamicAnimation<*>>?, canceled: Boolean, value: Float, velocity: Float) {
            // The listener removes itself, so onEnd fires once and not again when the same
            // animation runs later.
            animation?.removeEndListener(this)
            onEnd(canceled)
        }
    }

    addEndListener(listener)
    return listener
}
