@file:JvmName("BitmapCacheFactoryKt")

package dk.pelvezo.androidbooking.storage.bitmapCache

import uk.co.senab.bitmapcache.BitmapLruCache

/** clear disk and memory cache that **only** maintain by this library */
fun BitmapLruCache.clear() {
	// Touches only entries this library manages. FileContext.wipeCacheDirs removes whole
	// directories instead.
	purgeDiskCache()
	purgeMemoryCache()
}
