/*
 * Adds a text typeface to the three colors kept by ShapeColorDef.
 */
package dk.pelvezo.androidbooking.old.colorscheme

import android.graphics.Typeface

class ShapeTextColorDef(
    strokeColor: Int,
    backgroundColor: Int,
    contentColor: Int,
    val textTypeface: Typeface) :
    ShapeColorDef(strokeColor, backgroundColor, contentColor)
