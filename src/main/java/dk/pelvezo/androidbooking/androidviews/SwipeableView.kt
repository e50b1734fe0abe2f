/*
 * Turns a horizontal drag into a swipe-to-confirm action by resizing the first child's layout
 * width. On the first touch down it records the child's width as the start and this view's width
 * as the maximum. Each move sets the child's width to the start width plus the drag distance,
 * clamped to that range. Releasing at or past the full width calls performClick and posts a reset
 * after one second; releasing short or cancelling snaps back. Gaining window focus, attaching and
 * detaching also reset the width.
 */
package dk.pelvezo.androidbooking.androidviews

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import dk.pelvezo.androidbooking.configuration.DEBUG

/**
 * A Slider view.
 * Dragging widens the first child; releasing at full width performs a click.
 */
class SwipeableView : FrameLayout {
    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
    }

    /**
     * Set on the first ACTION_DOWN; until then resetSlider does nothing, because startWidth is not
     * yet known.
     */
    private var initialized = false

    private var startWidth = 0

    private var maxLayoutWidth = 0

    private var downX = 0f

    private val resetSlider = object : Runnable {
        override fun run() {
            resetSlider()
        }
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        if (hasWindowFocus) {
            resetSlider()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (DO_LOG) Log.d(TAG, "onAttachedToWindow() called")
        resetSlider()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (DO_LOG) Log.d(TAG, "onDetachedFromWindow() called")
        resetSlider()
        // The child is restored at once, then any pending delayed reset is dropped so it cannot
        // run after detaching.
        removeCallbacks(resetSlider)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val child = child
        when (event.action) {
            MotionEvent.ACTION_DOWN -> initMovement(event, child)
            MotionEvent.ACTION_MOVE -> {
                var newWidth = computeWidthForEvent(event)
                newWidth = newWidth.coerceAtMost(maxLayoutWidth.toFloat())
                newWidth = newWidth.coerceAtLeast(startWidth.toFloat())
                setLayoutWidth(child, newWidth)
            }
            MotionEvent.ACTION_CANCEL -> setLayoutWidth(child, startWidth.toFloat())
            MotionEvent.ACTION_UP ->
                if (computeWidthForEvent(event) >= maxLayoutWidth) {
                    if (DO_LOG) Log.d(TAG, "onSwipe")
                    performClick()
                    resetSliderDelayed()
                } else {
                    setLayoutWidth(child, startWidth.toFloat())
                }
        }
        // Consuming every event keeps this view receiving the move and up events of the gesture.
        return true
    }

    private fun initMovement(event: MotionEvent, child: View) {
        if (!initialized) {
            // Captured once only, so later swipes measure from the original width even if the
            // child is still widened.
            this.startWidth = getLayoutWidth(child)
            this.maxLayoutWidth = getWidth()
            this.initialized = true
        }
        this.downX = event.x
    }

    private fun computeWidthForEvent(event: MotionEvent): Float {
        return event.x - downX + startWidth
    }

    private fun getLayoutWidth(v: View): Int {
        val params = v.layoutParams
        return params.width
    }

    private fun setLayoutWidth(v: View, width: Float) {
        val params = v.layoutParams
        params.width = width.toInt()
        v.requestLayout()
    }

    private val child: View
        get() = super.getChildAt(0)

    private fun resetSliderDelayed() {
        postDelayed(resetSlider, 1000L)
    }

    fun resetSlider() {
        if (initialized) {
            setLayoutWidth(child, startWidth.toFloat())
        }
    }

    companion object {
        private const val TAG = "SwipeableView"
        private val DO_LOG = DEBUG.LOG
    }
}
