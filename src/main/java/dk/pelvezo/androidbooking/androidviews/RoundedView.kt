package dk.pelvezo.androidbooking.androidviews

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout

import dk.pelvezo.androidbooking.R

/**
 * A container whose content is clipped to a rectangle with rounded corners (the cards of the main
 * screen), with the card corner radius.
 */
class RoundedView : FrameLayout {
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) { init() }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { init() }
    constructor(context: Context) : super(context) { init() }

    private fun init() {
        val radius = resources.getDimension(R.dimen.card_corner_radius)
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, radius)
            }
        }
        clipToOutline = true
    }
}
