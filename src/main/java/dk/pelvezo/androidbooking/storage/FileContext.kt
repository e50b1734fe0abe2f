package dk.pelvezo.androidbooking.storage

import android.content.Context
import android.os.Environment
import androidx.core.content.ContextCompat
import dk.pelvezo.androidbooking.storage.model.StorageLocation
import java.io.File

class FileContext(context: Context) {
	companion object {
		// TODO static method getFilePath() replace with FileContext instance

		// TODO make storage encrypted like sharedPreference
		private lateinit var INSTANCE: FileContext

		/**
		 * Must run before any call to getFilesPath; until then the lateinit INSTANCE throws
		 * UninitializedPropertyAccessException.
		 */
		fun init(fileContext: FileContext) {
			INSTANCE = fileContext
		}

		@Deprecated("Use app.fileContext.getFilesPath()")
		fun getFilesPath(filename: String): File = INSTANCE.filesPath(filename)
	}

	val filesRoot: File
	private val cacheRoot: File
	private val bnrTestDirectory: File

	private val cacheSdRoot: File // somebody else can delete this dir; so always prefer cacheDir
	private val filesSdRoot: File // TODO currently not used because filesDir is preferred now

	// first external dir if it exists, otherwise the fallback
	private fun sdRoot(externalDirs: Array<File?>, fallback: File): File =
		if (externalDirs.isNullOrEmpty() || externalDirs[0] == null || !externalDirs[0]!!.exists() ) {
			fallback
		} else {
			externalDirs[0]!!
		}

	/**
	 * Deletes the directories themselves, not just their contents. With no usable external cache,
	 * cacheSdRoot is cacheRoot, so the second delete finds nothing.
	 */
	fun wipeCacheDirs() {
		cacheSdRoot.deleteRecursively()
		cacheRoot.deleteRecursively()
	}

	init {
		// main cache
		cacheRoot = context.cacheDir.absoluteFile

		// main files;  internal storage
		// (prefer over sd, in case user remove sd card)
		filesRoot = context.filesDir.absoluteFile

		// A fixed folder under the shared external storage root, outside the app-specific
		// directories.
		bnrTestDirectory = getPublicExternalFilesDir("BNR")

		// Falls back to the internal cache when the first external cache dir is missing or null.
		cacheSdRoot = sdRoot(ContextCompat.getExternalCacheDirs(context), cacheRoot)

		filesSdRoot = sdRoot(ContextCompat.getExternalFilesDirs(context, null), filesRoot)
	}

	fun cachePath(filename: String) = File(cacheRoot, filename)

	fun filesPath(filename: String) = File(filesRoot, filename)

 	private fun getPublicExternalFilesDir(dirName: String): File {
		return File(Environment.getExternalStorageDirectory(), dirName)
	}

	fun rootByLocation(storageLocation: StorageLocation): File {
		return when (storageLocation) {
			StorageLocation.Cache -> cacheRoot
			StorageLocation.Files -> filesRoot
			StorageLocation.BnrSdCardDirectoryForTest -> bnrTestDirectory
		}
	}

}
