/*
 * Starts three endless pulsing scale animations on the booking-waiting views as soon as the
 * controller is constructed. The start delays are staggered so the views pulse out of step with
 * each other.
 */
package dk.pelvezo.androidbooking.coordinators.main.track

import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AccelerateInterpolator
import dk.pelvezo.androidbooking.androidViewAnimations.animateScale
import dk.pelvezo.androidbooking.androidViewAnimations.applyToEach
import dk.pelvezo.androidbooking.application.injection.MapComponent
import dk.pelvezo.androidbooking.databinding.MainTrackBooking1WaitingBinding

class TrackWaitingAnimationController(app: MapComponent, binding: MainTrackBooking1WaitingBinding) {

    init {
        startAnimation(binding.track1Animation, 300)
        startAnimation(binding.track1Animation2, 150)
        startAnimation(binding.track1Animation3, 0)
    }

    private fun startAnimation(view: View, delay: Long) {
        // REVERSE with INFINITE repeats makes each view shrink from 1 to 0.8 and grow back, over
        // and over.
        val animators = view.animateScale(1f, 0.8f).applyToEach {
            it.repeatMode = ValueAnimator.REVERSE
            it.repeatCount = ValueAnimator.INFINITE
        }
        animators.duration = 1000
        animators.interpolator = AccelerateInterpolator()
        // With 1000 ms per pass, the delays of 300, 150 and 0 ms make the three views pulse in a
        // wave.
        animators.startDelay = delay
        animators.start()
    }

}
