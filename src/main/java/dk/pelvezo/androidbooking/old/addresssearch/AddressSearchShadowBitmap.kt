/*
 * Draws two background bitmaps, each an inflated shadow_view with a soft gray shadow along its
 * right and bottom edges. buildShadowBitMap lays the view out at a main size without a parent and
 * copies its drawing cache into a larger bitmap. It then paints the shadow row by row below and
 * column by column to the right, lowering the alpha at each step. The small bitmap is sized from
 * the list item height and screen width, the large one from the root view size in DIMENSION. The
 * flags turn repeated calls into no-ops, so the shared instance builds each bitmap at most once.
 */
package dk.pelvezo.androidbooking.old.addresssearch

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.view.LayoutInflater
import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.old.application.DIMENSION

/**
 * create a bitmap for nice background on List Items.
 * call instance.buildShadowBitMap() to initialize
 */
class AddressSearchShadowBitmap {
    /**
     * Read only after buildShadowBitMap has drawn it; reading the lateinit property before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var shadowBitmap: Bitmap
        private set
    var initialized = false
    lateinit var shadowBitmapLarge: Bitmap
        private set
    var initializedLarge  = false
    /**
     * Builds the small bitmap, then the large one, each only on the first call. It needs an
     * Activity for resources and a LayoutInflater.
     */
    fun buildShadowBitMap(activity: Activity) {
        val r = activity.resources
        val inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The flag is set before building, so a later call never draws the small bitmap a second
        // time.
        if (!initialized) {
            initialized = true
            // widthTotal holds the item height and becomes the bitmap height; heightTotal holds
            // the screen width minus side margins and becomes the bitmap width.
            val widthTotal = r.getDimensionPixelSize(R.dimen.location_item_height)
            val heightTotal = r.displayMetrics.widthPixels - r.getDimensionPixelSize(R.dimen.location_margin_left_right)
            val shadowWidth = r.getDimensionPixelSize(R.dimen.shadow_horizontal)
            val shadowHeight = r.getDimensionPixelSize(R.dimen.shadow_vertical)
            val view = inflater.inflate(R.layout.shadow_view, null)
            view.isDrawingCacheEnabled = true
            // The main area is the total minus the shadow band, e.g. heightTotal 1000 and
            // shadowWidth 10 give widthMain 990.
            val widthMain = heightTotal - shadowWidth
            val heightMain = widthTotal - shadowHeight
            // Laying out at a fixed size lets a view with no parent render into its drawing cache.
            view.layout(0, 0, widthMain, heightMain)
            view.buildDrawingCache(true)
            if (view.drawingCache != null) {
                // The cache is copied and drawn at 0,0, leaving the right and bottom bands clear
                // for the shadow.
                val cache = Bitmap.createBitmap(view.drawingCache)
                shadowBitmap = Bitmap.createBitmap(heightTotal, widthTotal, cache.config)
                val canvas = Canvas(shadowBitmap)
                canvas.drawBitmap(cache, 0f, 0f, null)
                val paint = Paint()
                paint.strokeWidth = 0f
                // shadow alpha
                var shadowAlphaCorner = shadow_alfa - shadow_alfa / shadowHeight / 2
                var shadowAlphaDelta = shadow_alfa / shadowHeight
                // The alpha is shifted into the top byte of the RGB gray, which gives an ARGB
                // color.
                paint.color = shadow_color + (shadowAlphaCorner shl 24)
                // Three short lines of 1, 2 and 3 px fill the inner corner where the two bands
                // meet.
                canvas.drawLine(widthMain.toFloat() - 1, heightMain.toFloat() - 3, widthMain.toFloat(), heightMain.toFloat() - 3, paint)
                canvas.drawLine(widthMain.toFloat() - 2, heightMain.toFloat() - 2, widthMain.toFloat(), heightMain.toFloat() - 2, paint)
                canvas.drawLine(widthMain.toFloat() - 3, heightMain.toFloat() - 1, widthMain.toFloat(), heightMain.toFloat() - 1, paint)
                // Each row below the main area has three segments. A half-alpha ramp runs from
                // i/2+2 to shadowWidth, a full-alpha run follows, and one pixel at three quarters
                // alpha ends the row.
                for (i in 0 until shadowHeight) {
                    paint.color = shadow_color + (shadowAlphaCorner / 2 shl 24)
                    canvas.drawLine((i / 2 + 2).toFloat(), (heightMain + i).toFloat(), shadowWidth.toFloat(), (heightMain + i).toFloat(), paint)
                    paint.color = shadow_color + (shadowAlphaCorner shl 24)
                    canvas.drawLine(shadowWidth.toFloat(), (heightMain + i).toFloat(), (widthMain + i).toFloat() - 1, (heightMain + i).toFloat(), paint)
                    // Infix shl binds looser than minus, so this is (alpha - alpha/4) shl 24, e.g.
                    // 105 gives 79.
                    paint.color = shadow_color + (shadowAlphaCorner - shadowAlphaCorner / 4 shl 24)
                    canvas.drawLine((widthMain + i).toFloat() - 1, (heightMain + i).toFloat(), (widthMain + i).toFloat(), (heightMain + i).toFloat(), paint)
                    shadowAlphaCorner -= shadowAlphaDelta
                }
                // The right band repeats the pattern per column, with delta and start alpha
                // recomputed from shadowWidth.
                shadowAlphaDelta = shadow_alfa / shadowWidth
                shadowAlphaCorner = shadow_alfa - shadow_alfa / shadowWidth / 2
                for (i in 0 until shadowWidth) {
                    paint.color = shadow_color + (shadowAlphaCorner / 2 shl 24)
                    // The top of each column ramps in at half alpha from i/2+2 down to
                    // shadowHeight.
                    canvas.drawLine((widthMain + i).toFloat(), (i / 2 + 2).toFloat(), (widthMain + i).toFloat(), shadowHeight.toFloat(), paint)
                    paint.color = shadow_color + (shadowAlphaCorner shl 24)
                    canvas.drawLine((widthMain + i).toFloat(), shadowHeight.toFloat(), (widthMain + i).toFloat(), (heightMain + i).toFloat(), paint)
                    paint.color = shadow_color + (shadowAlphaCorner - shadowAlphaCorner / 4 shl 24)
                    canvas.drawLine((widthMain + i).toFloat(), (heightMain + i).toFloat(), (widthMain + i).toFloat(), (heightMain + i + 1).toFloat(), paint)
                    shadowAlphaCorner -= shadowAlphaDelta
                }
                // Only the copy is recycled, after it has been drawn into the bitmap it was copied
                // for.
                cache.recycle()
            }
            // Detaching the drawable callback stops the background from holding the discarded
            // view.
            if (view.background != null) {
                view.background.callback = null
            }
        }
        // Same drawing steps as the small bitmap, with sizes taken from the root view instead of
        // one list item.
        if (!initializedLarge) {
            initializedLarge = true
            // Root view height minus top/bottom list margin becomes the bitmap height; root width
            // minus side margins becomes its width.
            val widthTotal = DIMENSION.rootView_Height - r.getDimensionPixelSize(R.dimen.list_margin_top_bottom)
            val heightTotal = DIMENSION.rootView_Width - r.getDimensionPixelSize(R.dimen.location_margin_left_right)
            val shadowWidth = r.getDimensionPixelSize(R.dimen.shadow_horizontal)
            val shadowHeight = r.getDimensionPixelSize(R.dimen.shadow_vertical)
            val view = inflater.inflate(R.layout.shadow_view, null)
            view.isDrawingCacheEnabled = true
            val widthMain = heightTotal - shadowWidth
            val heightMain = widthTotal - shadowHeight
            view.layout(0, 0, widthMain, heightMain)
            view.buildDrawingCache(true)
            if (view.drawingCache != null) {
                val cache = Bitmap.createBitmap(view.drawingCache)
                shadowBitmapLarge = Bitmap.createBitmap(heightTotal, widthTotal, cache.config)
                val canvas = Canvas(shadowBitmapLarge)
                canvas.drawBitmap(cache, 0f, 0f, null)
                val paint = Paint()
                paint.strokeWidth = 0f
                // shadow alpha
                var shadowAlphaCorner = shadow_alfa - shadow_alfa / shadowHeight / 2
                var shadowAlphaDelta = shadow_alfa / shadowHeight
                paint.color = shadow_color + (shadowAlphaCorner shl 24)
                canvas.drawLine(widthMain.toFloat() - 1, heightMain.toFloat() - 3, widthMain.toFloat(), heightMain.toFloat() - 3, paint)
                canvas.drawLine(widthMain.toFloat() - 2, heightMain.toFloat() - 2, widthMain.toFloat(), heightMain.toFloat() - 2, paint)
                canvas.drawLine(widthMain.toFloat() - 3, heightMain.toFloat() - 1, widthMain.toFloat(), heightMain.toFloat() - 1, paint)
                for (i in 0 until shadowHeight) {
                    paint.color = shadow_color + (shadowAlphaCorner / 2 shl 24)
                    canvas.drawLine((i / 2 + 2).toFloat(), (heightMain + i).toFloat(), shadowWidth.toFloat(), (heightMain + i).toFloat(), paint)
                    paint.color = shadow_color + (shadowAlphaCorner shl 24)
                    canvas.drawLine(shadowWidth.toFloat(), (heightMain + i).toFloat(), (widthMain + i).toFloat() - 1, (heightMain + i).toFloat(), paint)
                    paint.color = shadow_color + (shadowAlphaCorner - shadowAlphaCorner / 4 shl 24)
                    canvas.drawLine((widthMain + i).toFloat() - 1, (heightMain + i).toFloat(), (widthMain + i).toFloat(), (heightMain + i).toFloat(), paint)
                    shadowAlphaCorner -= shadowAlphaDelta
                }
                shadowAlphaDelta = shadow_alfa / shadowWidth
                shadowAlphaCorner = shadow_alfa - shadow_alfa / shadowWidth / 2
                for (i in 0 until shadowWidth) {
                    paint.color = shadow_color + (shadowAlphaCorner / 2 shl 24)
                    canvas.drawLine((widthMain + i).toFloat(), (i / 2 + 2).toFloat(), (widthMain + i).toFloat(), shadowHeight.toFloat(), paint)
                    paint.color = shadow_color + (shadowAlphaCorner shl 24)
                    canvas.drawLine((widthMain + i).toFloat(), shadowHeight.toFloat(), (widthMain + i).toFloat(), (heightMain + i).toFloat(), paint)
                    paint.color = shadow_color + (shadowAlphaCorner - shadowAlphaCorner / 4 shl 24)
                    canvas.drawLine((widthMain + i).toFloat(), (heightMain + i).toFloat(), (widthMain + i).toFloat(), (heightMain + i + 1).toFloat(), paint)
                    shadowAlphaCorner -= shadowAlphaDelta
                }
                cache.recycle()
            }
            if (view.background != null) {
                view.background.callback = null
            }
        }
    }

    companion object {
        /**
         * Shared instance, so the bitmaps built once can be reused by every caller.
         */
        val instance = AddressSearchShadowBitmap()
        /**
         * Gray with an empty alpha byte, so adding (alpha shl 24) sets the transparency.
         */
        private const val shadow_color = 0x707070
        /**
         * Strongest shadow alpha out of 255; every drawn alpha is derived from it by integer
         * division.
         */
        private const val shadow_alfa = 112
    }
}
