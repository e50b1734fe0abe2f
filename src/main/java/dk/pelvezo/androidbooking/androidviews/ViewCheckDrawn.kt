/*
 * Posts a stored action once, after the next draw pass: postOnNextDraw keeps a single Runnable,
 * and draw hands it to the view's message queue and clears it, so the action runs after drawing
 * ends.
 */
package dk.pelvezo.androidbooking.androidviews

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * An ImageView that posts a registered action once, after its next draw.
 */
class ViewCheckDrawn : AppCompatImageView, CheckDrawn {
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
     * Replaces any action still pending, so only the most recent registration runs.
     */
    override fun postOnNextDraw(action: Runnable) {
        postActionOnDraw = action
    }
}
