package dk.pelvezo.androidbooking.application

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.util.Log

import dk.pelvezo.androidbooking.application.injection.AppRootComponentBase
import dk.pelvezo.androidbooking.util.AndroidUtil

import kotlin.math.max
import kotlin.math.min

/**
 * Values are read once, at construction. After a rotation the width and height stay as they were,
 * so use the ByMin and ByMax getters when orientation should not matter.
 */
class DisplayMetricsCache(app: AppRootComponentBase, activity: Activity) {

    /** The logical density of the display. This is a scaling factor for the Density Independent Pixel unit,
     * where one DIP is one pixel on an approximately 160 dpi screen. (This is same as the dpi/160 ) */
    val density: Float

    // ----------------------- Data

    /** The screen density expressed as dots-per-inch */
    val densityDpi: Int
    /** A scaling factor for fonts scaled-pixel unit. */
    private val scaledDensity: Float
    /** The absolute width of the display in pixels. */
    val screenWidthPx: Int
    /** The absolute height of the display in pixels. */
    val screenHeightPx: Int
    /** The absolute width of the display in Density Independent Pixel units */
    val screenWidthDp: Float
    /** The absolute height of the display in  Density Independent Pixel units */
    val screenHeightDp: Float
    // ----------------------- More

    /** Screen width in portrait. */
    fun getScreenWidthPxByMin(): Int = min(screenWidthPx, screenHeightPx)

    /** Screen width in landscape. */
    fun getScreenHeightPxByMax(): Int = max(screenWidthPx, screenHeightPx)

    /** Screen width in portrait. */
    fun getScreenWidthDpByMin(): Float = min(screenWidthDp, screenHeightDp)

    /** Screen width in landscape. */
    fun getScreenHeightDpByMax(): Float = max(screenWidthDp, screenHeightDp)

    fun getDisplaySizeDensityLog() = "${screenWidthDp.toInt()} x ${screenHeightDp.toInt()}"
    fun getDisplaySizePixelsLog() = "$screenWidthPx x $screenHeightPx"
    /**
     * Height over width, truncated to two decimals. For 1080 x 2340 px at density 2.75 (392.7 x
     * 850.9 dp), 2.1667 times 100 gives 216.67, which truncates to 216, so the result is 2.16.
     */
    fun getDisplayRatio(): Float = (getScreenHeightDpByMax() * 1f / getScreenWidthDpByMin() * ratioPrecision).toInt() /ratioPrecision

    init {
        // Read metrics
        val metrics = DisplayMetrics()
        val windowManager = activity.windowManager
        windowManager.defaultDisplay.getMetrics(metrics)
        // Cache data
        density = metrics.density
        densityDpi = metrics.densityDpi
        scaledDensity = metrics.scaledDensity
        screenWidthPx = metrics.widthPixels
        screenHeightPx = metrics.heightPixels
        // Density of 2.75 turns 1080 px into about 392.7 dp.
        screenWidthDp = screenWidthPx / density
        screenHeightDp = screenHeightPx / density

        // The metrics are logged only when the debug config enables logging.
        if (app.debugConfig.log) Log.d("BNR", toString())
    }

    override fun toString(): String {
        // @formatter:off
        val sForDensityDPI = when (densityDpi) {
            // Only the exact constants match. A value between buckets that is not listed here,
            // such as 280, falls through to "custom".
            DisplayMetrics.DENSITY_XXXHIGH /*640*/ -> "XXXHDPI"
            DisplayMetrics.DENSITY_560, DisplayMetrics.DENSITY_600 -> "XXHDPI-XXXHDPI"
            DisplayMetrics.DENSITY_XXHIGH /*480*/ -> "XXHDPI"
            DisplayMetrics.DENSITY_340, DisplayMetrics.DENSITY_360, DisplayMetrics.DENSITY_420,
            DisplayMetrics.DENSITY_440, DisplayMetrics.DENSITY_450 -> "XHDPI-XXHDPI"
            DisplayMetrics.DENSITY_XHIGH /*320*/ -> "XHDPI"
            DisplayMetrics.DENSITY_HIGH /*240*/ -> "HDPI"
            DisplayMetrics.DENSITY_DEFAULT /*160*/ -> "MDPI"
            DisplayMetrics.DENSITY_LOW /*120*/ -> "LDPI"
            else -> "custom" // non mdpi, ldpi, hdpi, xhdpi, xxhdpi, xxxhdpi
        }
        // @formatter:on

        return ("""DisplayMetrics{
            |  display=${getDisplaySizePixelsLog()},
            |  displayDpi=${getDisplaySizeDensityLog()},
            |  densityDpi=$densityDpi ($sForDensityDPI),
            |  density=$density,
            |  scaledDensity=$scaledDensity
            |}""".trimMargin())
    }

    companion object {
        /**
         * Dividing by 100 keeps two decimals, truncated rather than rounded.
         */
        const val ratioPrecision = 100f

        // Just a proxy for AndroidUtil.getDensity.
        /** @see AndroidUtil.getDensity(Context) */
        fun getDensity(context: Context) = AndroidUtil.getDensity(context)
    }
}
