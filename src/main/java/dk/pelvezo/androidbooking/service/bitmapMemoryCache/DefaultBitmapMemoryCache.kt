/*
 * Serves drawable bitmaps from an in-memory LRU cache keyed by drawable and tint, building and
 * storing a bitmap only on a cache miss.
 */
package dk.pelvezo.androidbooking.service.bitmapMemoryCache

import android.content.Context
import android.graphics.Bitmap

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.collection.LruCache

import dk.pelvezo.androidbooking.extensions.toBitmap

class DefaultBitmapMemoryCache(val context: Context, val size: Int) : BitmapMemoryCache {

    /**
     * LruCache without a sizeOf override counts each entry as 1, so size is the maximum number of
     * cached bitmaps.
     */
    private val cache = LruCache<Int, Bitmap>(size)

    /**
     * Mixes both ids into one key, e.g. drawable 1 with no tint gives (528 * 31) + 0 = 16368; a
     * null tint and a tint of 0 give the same key.
     */
    private fun hash(@DrawableRes drawable: Int, @ColorRes color: Int? = null): Int =
        ((527 + drawable) * 31) + (color ?: 0)

    override fun getBitmap(@DrawableRes drawable: Int, @ColorRes tintColor: Int?): Bitmap {
        val hash = hash(drawable, tintColor)

        // A miss renders via toBitmap and caches the result before returning it.
        return cache[hash] ?: drawable.toBitmap(tintColor)
            .also { cache.put(hash, it) }
    }
}
