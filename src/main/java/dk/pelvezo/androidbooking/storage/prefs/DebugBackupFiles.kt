/*
 * Copies selected app data into backup/files and backup/shared_prefs under the first external
 * cache directory. A restore first takes that backup, then replaces the app's files and
 * shared_prefs folders from restore/files and restore/shared_prefs when both hold entries, and
 * deletes those sources. IOExceptions are shown through DEBUG.toast instead of reaching the
 * caller.
 */
package dk.pelvezo.androidbooking.storage.prefs

import android.content.Context
import android.os.Environment
import android.util.Log
import androidx.core.content.ContextCompat
import dk.pelvezo.androidbooking.application.AppVersionInfo
import dk.pelvezo.androidbooking.application.DeviceSecurityTools
import dk.pelvezo.androidbooking.application.injection.getTAG
import dk.pelvezo.androidbooking.configuration.DEBUG
import java.io.File
import java.io.IOException

class DebugBackupFiles(private val context: Context) {
    private val cacheDir = context.cacheDir.absoluteFile
    private val filesDir = context.filesDir.absoluteFile
    private val sharedPrefsDir = File(filesDir, "../shared_prefs")
    private val sharedPrefsMainFile = PreferenceManager.getSharedPreferencesFile(context, AppVersionInfo(context, DeviceSecurityTools(context)))

    private fun mkdirOrFail(file: File) {
        if (!file.exists()) {
            if (!file.mkdir()) {
                throw IOException("Failed to create parent $file")
            }
        }
    }

    /**
     * This empties the three folders but keeps the folders themselves. A missing folder gives a
     * null listing and is skipped.
     */
    fun deleteAllData() {
        filesDir.listFiles()?.forEach { it.deleteRecursively() }
        cacheDir.listFiles()?.forEach { it.deleteRecursively() }
        sharedPrefsDir.listFiles()?.forEach { it.deleteRecursively() }
    }

    fun restoreDataFromSdCache() {
        try {
            (ContextCompat.getExternalCacheDirs(context).firstOrNull())?.let {
                // The backup reports its own IOExceptions, so a failed backup does not stop the
                // restore that follows.
                deleteExistingBackupAndCopyAllDataToFolder(it)
                restore(it)
            }
        } catch (e: IOException) {
            DEBUG.toast("Failed copy data to SD: " + e.message)
        }
    }

    private fun restore(root: File) {
        val restoreDir = File(root, "restore")
        val restoreFiles = File(restoreDir, "files")
        val restorePrefs = File(restoreDir, "shared_prefs")
        val restorePrefsFiles = restorePrefs.listFiles()
        val restoreFileFiles = restoreFiles.listFiles()
        // Both sources must be non-empty. Otherwise nothing is replaced, and the only change is
        // creating the restore folder when it is absent.
        if (restoreFileFiles != null
            && restoreFileFiles.isNotEmpty()
            && restorePrefsFiles != null
            && restorePrefsFiles.isNotEmpty()) {
            Log.i("DebugBackupFiles", "Running Restore")

            filesDir.deleteRecursively()
            filesDir.mkdir()

            sharedPrefsDir.deleteRecursively()
            sharedPrefsDir.mkdir()

            restoreFiles.copyRecursively(filesDir, true)
            // Only the top level of restore/shared_prefs is copied. copyTo finds no existing
            // target because the folder was just recreated empty.
            restorePrefsFiles.forEach { it.copyTo(File(sharedPrefsDir, it.name)) }

            restoreFiles.deleteRecursively()
            restorePrefs.deleteRecursively()
            Log.w(getTAG(), "Finished restoring app data")
        } else {
            if (!restoreDir.exists()) {
                restoreDir.mkdir()
            }
        }
    }

    fun backupDataToSd() {
        try {
            if (Environment.MEDIA_MOUNTED != Environment.getExternalStorageState()) {
                throw IOException("SD not mounted")
            }
            (ContextCompat.getExternalCacheDirs(context).firstOrNull())?.let {
                deleteExistingBackupAndCopyAllDataToFolder(it)
            }
        } catch (e: IOException) {
            DEBUG.toast("Failed copy data to SD: " + e.message)
        }
    }

    private fun deleteExistingBackupAndCopyAllDataToFolder(root: File) {
        try {
            Log.i("DebugBackupFiles", "Running Backup")
            val backupDir = File(root, "backup")
            val backupFiles = File(backupDir, "files")
            val backupPrefs = File(backupDir, "shared_prefs")
            backupDir.deleteRecursively()
            // The parent is the given root. mkdir creates a single level, so the root's own parent
            // must already exist.
            backupDir.parentFile?.let { mkdirOrFail(it) }
            mkdirOrFail(backupDir)
            mkdirOrFail(backupFiles)
            mkdirOrFail(backupPrefs)

            // Only top-level entries are kept. For example, settings.json and log.txt are copied,
            // while PersistedInstallation.x.json is skipped.
            filesDir.listFiles()?.filter {
                (it.name.endsWith(".json") && !it.name.startsWith("PersistedInstallation")) || it.name.endsWith(".txt") || it.name == "PlacesAndFavouritesV2.bin"
            }?.forEach(){
                it.copyInto(backupFiles)
            }

            sharedPrefsMainFile.copyInto(backupPrefs)
        } catch (e: IOException) {
            DEBUG.toast("Failed copy data to SD: " + e.message)
        }
    }

    /**
     * Throws IOException unless dir exists and is a directory. copyTo does not overwrite, which
     * works here because the backup folders are recreated empty.
     */
    fun File.copyInto(dir: File) {
        if (!dir.exists()) {
            throw IOException("Dir does not exists")
        }

        if (!dir.isDirectory) {
            throw IOException("Given path is not a directory")
        }

        this.copyTo(File(dir, this.name))
    }
}
