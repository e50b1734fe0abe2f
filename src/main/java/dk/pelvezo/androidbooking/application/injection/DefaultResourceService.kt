/*
 * Implements ResourceService by handing each call to an Android Context or Resources, to AndroidX
 * compat helpers, to TimeUtil or to java.text.DateFormat. The Resources default comes from the
 * context at construction. Strings, bitmaps and formatted strings resolve through that Resources
 * instance, while colours, fonts and drawables go through the context. The class keeps no mutable
 * state of its own; the only shared state it touches is the process-wide AppCompat vector flag set
 * by getDrawable.
 */
package dk.pelvezo.androidbooking.application.injection

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import dk.pelvezo.androidbooking.util.AndroidUtil
import dk.pelvezo.util.TimeUtil
import java.text.DateFormat
import java.util.Date

/** Default [ResourceService] resolving resources through an Android [Context]. */

class DefaultResourceService(
        private val context: Context,
        private val resources: Resources = context.getResources()
): ResourceService {
    override fun getString(@StringRes stringRes: Int): String =
            resources.getString(stringRes)

    override fun getColor(@ColorRes colorRes: Int): Int =
            ContextCompat.getColor(context, colorRes)

    /**
     * Nullable because ResourcesCompat.getFont can return null, so callers must handle a missing
     * typeface.
     */
    override fun getFont(@FontRes fontRes: Int): Typeface? =
            ResourcesCompat.getFont(context, fontRes)

    /**
     * BitmapFactory decodes raster resources only; use getDrawable for vector drawables.
     */
    override fun getBitmap(@DrawableRes drawableRes: Int): Bitmap =
            BitmapFactory.decodeResource(resources, drawableRes)

    override fun getDrawable(@DrawableRes drawableRes: Int): Drawable {
        // Allow vector drawables to be loaded from resources.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        // The !! turns a null from ContextCompat.getDrawable into a NullPointerException instead
        // of returning null.
        return ContextCompat.getDrawable(context, drawableRes)!!
    }

    /**
     * Both formatted-string methods delegate to AndroidUtil.getFormattedString with this service's
     * resources. They differ only in the FormatType passed: NATIVE here and WITH_INT_RESOURCE_ARG
     * below.
     */
    override fun getFormattedString(@StringRes resId: Int, vararg args: Any): String =
        AndroidUtil.getFormattedString(resources, AndroidUtil.FormatType.NATIVE, resId, *args)
    override fun getFormattedStringRecursiveLookup(@StringRes resId: Int, vararg args: Any): String =
        AndroidUtil.getFormattedString(resources, AndroidUtil.FormatType.WITH_INT_RESOURCE_ARG, resId, *args)

    override fun formatTimestamp(timestamp: Long, pattern: String): String =
        TimeUtil.formatTimestamp(timestamp, pattern)

    /**
     * A formatter for the given pattern is built through TimeUtil on every call.
     */
    override fun formatDate(date: Date, pattern: String): String =
            TimeUtil.dateFormat(pattern).format(date)
    /**
     * This and the following DateFormat methods use the JVM default locale at call time, so their
     * output follows the device locale.
     */
    override fun getFormattedDate(date: Date): String =
            DateFormat.getDateInstance(DateFormat.SHORT).format(date)
    override fun getFormattedDateLong(date: Date): String =
            DateFormat.getDateInstance(DateFormat.LONG).format(date)
    override fun getFormattedDateTime(date: Date): String =
            DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(date)
    override fun getFormattedTime(date: Date): String =
            DateFormat.getTimeInstance(DateFormat.SHORT).format(date)

}
