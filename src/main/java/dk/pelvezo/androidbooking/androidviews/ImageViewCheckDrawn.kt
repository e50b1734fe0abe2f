/*
 * Runs an action once, after the view's next draw: postOnNextDraw stores a Runnable, and the next
 * draw posts it to the view's message queue and clears it, so it runs after drawing completes.
 */
package dk.pelvezo.androidbooking.androidviews

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * An ImageView that posts a registered action once, after its next draw.
 */
class ImageViewCheckDrawn : AppCompatImageView, CheckDrawn {
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {}
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}
    constructor(context: Context) : super(context) {}

    private var postActionOnDraw: Runnable? = null

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        val runnable = postActionOnDraw
        if (runnable != null) {
            post(runnable)
            postActionOnDraw = null
        }
    }

    /**
     * A second call before the next draw replaces the pending action; only the latest one runs.
     */
    override fun postOnNextDraw(action: Runnable) {
        postActionOnDraw = action
    }
}
