/*
 * A Glide bitmap transformation that swaps in the old app's scaled logo bitmap for wide targets.
 * equals, hashCode and updateDiskCacheKey treat every instance as the same transformation, so
 * cached results are shared between instances.
 */
package dk.pelvezo.androidbooking.glide

import android.graphics.Bitmap

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation

import dk.pelvezo.androidbooking.application.injection.app
import dk.pelvezo.androidbooking.old.gui.old.order.MainGuiController

import java.nio.charset.Charset
import java.security.MessageDigest

class OldAppScaleBitmap : BitmapTransformation() {
  // Only targets wider than 214 px get the scaled logo bitmap
  override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
    return if (outWidth > 214) 
      MainGuiController.createScaledLogoBitmap(app(), toTransform)
    else 
      toTransform
  }

  override fun equals(other: Any?): Boolean = other is OldAppScaleBitmap

  override fun updateDiskCacheKey(messageDigest: MessageDigest) {
    messageDigest.update(ID_BYTES)
  }

  override fun hashCode(): Int = 722809441

  companion object {
    /**
     * The bytes of this constant form the disk cache key, so changing it stops earlier cached
     * transformed logos from matching.
     */
    private const val ID = "com.bumptech.glide.transformations.FillSpace"
    private val ID_BYTES = ID.toByteArray(Charset.forName("UTF-8"))
  }
}
