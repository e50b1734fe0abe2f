/*
 * Contract for reaching the Android context, its resources and a resource service, plus lookups of
 * colors, drawables and formatted strings by resource id.
 */
package dk.pelvezo.androidbooking.application.injection

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable

/**
 * Access to the Android context, resources and resource lookups.
 */
interface AndroidComponentBase {
    val appContext: Context
    val resources: Resources
    val resourceService: ResourceService

    fun getColor(colorRes:Int): Int
    fun getDrawable(drawableRes:Int): Drawable
    fun getFormattedString(resId: Int, vararg args: Any): String
    fun getFormattedStringRecursiveLookup(resId: Int, vararg args: Any): String
}
