/*
 * Drives the car illustration on the track card from the trip state. While a car is assigned or en
 * route, the car springs in from the left and then sways in translation and rotation in endless
 * loops. On arrival or trip start, the car eases back to rest, the lines shrink away and a check
 * mark scales in. Each trip-state change reaches start() through the listener registered in init,
 * boolean flags keep a running phase from restarting, and running animators sit in an Animations
 * holder so a new phase or dispose() can cancel them. On arrival a text bubble slides down, holds
 * and fades, and a companion-level set of trip ids keeps a finished bubble from repeating for that
 * trip.
 */
package dk.pelvezo.androidbooking.coordinators.main.track

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewPropertyAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator

import androidx.dynamicanimation.animation.SpringAnimation

import dk.pelvezo.androidbooking.androidViewAnimations.animateScale
import dk.pelvezo.androidbooking.androidViewAnimations.animateTranslateY
import dk.pelvezo.androidbooking.androidViewAnimations.fadeOut
import dk.pelvezo.androidbooking.androidViewAnimations.spring
import dk.pelvezo.androidbooking.androidViewAnimations.with
import dk.pelvezo.androidbooking.application.DisplayMetricsCache
import dk.pelvezo.androidbooking.application.injection.MapComponent
import dk.pelvezo.androidbooking.coordinators.main.main.MainCoordinator
import dk.pelvezo.androidbooking.databinding.MainTrackBooking2CarAssignedMainBinding
import dk.pelvezo.androidbooking.gui.viewmodel.main.track.MainTrackCarAnimationViewModel
import dk.pelvezo.androidbooking.model.trip.TripId
import dk.pelvezo.androidbooking.model.trip.TripState

/**
 * Class to encapsulate animations when driver is on their way.
 * - Animate car in from outside screen
 * - Small bounce back and forth
 * - Once the car has arrived, return the car to its place and start animator of the check
 * mark to replace the lines animator
 */
@Suppress("LeakingThis")
class TrackCarAnimationController(
    private val app: MapComponent,
    private val mainCoordinator: MainCoordinator,
    trackViewMainCardBinding: MainTrackBooking2CarAssignedMainBinding,
    private val viewModel: MainTrackCarAnimationViewModel,
    private val displayMetrics: DisplayMetricsCache = app.displayMetrics,
) {
    private val root              = trackViewMainCardBinding.root
    private val vCarWithLines     = trackViewMainCardBinding.carAnimationCarWithLinesFrameLayout.root
    private val vLines            = trackViewMainCardBinding.carAnimationCarWithLinesFrameLayout.lines
    private val vCheckMark        = trackViewMainCardBinding.carAnimationCarWithLinesFrameLayout.checkmark
    /**
     * Taken from the coordinator rather than the card binding; only the bubble sequence in
     * showCarArrived animates it.
     */
    private val vAnimatedTextCarArrived = mainCoordinator.vAnimatedTextCarArrived

    /**
     * Recomputed from the current density on each read, so 20 dp at density 2.0 gives 40 px. The
     * spring target and the idle sway both use this value, so the sway starts exactly where the
     * spring stops.
     */
    private val xBackAndForthSize: Float get() = idleBackAndForthDpi * displayMetrics.density

    private val animations = Animations()
    /**
     * Set while the enter spring and loops run, so start() does not restart them. The check mark
     * phase clears it and sets isAnimatingCheckMark.
     */
    private var isAnimatingCarOnItsWay = false
    private var isAnimatingCheckMark = false
    private var isDisposed = false

    /**
     * Starts hidden, and start() is not called here, so nothing animates until the trip state
     * observable reports a change.
     */
    init {
        viewModel.updateVisible(false)
        viewModel.tripStateObservable.addOnChangeListener {
            start()
        }
    }

    private fun getTripState() = viewModel.tripStateObservable.get()

    // Call after a tripState change, to update animation
    fun start() {
        // WAITING and PREBOOKED throw IllegalStateException through error(), and states not listed
        // fall to the empty else branch.
        when (getTripState()) {
            TripState.BOOKING_WAITING,
            TripState.BOOKING_PREBOOKED -> error("${getTripState()} not expected")
            TripState.BOOKING_ASSIGNED,
            TripState.BOOKING_CAR_EN_ROUTE ->
                if (isAnimatingCarOnItsWay.not()) {
                    isAnimatingCarOnItsWay = true
                    // Cleared so a later arrival runs the check mark sequence again.
                    isAnimatingCheckMark = false
                    viewModel.updateVisible(true)
                    startAnimateIntoScreen()
                    startCycleBounceRotation()
                }
            TripState.BOOKING_CAR_ARRIVED -> {
                // Guarded like TRIP_STARTED, so the check mark sequence runs only once.
                if (isAnimatingCheckMark.not()) {
                    isAnimatingCheckMark = true
                    runCheckMarkAnimationAfterStoppingPrevious()
                }
            }
            TripState.BOOKING_TRIP_STARTED -> {
                // The bubble is hidden before the guard, so it goes away even when the check mark
                // phase already ran for CAR_ARRIVED.
                hideCarArrived()
                if (isAnimatingCheckMark.not()) {
                    isAnimatingCheckMark = true
                    runCheckMarkAnimationAfterStoppingPrevious()
                }
            }
            else -> {}
        }
    }

    /**
     * Springs the car along X from off to the left to xBackAndForthSize. The start value is minus
     * half the summed widths, so a 1080 px root and a 200 px car give -640 px. Both widths are
     * read at call time, so views not yet laid out contribute 0.
     */
    private fun startAnimateIntoScreen() {
        animations.carEnteringSpring = vCarWithLines.spring(
            SpringAnimation.TRANSLATION_X,
            10f,
            1f,
            1.6f
        ).also { spring ->
            spring.setStartValue(-(root.width + vCarWithLines.width).toFloat() / 2)
            // This listener ignores its cancelled flag, so cancelling the spring also starts the
            // idle sway; callers therefore cancel idleBackAndForth after the spring.
            spring.addEndListener { _, _, _, _ ->
                startIdleBackAndForthAnimator()
            }
            spring.animateToFinalPosition(xBackAndForthSize)
        }
    }

    /**
     * Rotate the car back and forth, in an infinite loop
     */
    private fun startCycleBounceRotation() {
        // Cancelling the old animator first keeps two loops from fighting over ROTATION when the
        // car phase restarts.
        animations.bounceRotation?.cancel()    // Cancel old first
        // View.ROTATION is in degrees, so the car rocks between -1.08 and 1.08. With REVERSE, each
        // 175 ms leg is one swing, so a full left-right-left cycle takes 350 ms.
        ObjectAnimator.ofFloat(vCarWithLines, View.ROTATION,
            -angle,
            angle
        ).apply {
            duration = rotateDuration
            interpolator = AccelerateDecelerateInterpolator() // Start and end interpolation
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
            start()
        }.let {
            animations.bounceRotation = it
        }
    }


    private fun startIdleBackAndForthAnimator() {
        animations.idleBackAndForth?.cancel()   // Cancel old first
        // Sways between plus and minus xBackAndForthSize at 2.5 s per leg. Starting at the
        // spring's final position avoids a jump at the handoff.
        ObjectAnimator.ofFloat(
            vCarWithLines,
            View.TRANSLATION_X,
            xBackAndForthSize,
            -xBackAndForthSize
        ).apply {
            duration = idleBackAndForthDuration
            interpolator = AccelerateDecelerateInterpolator() // Start and end interpolation
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
            start()
        }.let {
            animations.idleBackAndForth = it
        }
    }

    /**
     * Runs three chained steps, each started from the previous step's end: the car eases to
     * translation 0 and rotation 0 in 350 ms, the lines shrink and slide right in 250 ms, then the
     * check mark scales in over 250 ms, about 850 ms in all. Clearing isAnimatingCarOnItsWay lets
     * a later ASSIGNED or EN_ROUTE state bring the car in again.
     */
    private fun runCheckMarkAnimationAfterStoppingPrevious() {
        fun runCheckMarkAnimation() {
            viewModel.updateShowLines(visible = false)
            viewModel.updateShowCheckMark(visible = true)
            // The lines are hidden through the view model just before the check mark scales from 0
            // to full size, so the check mark takes their place.
            vCheckMark.animateScale(0f, 1f).apply {
                duration = checkmarkAppearDuration
                interpolator = LinearInterpolator()
                start()
            }.also { animator ->
                animations.checkMarkAppear2 = animator
            }
        }
        
        fun animateDisappearLines() {
            vLines.animate()
                .scaleX(0f)
                .translationX(
                    vLines.width.toFloat() * 0.5f
                ) // Animate farther to the right
                .apply {
                    duration = linesDisappearDuration
                    setListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {}
                        override fun onAnimationCancel(animation: Animator) {}
                        override fun onAnimationRepeat(animation: Animator) {}
                        override fun onAnimationEnd(animation: Animator) {
                            // Animator listeners also receive onAnimationEnd when cancelled, so
                            // this check stops dispose() from triggering the next step.
                            if (isDisposed) return
                            runCheckMarkAnimation()
                            // The state is read again here, about 600 ms after the phase began, so
                            // TRIP_STARTED gets the check mark without the bubble.
                            if (getTripState() == TripState.BOOKING_CAR_ARRIVED) {
                                showCarArrived()
                            }
                        }
                    })
                    start()
                }.also { animator ->
                    animations.linesDisappear = animator
                }
        }

        isAnimatingCarOnItsWay = false
        isAnimatingCheckMark = true

        viewModel.updateVisible(true)
        // The spring is cancelled before idleBackAndForth because its end listener starts a new
        // idle animator, which the next line then cancels.
        animations.carEnteringSpring?.cancel()
        animations.idleBackAndForth?.cancel()
        animations.bounceRotation?.cancel()

        // animate() returns the view's ViewPropertyAnimator, which starts on its own on the next
        // frame without a start() call.
        vCarWithLines.animate()
            .translationX(0f)
            .rotation(0f) // "rotate to horizontal position"
            .apply {
                duration = stopDuration
                setListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {
                        if (isDisposed) return
                        animateDisappearLines()
                    }
                })
            }.also { animator ->
                animations.stopCar = animator
            }
    }

    // -- Car arrived text
    internal fun showCarArrived() {
        // Skipped for a trip id already in the companion set, which gains an entry only when the
        // fade-out step ends.
        if (tripHasShownArrivedBubble.contains(viewModel.trip.tripId)) return

        mainCoordinator.updateShowCarArrivedTextBubbleOnMap(true)

        // Opacity is restored first so the slide-in is visible even after an earlier run ended in
        // its fade-out step.
        vAnimatedTextCarArrived.alpha = 1f

        // Slides in from a full screen height above its resting place, so a 2400 px screen gives a
        // start of -2400. It decelerates over 1 s.
        val animatedDistance = -app.displayMetrics.screenHeightPx.toFloat()
        val animator = vAnimatedTextCarArrived.animateTranslateY(animatedDistance, 0f).apply {
            duration = carArrivedTextDuration
            interpolator = DecelerateInterpolator() // Start fast, then slow
        }

        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // Map centering on the taxi is held from the start of the slide until the fade-out
                // ends or hideCarArrived runs.
                app.mapBookingHelper.forceMapCenterOnTaxi = true
            }
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })

        // A translation from 0 to 0 leaves the bubble in place and serves as the hold step between
        // slide-in and fade-out.
        val animatorHold = vAnimatedTextCarArrived.animateTranslateY(0f, 0f).with(carArrivedTextOnScreenDuration)

        val animatorDisappear = vAnimatedTextCarArrived.fadeOut().apply {
            duration = carArrivedTextFadeOut
        }

        animatorDisappear.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                // Recording the trip id here means the bubble counts as shown only once the whole
                // 7.35 s sequence completes: 1 s slide, 6 s hold and 0.35 s fade.
                hideCarArrived()
                app.mapBookingHelper.forceMapCenterOnTaxi = false
                tripHasShownArrivedBubble.add(viewModel.trip.tripId)
            }

        })

        // playSequentially starts each step when the previous one ends. The set is kept in
        // carArrivedText2 so hideCarArrived can cancel the whole sequence.
        animations.carArrivedText2 = AnimatorSet().apply {
            playSequentially(animator, animatorHold, animatorDisappear)
            start()
        }
    }

    private fun hideCarArrived() {
        mainCoordinator.updateShowCarArrivedTextBubbleOnMap(false)
        // A cancelled bubble never reaches its fade-out end, so the map centering is released here.
        app.mapBookingHelper.forceMapCenterOnTaxi = false
        animations.carArrivedText2?.cancel()
    }

    /**
     * isDisposed is set before cancelling, so the end listeners fired by cancellation in the check
     * mark chain return at once. hideCarArrived then stops the bubble set, which
     * Animations.dispose does not cancel.
     */
    fun dispose() {
        isDisposed = true
        animations.dispose()
        hideCarArrived()
    }

    /**
     * Holds the running animators so a restarted phase or dispose() can cancel them. A slot keeps
     * its animator after that animator ends.
     */
    private class Animations(
        var carEnteringSpring: SpringAnimation? = null,
        var bounceRotation: Animator? = null,
        var idleBackAndForth: Animator? = null,
        var stopCar: ViewPropertyAnimator? = null,
        var linesDisappear: ViewPropertyAnimator? = null,
        var checkMarkAppear: Animator? = null,
        var checkMarkAppear2: Animator? = null,
        var carArrivedText: Animator? = null,
        var carArrivedText2: Animator? = null,
    ) {
        fun dispose() {
            carEnteringSpring?.cancel()
            bounceRotation?.cancel()
            idleBackAndForth?.cancel()
            stopCar?.cancel()
            linesDisappear?.cancel()
            checkMarkAppear?.cancel()
            checkMarkAppear2?.cancel()
            carArrivedText?.cancel()
        }
    }

    companion object {
        private const val rotateDuration = 175L
        private const val idleBackAndForthDuration = 2500L
        /**
         * In dp; xBackAndForthSize multiplies it by the display density.
         */
        private const val idleBackAndForthDpi = 20
        private const val stopDuration = 350L
        private const val linesDisappearDuration = 250L
        private const val checkmarkAppearDuration = 250L
        private const val carArrivedTextDuration = 1_000L
        private const val carArrivedTextOnScreenDuration = 6_000L
        private const val carArrivedTextFadeOut = 350L
        private const val angle = 1.08f // Animate car gently left and right

        /**
         * Kept in the companion, so it is shared by every controller and survives dispose(). A
         * finished bubble therefore does not reappear when a new controller is built for the same
         * trip.
         */
        private val tripHasShownArrivedBubble = mutableSetOf<TripId>()

        fun onDebugSetNextTripState() {
            // Clear so the car-arrived bubble can be shown again for the same trip
            tripHasShownArrivedBubble.clear()
        }
    }
}
