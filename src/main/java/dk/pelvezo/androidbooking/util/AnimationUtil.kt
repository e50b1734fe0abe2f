package dk.pelvezo.androidbooking.util

import android.view.animation.Animation

/**
 * Attaches an end-of-animation callback and returns the same animation for chaining; the lambda
 * overload wraps its callback in a Runnable.
 */
object AnimationUtil {

    fun onAnimationEnd(anim: Animation, onEnd: ()->Unit): Animation {
        return onAnimationEnd(anim, Runnable { onEnd() })
    }

    fun onAnimationEnd(anim: Animation, onEnd: Runnable): Animation {
        // Setting the listener replaces any earlier one on this animation.
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) { onEnd.run() }
            override fun onAnimationRepeat(animation: Animation) {}
        })
        return anim
    }

}
