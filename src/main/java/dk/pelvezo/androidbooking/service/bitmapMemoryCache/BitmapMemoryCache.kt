/*
 * Contract for getting a drawable resource as a Bitmap, optionally tinted with a color resource.
 */
package dk.pelvezo.androidbooking.service.bitmapMemoryCache

import android.graphics.Bitmap

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

interface BitmapMemoryCache {
    fun getBitmap(@DrawableRes drawable: Int, @ColorRes tintColor: Int? = null): Bitmap
}
