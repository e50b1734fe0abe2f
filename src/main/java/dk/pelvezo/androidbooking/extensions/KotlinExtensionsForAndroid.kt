/*
 * Extension helpers that get the app's dependency components by casting the application context to
 * BookingApplication. They also resolve resource ids through appResources() and
 * appResourceService(), format numbers and dates, and turn images into Google Maps bitmap
 * descriptors. Most helpers take no context, so they rely on the application's resource holders
 * being ready before they are called.
 */
package dk.pelvezo.androidbooking.extensions

import android.app.Activity
import android.content.Context
import android.content.pm.PackageInfo
import android.content.res.Resources
import android.content.res.XmlResourceParser
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import dk.pelvezo.androidbooking.application.BookingApplication
import dk.pelvezo.androidbooking.application.injection.AppComponent
import dk.pelvezo.androidbooking.application.injection.AppLegacyComponent
import dk.pelvezo.androidbooking.application.injection.appResourceService
import dk.pelvezo.androidbooking.application.injection.appResources
import dk.pelvezo.util.TimeUtil
import java.text.NumberFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Throws ClassCastException if the application object is not a BookingApplication.
 */
val Context.app: AppComponent get() = (applicationContext as BookingApplication).app

/** The app's components, for code that holds a context (activities, receivers). */
@JvmName("getAppOf")
fun getApp(context: Context): AppComponent = context.app


/**
 * The null root means the inflated view comes back unattached, so layout params from the layout's
 * root element are not applied by a parent.
 */
fun LayoutInflater.inflate(@LayoutRes layoutId: Int): View = inflate(layoutId, null)

/**
 * requireContext() throws IllegalStateException when the fragment is not attached, so these two
 * helpers only work between attach and detach.
 */
fun Fragment.appFromContext(): AppComponent = (requireContext().applicationContext as BookingApplication).app
fun Fragment.appLegacyFromContext(): AppLegacyComponent = (requireContext().applicationContext as BookingApplication).appLegacy
fun Activity.appFromContext(): AppComponent = (application as BookingApplication).app
fun Activity.appLegacyFromContext(): AppLegacyComponent = (application as BookingApplication).appLegacy

/**
 * Method to check if activity is in good state eg for being used to launch a dialog etc
 */
fun Activity.isActivityAlive(): Boolean = !isDestroyed && !isFinishing


/**
 * The receiver is ignored; the locale always comes from appResources(). On Android N and later it
 * is the first entry of the locale list, and on older versions the single deprecated locale field.
 */
val Resources.locale: Locale
    get() {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) appResources().configuration.locales[0]
        else @Suppress("DEPRECATION") appResources().configuration.locale
    }


fun TextView.underline() { paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG }


fun Int.resToInteger(): Int = appResources().getInteger(this)
fun Int.resToString(): String = appResources().getString(this)
fun Int.resToString(vararg args: Any): String = appResourceService().getFormattedString(this, *args)
fun Int.resToStringRecursiveLookup(vararg args: Any): String = appResourceService().getFormattedStringRecursiveLookup(this, *args)
fun Int.resToDimens(): Float = appResources().getDimension(this)
fun Int.resToDrawable(): Drawable = appResourceService().getDrawable(this)
fun Int.resToColor(): Int = appResourceService().getColor(this)
fun Int.resToLayout(): XmlResourceParser = appResources().getLayout(this)

@JvmName("resToStringOf")
fun resToString(res: Int, vararg args: Any): String = if (args.isEmpty()) res.resToString() else res.resToString(*args)
@JvmName("resToDimensOf")
fun resToDimens(res: Int): Float = res.resToDimens()
@JvmName("resToDrawableOf")
fun resToDrawable(res: Int): Drawable = res.resToDrawable()

/**
 * Uses the locale of appResources() and rounds to exactly fractionDigits digits, padding with
 * zeros. For example, 3.14159f with 2 gives "3.14" in an English locale and "3,14" in a Danish
 * one, and 2f gives "2.00".
 */
fun Float.toStringDigitFraction(fractionDigits: Int): String
    = NumberFormat.getNumberInstance(appResources().locale)
        .apply { minimumFractionDigits = fractionDigits; maximumFractionDigits = fractionDigits }
        .format(this)
fun Float.toStringTwoDigitFraction(): String = toStringDigitFraction(2)

fun Long.toDate() = Date(this)
fun Long.toCalendar() = with(TimeUtil) { asCalendar() }
fun Date.toFormattedString(pattern: String): String = TimeUtil.dateFormat(pattern).format(this)


/**
 * On Android P and later this is longVersionCode, which may carry a major version in its high
 * bits; before P it is the int code widened to Long.
 */
val PackageInfo.safeVersionCode: Long
    get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) longVersionCode
    else {
        @Suppress("DEPRECATION") versionCode.toLong()
    }


fun Bitmap.toBitmapDescriptor(): BitmapDescriptor = BitmapDescriptorFactory.fromBitmap(this)
fun Int.toBitmapDescriptor(): BitmapDescriptor = BitmapDescriptorFactory.fromResource(this)

/**
 * The bitmap size is the drawable's intrinsic size times scale, truncated. For example, a 24×24
 * drawable at scale 1.5 gives 36×36. createBitmap throws if either side ends up 0 or less, for
 * example with a very small scale or a drawable without an intrinsic size.
 */
fun Int.toBitmap(@ColorInt tintColor: Int? = null, scale: Float = 1f, alpha: Int? = null): Bitmap {
    val drawable = appResourceService().getDrawable(this)
    val width = (drawable.intrinsicWidth * scale).toInt()
    val height = (drawable.intrinsicHeight * scale).toInt()
    drawable.setBounds(0, 0, width, height)
    val bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    // Tint and alpha are set on the drawable itself before it is drawn, so they affect the pixels
    // copied into the bitmap.
    tintColor?.let { DrawableCompat.setTint(drawable, it) }
    alpha?.let { drawable.alpha = it }
    val canvas = Canvas(bmp)
    val paint = Paint()
    alpha?.let { paint.alpha = it }
    drawable.draw(canvas)
    return bmp
}
