/*
 * Keeps the animated pickup icon bouncing in a loop. Each pass waits, lifts the view quickly, then
 * drops it back with an elastic settle, and the set restarts itself from its end listener. Two
 * flags shared with that listener decide whether it restarts, so stop and destroy must set them
 * before cancelling.
 */
package dk.pelvezo.androidbooking.coordinators.main.orderStart

import android.animation.Animator
import android.animation.AnimatorSet
import android.view.animation.DecelerateInterpolator
import com.daimajia.easing.elastic.ElasticEaseOut
import dk.pelvezo.androidbooking.androidViewAnimations.animateTranslateY
import dk.pelvezo.androidbooking.application.DisplayMetricsCache
import dk.pelvezo.androidbooking.application.injection.MapComponent
import dk.pelvezo.androidbooking.coordinators.main.main.MainCoordinator

class PickupMarkerAnimationController(
        app: MapComponent,
        mainCoordinator: MainCoordinator,
        displayMetricsCache: DisplayMetricsCache = app.displayMetrics
) {
    // ===========================================================================
    //      Public API
    // ===========================================================================

    fun startAnimation() {
        isCancelled = false
        innerStartAnimation()
    }

    fun stopAnimation() {
        // Set before cancel() because cancelling an Android Animator also calls onAnimationEnd,
        // which would otherwise start the set again.
        isCancelled = true
        animation?.cancel()
    }

    fun destroy() {
        // Set before cancel() for the same reason as in stopAnimation().
        isDestroyed = true
        animation?.cancel()
    }

    // ===========================================================================
    //      Internal
    // ===========================================================================

    private val translateY = translateYDp * displayMetricsCache.density
    private val view = mainCoordinator.vAnimatedPickupIcon
    private var isDestroyed = false

    private var isCancelled = false



    private var animation: Animator? = null

    private fun innerStartAnimation() {

        // The pause is the up animator's start delay, so even the first bounce waits before
        // moving.
        val animUp = view.animateTranslateY(0f, translateY).apply {

            startDelay = pauseDuration
            duration = upDuration
            interpolator = DecelerateInterpolator()
        }
        val animDown = view.animateTranslateY(translateY, 0f).apply {
            duration = downDuration
            // Elastic easing comes from the evaluator, sized to the 500 ms duration, so the icon
            // overshoots and settles at rest.
            setEvaluator(ElasticEaseOut(duration.toFloat()))
        }
        animation = AnimatorSet().apply {
            playSequentially(animUp, animDown)
            // Restart the set when it ends, so the marker keeps bouncing until stopped or destroyed
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    if (isCancelled || isDestroyed)
                        return
                    // Replays the same pause, up and down sequence on the set itself.
                    start()
                }
            })
            start()
        }
    }

    companion object {
        private const val totalDuration: Long = 1500
        private const val downDuration: Long = 500
        private const val upDuration: Long = 150
        /**
         * 1500 - 500 - 150 = 850 ms of rest, so each full cycle lasts 1500 ms.
         */
        private const val pauseDuration: Long = totalDuration - downDuration - upDuration
        private const val translateYDp: Float = -10f
    }
}
