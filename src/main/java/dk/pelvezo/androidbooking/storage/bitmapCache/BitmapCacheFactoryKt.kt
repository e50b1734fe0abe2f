@file:JvmName("BitmapCacheFactoryKt")

package dk.pelvezo.androidbooking.storage.bitmapCache

import dk.pelvezo.androidbooking.storage.prefs.BookingPrefs
import uk.co.senab.bitmapcache.BitmapLruCache

/** clear disk and memory cache that **only** maintain by this library */
fun BitmapLruCache.clear() {
	// Touches only entries this library manages: each map the app stored is removed from memory
	// and disk. FileContext.wipeCacheDirs removes whole directories instead.
	BookingPrefs.driveBitmapCacheIds.get().forEach { remove(BookingPrefs.getBitmapCacheDriveMapName(it)) }
	trimMemory()
}
