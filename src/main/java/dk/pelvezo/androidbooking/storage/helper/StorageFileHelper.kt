/*
 * Deletes everything inside the app's internal cache directory but keeps the directory itself.
 */
package dk.pelvezo.androidbooking.storage.helper

import android.content.Context
import java.io.File

class StorageFileHelper(private val context: Context) {

	fun wipeCacheFiles() {
		context.cacheDir.absoluteFile.listFiles()?.forEach {
			it.deleteRecursively()
		}
	}

}
