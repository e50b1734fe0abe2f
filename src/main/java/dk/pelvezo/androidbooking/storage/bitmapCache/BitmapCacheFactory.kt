package dk.pelvezo.androidbooking.storage.bitmapCache

import android.content.Context
import android.os.AsyncTask
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import dk.pelvezo.androidbooking.application.injection.AppRootComponentBase
import dk.pelvezo.androidbooking.application.injection.app
import dk.pelvezo.androidbooking.configuration.DEBUG
import dk.pelvezo.androidbooking.storage.model.StorageName
import dk.pelvezo.androidbooking.storage.prefs.BookingPrefs
import dk.pelvezo.util.MathUtil
import java.io.File
import uk.co.senab.bitmapcache.BitmapLruCache

object BitmapCacheFactory {

	fun createBitmapDiskCache(app: AppRootComponentBase): BitmapLruCache =
		app.appContext.let { context ->
			createCacheLocationPreferExternal(context, StorageName.BitmapCacheGoogleMaps.name, true).let { directoryForCache ->
				BitmapLruCache.Builder(context).let {
					it.setMemoryCacheEnabled(false)
					// The disk cache is enabled only if the directory really exists. Otherwise the
					// cache has neither a memory nor a disk layer.
					if (directoryForCache.exists()) it.setDiskCacheEnabled(true).setDiskCacheLocation(directoryForCache).setDiskCacheMaxSize(10L * MathUtil.MEGABYTE)

					// The age-based cleanup starts once the cache is built and handed to the app.
					it.build().apply {
						Handler(Looper.getMainLooper()).post { CleanDiskCacheByAge().execute() }
						if (DEBUG.DELETE_CACHE_ON_STARTUP) {
							app.fileContext.wipeCacheDirs()
						}
					}
				}
			}
		}

	/**
	 * Create a directory for the cache, preferring external storage
	 * @param dirName   name of the directory
	 * @param useCache  create under "Cache" or "File"
	 * @return   corresponding File object
	 */
	private fun createCacheLocationPreferExternal(context: Context, dirName: String, useCache: Boolean): File {
		// Entries in the array may be null, so a null first entry also falls back to internal
		// storage. The mkdir result is ignored because an existing dir is fine.
		return (if (useCache) ContextCompat.getExternalCacheDirs(context) else ContextCompat.getExternalFilesDirs(context, null)).getOrNull(0)?.let {
			// sd-card or emulated sd card
			File(it, dirName).apply {
				mkdir()
			}
		} ?: run {
			// internal storage
			File(if (useCache) context.cacheDir else context.filesDir, dirName).apply {
				mkdir()
			}
		}
	}

	/**
	 * 1000 * 60 * 60 * 24 * 30 = 2,592,000,000 ms.
	 */
	private const val MONTH = 1000L * 60 * 60 * 24 * 30 // 30 days
	/**
	 *  CleanDiskCacheByAge - asynchronously removes every image more
	 * than one month old in application's bitmap disk cache.
	 */
	private class CleanDiskCacheByAge: AsyncTask<Void?, Void?, Void?>() {
		lateinit var bitmapCache: BitmapLruCache
		override fun onPreExecute() {
			// Runs on the main thread, so the app component is read there before the background
			// work starts.
			bitmapCache = app().googleMapBitmapCache
		}

		override fun doInBackground(vararg params: Void?): Void? {
			if (bitmapCache.isDiskCacheEnabled) {
				BookingPrefs.driveBitmapCacheIds.get().forEach { id ->
					val cachedTime: Long = BookingPrefs.driveBitmapCacheAge.sub(id.toLong()).get()!!
					// For example, an entry cached 31 days ago is older than MONTH and is removed
					// along with its age and id.
					if (System.currentTimeMillis() - cachedTime > MONTH) {
						bitmapCache.remove(BookingPrefs.getBitmapCacheDriveMapName(id.toLong()))
						BookingPrefs.driveBitmapCacheAge.sub(id.toLong()).clear()
						BookingPrefs.driveBitmapCacheIds.remove(id.toLong())
					}
				}
			}
			return null
		}
	}
}
