/*
 * Plays the shake animation on a view, loading it from the view's context on each call.
 */
@file:JvmName("ViewHelperKt")

package dk.pelvezo.androidbooking.old.gui.view

import android.view.View
import android.view.animation.AnimationUtils
import dk.pelvezo.androidbooking.R

fun View.shakeView() {
    startAnimation(AnimationUtils.loadAnimation(context, R.anim.shake))
}
