/*
 * Kotlin extensions that build property animators for views with a 300 ms default duration and
 * combine scale X and Y into one AnimatorSet. They also adapt the four Animator callbacks to
 * lambdas and adjust ObjectAnimator or AnimatorSet settings in a chainable way, each returning its
 * receiver or the new animator.
 */
package dk.pelvezo.androidbooking.androidViewAnimations

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.TimeInterpolator
import android.animation.TypeEvaluator
import android.animation.ValueAnimator
import android.util.Property
import android.view.View
import android.view.ViewPropertyAnimator

fun ViewPropertyAnimator.setListener(
    onStart: (animator: Animator) -> Unit = {},
    onEnd: (animator: Animator) -> Unit = {},
    onCancel: (animator : Animator) -> Unit = {},
    onRepeat: (animator : Animator) -> Unit = {}
) : Animator.AnimatorListener {

    // Each callback forwards to its lambda, and any callback that is not set defaults to a no-op.
    val listener = object : Animator.AnimatorListener {
        override fun onAnimationStart(animator: Animator) = onStart(animator)
        override fun onAnimationEnd(animator: Animator) = onEnd(animator)
        override fun onAnimationCancel(animator: Animator) = onCancel(animator)
        override fun onAnimationRepeat(animator: Animator) = onRepeat(animator)
    }

    // A ViewPropertyAnimator holds a single listener, so this replaces any earlier one. The
    // listener is returned so the caller can keep a reference to it.
    setListener(listener)
    return listener
}

/**
 * Animate Property
 * Default duration is 300ms
 */
fun View.animateProperty(property: Property<View, Float>, from: Float, to: Float, duration: Long = 300L) : ObjectAnimator = ObjectAnimator.ofFloat(this, property, from, to)
    .also {  it.duration = duration }

fun View.animateTranslateX(from: Float, to: Float) = animateProperty(View.TRANSLATION_X, from, to)
fun View.animateTranslateY(from: Float, to: Float) = animateProperty(View.TRANSLATION_Y, from, to)
fun View.animateScaleX(from: Float, to: Float) = animateProperty(View.SCALE_X, from, to)
fun View.animateScaleY(from: Float, to: Float) = animateProperty(View.SCALE_Y, from, to)
/**
 * Both 300 ms scale animators start together, so the view scales uniformly, for example from 0.5f
 * to 1f on both axes.
 */
fun View.animateScale(from: Float, to: Float) = AnimatorSet().apply { playTogether(animateScaleX(from, to), animateScaleY(from, to)) }
fun View.animateAlpha(from: Float, to: Float) = animateProperty(View.ALPHA, from, to)
fun View.fadeOut() = animateProperty(View.ALPHA, 1f, 0f )
fun View.fadeIn() = animateProperty(View.ALPHA, 0f, 1f)

fun ObjectAnimator.with(duration: Long = 300L) = this.also { it.duration = duration }
/**
 * A null interpolator leaves the animator's current interpolator in place.
 */
fun ObjectAnimator.with(interpolator: TimeInterpolator? = null) = this.also { interpolator?.let { interpolator -> it.interpolator = interpolator } }
fun ObjectAnimator.with(evaluator: TypeEvaluator<ObjectAnimator>? = null) = this.also { evaluator?.let { evaluator -> it.setEvaluator(evaluator) } }
/**
 * Each child must be a ValueAnimator; any other Animator, such as a nested AnimatorSet, throws
 * ClassCastException at the cast.
 */
fun AnimatorSet.applyToEach(action:(ValueAnimator) -> Unit) = this.also { animatorSet ->
    animatorSet.childAnimations.forEach { action(it as ValueAnimator) }
}

fun AnimatorSet.playTogetherWithConfiguration(items: Array<ValueAnimator>, action: (Animator) -> Unit) = this.also {
    items.forEach { action(it) }
}
fun AnimatorSet.playSequentiallyWithConfiguration(items: Array<ValueAnimator>, action: (Animator) -> Unit) = this.also {
    items.forEach { action(it) }
}
