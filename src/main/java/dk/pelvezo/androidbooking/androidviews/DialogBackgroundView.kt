/*
 * Draws a white dialog body whose top edge holds a round notch, with a close cross icon at the
 * notch's center. onDraw first paints a filled, grey-outlined circle, then a white filled path
 * over everything below the top edge except a half-disc, then the close drawable tinted with the
 * colour given to setCrossColor. The radii come from two dimension resources, and the circle
 * center sits at (half the width, outer radius), so the body's top edge runs through that center.
 */
package dk.pelvezo.androidbooking.androidviews

import android.content.Context
import android.graphics.Canvas
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.LinearLayout

import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.application.DisplayMetricsCache
import dk.pelvezo.androidbooking.old.application.COLORS
import dk.pelvezo.androidbooking.util.AndroidUtil

import kotlin.math.max

class DialogBackgroundView : LinearLayout {

    constructor(context: Context?) : super(context) { init() }
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) { init() }
    constructor(context: Context?, attrs : AttributeSet?, defStyle : Int) : super(context, attrs, defStyle) { init() }

    private fun init() {
        // LinearLayout skips onDraw by default; without this nothing here would be painted.
        setWillNotDraw(false)
    }

    /**
     * Colour passed to the cross tint in onDraw; 0 until setCrossColor is called, and no
     * invalidate happens on change.
     */
    private var crossColor = 0
    fun setCrossColor(color: Int) {
        crossColor = color
    }

    private val density get() = DisplayMetricsCache.getDensity(context)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val res = context.resources
        val density = density
        // Keeps the outline at least one pixel wide, even on displays with density below 1.
        val px = max(1f, density)

        val outerCircle = (res.getDimension(R.dimen.dialogOuterCircleClipDiameter) / 2).toInt()
        val innerCircle = (res.getDimension(R.dimen.dialogInnerCircleClipDiameter) / 2).toInt()
        val cx = width / 2

        // äussere Kreislinie
        val bgCircle = Paint().apply {
            isAntiAlias = true
            color = BACKGROUND_COLOR
        }
        val strokeCircle = Paint(bgCircle).apply {
            style = Paint.Style.STROKE
            strokeWidth = px
            color = AndroidUtil.getColor(context, R.color.dialogGreyColorRuler)
        }


        // Center y is outerCircle, not innerCircle, so the circle straddles the body's top edge;
        // its radius is the inner one, e.g. outer 24 and inner 20 leave a 4 px ring where the
        // notch shows through.
        canvas.drawCircle(cx.toFloat(), outerCircle.toFloat(), innerCircle.toFloat(), bgCircle)
        canvas.drawCircle(cx.toFloat(), outerCircle.toFloat(), innerCircle.toFloat(), strokeCircle)

        // Dialog-Form
        val paint = Paint().apply {
            color = BACKGROUND_COLOR
            strokeWidth = 5f
            style = Paint.Style.FILL
            strokeJoin = Paint.Join.ROUND
            strokeCap = Paint.Cap.ROUND
            // Rounds the path's corners with a radius scaled by density, e.g. 8 px at density 2.
            pathEffect = CornerPathEffect(4 * density)
            isAntiAlias = true
        }

        val w = canvas.width
        val h = canvas.height

        val path = Path()
        val linRight = (cx + outerCircle).toFloat()
        val topY = outerCircle.toFloat()
        val bottomY = h.toFloat()

        // Start am rechten Punkt, oben
        path.moveTo(linRight, topY)

        // Kreisbogen
        path.arcTo(
            RectF(
                (cx - outerCircle).toFloat(),
                (outerCircle - outerCircle).toFloat(),
                (cx + outerCircle).toFloat(),
                (outerCircle + outerCircle).toFloat()
            ),
            0f, 180f, false
        )

        // Linke Seite runter
        path.lineTo(0f, topY)

        // Boden
        path.lineTo(0f, bottomY)
        path.lineTo(w.toFloat(), bottomY)

        // Rechte Seite wieder hoch
        path.lineTo(w.toFloat(), topY)
        // Returns to the arc's start point so the outline closes around the notch.
        path.lineTo(linRight, topY)

        path.close()

        canvas.drawPath(path, paint)

        // Kreuz
        val ic = AndroidUtil.getDrawable(context, R.drawable.alert_close_button)!!
        COLORS.setColorFilterOnDrawableReplaceColor(ic, crossColor)
        // Bounds must be set before draw, otherwise the drawable has empty bounds.
        centerAround(cx, outerCircle, ic)
        ic.draw(canvas)
    }

    companion object {
        const val BACKGROUND_COLOR = 0xffffffff.toInt()

        /**
         * Centers a drawable at its intrinsic size; e.g. a 48×48 icon at (100, 24) gets bounds
         * (76, 0, 124, 48), and odd sizes shift one pixel up or left due to integer division.
         */
        fun centerAround(x: Int, y: Int, d: Drawable) {
            val w = d.intrinsicWidth
            val h = d.intrinsicHeight

            val left = x - w / 2
            val top = y - h / 2

            d.setBounds(left, top, left + w, top + h)
        }
    }
}
