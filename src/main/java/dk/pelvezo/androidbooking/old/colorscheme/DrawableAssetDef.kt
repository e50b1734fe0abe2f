/*
 * Describes a drawable resource plus an optional tint and turns it into a Drawable on demand. The
 * companion factories are the only way to build one, and they decide whether tinting uses a
 * PorterDuff SRC_IN filter or COLORS' red-channel multiply.
 */
package dk.pelvezo.androidbooking.old.colorscheme

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable

import dk.pelvezo.androidbooking.old.application.COLORS
import dk.pelvezo.androidbooking.util.AndroidUtil

class DrawableAssetDef private constructor (var resId: Int, var tintColor: Int, private val specialRedChannelTint: Boolean) {
    companion object {
        const val NO_TINT = -1

        fun createRedChannelTint(resId : Int, tintColor : Int) = DrawableAssetDef(resId, tintColor, true)

        fun create(resId : Int, tintColor : Int) = DrawableAssetDef(resId, tintColor, false)

        fun create(resId : Int) = DrawableAssetDef(resId, NO_TINT, false)
    }

    fun hasTint() = tintColor != NO_TINT

    fun createDrawable(context: Context): Drawable {
        val d = AndroidUtil.getDrawable(context, resId)!!
        if (hasTint()) {
            // mutate() gives this drawable its own state, so the filter does not tint other
            // drawables loaded from the same resource.
            d.mutate()
            if (specialRedChannelTint) {
                COLORS.setColorFilterMultiplyImageRedChannelWithIconColor(d, tintColor)
            } else {
                val mode = PorterDuff.Mode.SRC_IN
                d.setColorFilter(tintColor, mode)
            }
        }
        return d
    }
}
