/*
 * A RelativeLayout around the map that watches touches without consuming them. Each intercepted
 * event goes to a GestureDetector, and every scroll is reported to MapBooking.onMapScroll. The
 * companion flag enabled is shared by all instances. When it is false, every touch is intercepted,
 * so child views such as the map receive none. Each constructor resets the flag to true, and init
 * must supply the map before a scroll arrives.
 */
package dk.pelvezo.androidbooking.map

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.RelativeLayout

class MapGesture : RelativeLayout {
    companion object {
        /**
         * Shared across every MapGesture and written by MapBookingHelper, so it acts as a single
         * global lock flag.
         */
        var enabled = true
    }

    constructor(context: Context) : super(context) {
        enabled = true
        gestureDetector = GestureDetector(context, GestureListener())
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        enabled = true
        gestureDetector = GestureDetector(context, GestureListener())
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        enabled = true
        gestureDetector = GestureDetector(context, GestureListener())
    }

    private lateinit var map: MapBooking
    private var gestureDetector: GestureDetector? = null
    /**
     * The map is lateinit, so a scroll before this call throws.
     */
    fun init(map: MapBooking) {
        this.map = map
    }

    fun onDestroy() {
        gestureDetector = null
    }

    private inner class GestureListener : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean {
            return true
        }

        override fun onScroll(e1: MotionEvent, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            map.onMapScroll()
            // The result is discarded, because onInterceptTouchEvent ignores the detector's return
            // value.
            return false
        }

        override fun onFling(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            return false
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            return false
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        // While the map is locked, swallow all touches so the map cannot be moved
        if (!enabled) return true
        gestureDetector!!.onTouchEvent(event)
        // Returning false leaves the event to the child views, so the map still handles the
        // gesture itself.
        return false
    }

}
