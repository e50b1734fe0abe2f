/*
 * Merges several spring animations into one end callback. Only the springs running at construction
 * get a self-removing end listener, and onEnd fires once, after the last of them ends, reporting
 * whether any was cancelled.
 */
package dk.pelvezo.androidbooking.androidViewAnimations

import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation

class MultiSpringEndListener(
    springs: Array<SpringAnimation>,
    onEnd: (wasCancelled: Boolean) -> Unit
) {
    private val listeners = ArrayList<DynamicAnimation.OnAnimationEndListener>(springs.size)
    /**
     * Sticky OR over every end event, so one cancelled spring makes the whole group report
     * cancelled.
     */
    private var wasCancelled = false

    init {
        // With no running springs no end event would ever arrive, so onEnd(false) is called at
        // once.
        springs.filter { it.isRunning }.apply { if (isNotEmpty()) forEach { addEndListener(onEnd, it) } else onEnd(false) }
    }

    private fun addEndListener(onEnd: (wasCancelled: Boolean) -> Unit, springAnimation: SpringAnimation) {
        object : DynamicAnimation.OnAnimationEndListener {
            override fun onAnimationEnd(
                animation: DynamicAnimation<out DynamicAnimation<*>>?,
                canceled: Boolean,
                value: Float,
                velocity: Float
            ) {
                animation?.removeEndListener(this)
                wasCancelled = wasCancelled || canceled
                listeners.remove(this)
                if (listeners.isEmpty()) onEnd(wasCancelled)
            }

        }.also { listener ->
            springAnimation.addEndListener(listener)
            listeners.add(listener)
        }
    }
}
