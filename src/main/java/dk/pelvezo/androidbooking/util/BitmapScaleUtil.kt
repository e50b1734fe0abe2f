/*
 * Scales a bitmap so its height matches a dimension resource while keeping its aspect ratio, and
 * can wrap the result in a drawable built on the app's resources. Both public methods resolve the
 * resource to pixels and hand that height to the one private scaler.
 */
package dk.pelvezo.androidbooking.util

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import androidx.annotation.DimenRes
import dk.pelvezo.androidbooking.application.injection.AppRootComponentBase

class BitmapScaleUtil(private val app: AppRootComponentBase) {
    fun createScaledLogoDrawableByDim(@DimenRes heightRes: Int, bitmap: Bitmap): BitmapDrawable {
        return BitmapDrawable(
            app.resources, createScaledLogoBitmapByPixel(
                app.resources.getDimension(heightRes).toInt(),
                bitmap
            )
        )
    }

    /**
     * getDimension yields pixels as a float, and toInt drops any fraction.
     */
    fun createScaledLogoBitmapByDim(@DimenRes heightRes: Int, bitmap: Bitmap): Bitmap {
        return createScaledLogoBitmapByPixel(
            app.resources.getDimension(heightRes).toInt(),
            bitmap
        )
    }

    private fun createScaledLogoBitmapByPixel(dimLogoHeight: Int, bitmap: Bitmap): Bitmap {
        // scale the image.
        val scale = dimLogoHeight / bitmap.height.toFloat()

        val matrix = Matrix()
        matrix.postScale(scale, scale)
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }
}
