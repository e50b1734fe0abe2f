/*
 * Declares the resource lookups and date-formatting operations that callers use instead of
 * touching Android Resources directly. DefaultResourceService supplies them through a Context.
 */
package dk.pelvezo.androidbooking.application.injection

import android.graphics.Bitmap
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.annotation.StringRes
import java.util.Date

/** Interface for Android Resources retrieval */

interface ResourceService {
    fun getString(@StringRes stringRes: Int): String
    fun getColor(@ColorRes colorRes: Int): Int
    /**
     * Nullable, so callers must handle a font that cannot be loaded.
     */
    fun getFont(@FontRes fontRes: Int): Typeface?
    fun getBitmap(@DrawableRes drawableRes: Int): Bitmap
    fun getDrawable(@DrawableRes drawableRes: Int): Drawable

    fun getFormattedString(@StringRes resId: Int, vararg args: Any): String
    /**
     * Same arguments as getFormattedString. Implementations may treat arguments differently, as
     * DefaultResourceService does by passing a different format type.
     */
    fun getFormattedStringRecursiveLookup(@StringRes resId: Int, vararg args: Any): String

    /**
     * The pattern-based methods take a caller-supplied pattern, while the getFormatted date
     * methods use fixed locale styles.
     */
    fun formatTimestamp(timestamp: Long, pattern: String): String
    fun formatDate(date: Date, pattern: String): String
    fun getFormattedDate(date: Date): String
    fun getFormattedDateLong(date: Date): String
    fun getFormattedDateTime(date: Date): String
    fun getFormattedTime(date: Date): String
}
