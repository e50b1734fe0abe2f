/*
 * Mixes two colors channel by channel, and builds a color list that shows one color while pressed
 * and another otherwise.
 */
package dk.pelvezo.androidbooking.util

import android.content.res.ColorStateList
import android.graphics.Color
import androidx.annotation.ColorInt

object ColorUtil {

    fun getBlendedColor(alphaColor1: Float, color1: Int, color2: Int): Int {
        // Linear mix per channel: with alphaColor1 at 0.25, reds of 200 and 100 give
        // 200*0.25+100*0.75 = 125; the inputs' alpha is ignored and the result is opaque.
        val r = (Color.red(color1) * alphaColor1 + Color.red(color2) * (1 - alphaColor1)).toInt()
        val g = (Color.green(color1) * alphaColor1 + Color.green(color2) * (1 - alphaColor1)).toInt()
        val b = (Color.blue(color1) * alphaColor1 + Color.blue(color2) * (1 - alphaColor1)).toInt()
        return Color.rgb(r, g, b)
    }

    fun createColorStateListButtonPressed(
        @ColorInt defaultColor: Int,
        @ColorInt pressedColor: Int
    ): ColorStateList {
        // The empty state set matches every state, so it must stay after the pressed entry for
        // pressed to win.
        val states = arrayOf(intArrayOf(android.R.attr.state_pressed), intArrayOf())

        val colors = intArrayOf(
            pressedColor,
            defaultColor
        )

        return ColorStateList(states, colors)
    }

}
