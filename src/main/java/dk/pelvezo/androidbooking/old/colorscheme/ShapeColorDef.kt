/*
 * Holds stroke, background and content colors for a round button and draws it as a circle shape
 * with a tinted symbol layered on top. The circle comes from ShapeBuilder and the symbol from
 * decodeResource, and LayerBuilder stacks them centered.
 */
package dk.pelvezo.androidbooking.old.colorscheme

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import androidx.annotation.DimenRes

import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.extensions.resToDimens
import dk.pelvezo.androidbooking.util.AndroidUtil
import dk.pelvezo.androidbooking.util.LayerBuilder
import dk.pelvezo.androidbooking.util.ShapeBuilder

open class ShapeColorDef (val strokeColor : Int, val backgroundColor : Int, val contentColor : Int) {
    companion object {
        const val NO_STROKE = 0
        /**
         * NO_STROKE and NO_BACKGROUND are both 0, which is fully transparent. Schemes that pass
         * NO_BACKGROUND as a stroke color therefore also skip the stroke.
         */
        const val NO_BACKGROUND = 0
        const val NO_TINT = -1
    }
    val strokeSizeRes : Int = R.dimen.button_stroke

    private val hasStroke get() = strokeColor != NO_STROKE

    private fun decodeResource(context : Context, resId : Int) =
        AndroidUtil.getDrawable(context, resId).also {
            // Color.WHITE is -1, equal to NO_TINT, so a white content color leaves the symbol in
            // its own colors.
            if (contentColor != NO_TINT) {
                it!!.mutate()
                it.setColorFilter(contentColor, PorterDuff.Mode.SRC_IN)
            }
        }

    fun createCircleButtonWithBack(context : Context) = createCircleButtonWithTopImage(context, R.drawable.map_btn_arrow_back)

    fun createCircleButtonWithTopImage(context : Context, topSymbolResId : Int) : Drawable
            = createCircleWithTopImage(context, topSymbolResId, R.dimen.order_map_button_size)

    fun createCircleWithTopImage(context : Context, topSymbolResId : Int, @DimenRes circleSizeRes : Int) : Drawable {
        val symbol = decodeResource(context, topSymbolResId)
        val circleBuilder = ShapeBuilder(context)
            .circle()
            .sizeRes(circleSizeRes)
            .color(backgroundColor)
        if (hasStroke) {
            circleBuilder.stroke(strokeSizeRes.resToDimens().toInt(), strokeColor)
        }
        val background = circleBuilder.build() as Drawable
        // The background comes first so the symbol is drawn over it. A missing symbol resource
        // makes !! throw.
        return LayerBuilder(arrayOf(background, symbol!!)).centered().build()
    }
}
