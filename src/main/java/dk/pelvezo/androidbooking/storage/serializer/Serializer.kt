/*
 * Persists objects of one storage type as JSON files, one file per id, in a directory derived from
 * the storage name. Saves encode on the calling thread into a pending id-to-JSON map and schedule
 * an UpdaterTask on a named Goro queue; the task drains the map and writes each file through a
 * temporary file and a rename. Loads read and decode synchronously, and a file that fails to
 * decode is renamed with a .bad suffix, which later instances report and the companion helpers can
 * list and log. Deletes go to the same queue, and waitForUpdateCompletion, also hooked to an
 * application lifecycle listener, blocks on the most recently scheduled future.
 */
package dk.pelvezo.androidbooking.storage.serializer

import android.util.Log
import androidx.annotation.MainThread
import androidx.annotation.VisibleForTesting
import androidx.annotation.WorkerThread
import com.google.gson.JsonSyntaxException
import com.stanfy.enroscar.goro.Goro
import com.stanfy.enroscar.goro.ObservableFuture
import dk.pelvezo.androidbooking.api.CrashlyticsService
import dk.pelvezo.androidbooking.appLogService.appLog.AppLog
import dk.pelvezo.androidbooking.appLogService.appLog.LogTag
import dk.pelvezo.androidbooking.application.injection.AppLogComponent
import dk.pelvezo.androidbooking.application.injection.AppRootComponentBase
import dk.pelvezo.androidbooking.application.injection.ServiceComponent
import dk.pelvezo.androidbooking.application.injection.appLog as rootAppLog
import dk.pelvezo.androidbooking.configuration.DEBUG
import dk.pelvezo.androidbooking.exceptions.AppLogReportException
import dk.pelvezo.androidbooking.extensions.toDate
import dk.pelvezo.androidbooking.extensions.toFormattedString
import dk.pelvezo.androidbooking.storage.FileContext
import dk.pelvezo.androidbooking.storage.model.getDirectory
import dk.pelvezo.androidbooking.storage.model.getDirectoryFromRoot
import dk.pelvezo.androidbooking.storage.model.filePrefix
import dk.pelvezo.androidbooking.storage.model.getRoot
import dk.pelvezo.androidbooking.storage.model.StorageName
import dk.pelvezo.androidbooking.storage.model.StorageNameWithType
import dk.pelvezo.androidbooking.storage.model.StorageThreadSafety
import dk.pelvezo.androidbooking.storage.singleton.StorageApplicationLifecycleListener
import dk.pelvezo.androidbooking.util.AssertThread
import dk.pelvezo.androidbooking.util.Base64Util
import dk.pelvezo.util.FileUtil
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.util.concurrent.Callable

/**
 * Generic over the stored type T; every default is pulled from storageNameWithType or the app
 * component, so tests can pass the Goro queue, root, file context, Json instance and previous
 * version code directly.
 */
class Serializer
<T : Any>(
    private val app: AppRootComponentBase,
    private val appLog : AppLog?,
    private val storageNameWithType: StorageNameWithType<T>,
    private val storageName: StorageName = storageNameWithType.storageName,
    private val kSerializer : KSerializer<T> = storageNameWithType.kSerializer,
    dataObjectThreadSafety: StorageThreadSafety = storageNameWithType.storageThreadSafety,
    private val goro : Goro = app.goro,
    root : File = storageName.storageLocation.getRoot(app),
    private val fileContext : FileContext = app.fileContext,
    private val crashlytics: CrashlyticsService = app.crashlytics,
    private val lastAppVersion : Int = app.appUpdater.oldAppVersionCode,
    private val kson: Json = app.ksonStorage,
) {
    // When false, save checks with AssertThread that it runs on the UI thread before encoding;
    // thread-safe objects skip that check.
    private val isThreadSafeObject : Boolean = dataObjectThreadSafety == StorageThreadSafety.ThreadSafe

    // Casts the component to AppRootComponentBase, so a component that is not also that type
    // throws ClassCastException here; the logger comes from the component.
    constructor
    (
        app : AppLogComponent,
        storageNameWithType: StorageNameWithType<T>,
    ) : this(app as AppRootComponentBase, app.appLog, storageNameWithType)


    // Decodes with the same Json instance and serializer used for files, without touching disk or
    // any bad-file handling.
    fun deserialize(json : String)
            = kson.decodeFromString(kSerializer, json)

    // Prefers the injected logger and falls back to the root application logger, which may also be
    // null early in startup.
    fun appLog(): AppLog? = appLog ?: rootAppLog()
    // Sends a failure to the AppLog when one exists, tagged with the previous app version code;
    // otherwise it goes straight to Crashlytics.
    private fun appLogError(throwable : Throwable)
    {
        val appLog = appLog()
        if (appLog != null)
        {
            appLog.error(LogTag.Serializer, throwable) {
                it.logCrashlytics(false).withExtra1("${lastAppVersion}")
            }
            return
        }
        // app log not setup yet:
        crashlytics.reportExceptionBeforeAppLogInit(throwable, false)
    }

    // Kotlin runs property initializers and init blocks in source order, so this and the fields
    // read by the init block must stay declared above it.
    private val directory = storageName.getDirectoryFromRoot(root)
    private val filenamePrefix = storageName.filePrefix

    companion object {
        private const val TAG = "Serializer"
        private const val GORO_QUEUE_NAME = TAG
        /**
         * File names are prefix + id + ".json", with ".bad" appended for files that failed to
         * parse, e.g. id 42 gives <prefix>42.json and <prefix>42.json.bad.
         */
        private const val serializerExtension = "json"
        private const val serializerExtensionBad = "bad"
        /**
         * These switches only control logcat output; they do not change what is read, written or
         * deleted.
         */
        private val DO_LOG = false
        private val DO_LOG_METHODS = DEBUG.LOG_METHODS && DEBUG.LOG
        private val DO_LOG_CONTENT = false

        @VisibleForTesting
        fun disableUniqueInstanceCheckForTests() { enableUniqueInstanceMap = false }
        private val uniqueInstanceMap = LinkedHashSet<String>()
        private var enableUniqueInstanceMap = true
        // Instances are currently not checked for uniqueness
        private fun checkUniqueInstance(label: String) {
        }
        /**
         * returns filename for [storageName]
         * @param bad Whether to search for the bad file
         */
        fun getFileName(storageName : StorageName, id : String, bad : Boolean = false) =
                storageName.filePrefix+id+getFileSuffix(bad)
        /**
         * Gives ".json" or ".json.bad"; a bad name does not end in ".json", so listing normal keys
         * never picks up bad files.
         */
        private fun getFileSuffix(bad : Boolean = false)
                = ".$serializerExtension" + if (bad) { ".$serializerExtensionBad" } else { "" }

        /**
         * @param bad Whether to search for the bad file
         */
        fun getFile(fileContext: FileContext, storageName: StorageName, id: String, bad : Boolean = false)
                = File(storageName.getDirectory(fileContext), getFileName(storageName, id, bad))

        /**
         * Do not call this method repeatedly since it is expensive to run.
         * Normally do not call this method at all because it is only
         * relevant when there is a bug
         */
        fun listBadFilesForStorage(fileContext: FileContext, storageName: StorageName) : List<File> {
            // For folder storages every file at any depth under the folder ending in .json.bad is
            // returned; otherwise only the single path filename + .json.bad is walked, giving that
            // file if it exists or an empty list.
            val fileSuffix = getFileSuffix(true)
            val root = storageName.storageLocation.getRoot(fileContext)
            return if(storageName.isFolder)
            {
                val folder = File(root, storageName.filename)
                folder.walkTopDown()
                        .filter { path ->
                            val isFile = path.isFile && path.name.endsWith(fileSuffix)
                            isFile
                        }
                        .toList()
            }
            else
            {
                File(root, storageName.filename + fileSuffix)
                        .walkTopDown()
                        .filter { path -> path.isFile && path.name.endsWith(fileSuffix) }
                        .toList()
            }
        }

        /**
         * Do not call this method repeatedly since it is expensive to run.
         * Normally do not call this method at all because it is only
         * relevant when there is a bug
         */
        private fun listAllBadFiles(app : AppRootComponentBase, ) : List<File> {
            // Scans the whole files root recursively, so bad files from every storage are
            // included, not just one.
            val fileSuffix = getFileSuffix(true)
            return app.fileContext.filesRoot
                    .walkTopDown()
                    .filter { path -> path.isFile && path.name.endsWith(fileSuffix) }
                    .toList()
        }

        /**
         * Do not call this method repeatedly since it is expensive and has no access
         * so it would flood the AppLog
         */
        fun logAllBadFilesWithContent(
                app : ServiceComponent,
                appLog: AppLog = app.appLog,
                @VisibleForTesting fileContext: FileContext = app.fileContext,)
        {
            // Logs one summary of all bad files with their modification times, then one entry per
            // file; an exception escaping the loop ends the report and is logged once as an error.
            try {
                val badFiles = listAllBadFiles(app as AppRootComponentBase)
                if (badFiles.isNotEmpty()) {
                    val fileNamesList = badFiles.joinToString("\n") { f -> "${toFileName(f, fileContext)}: ${safeLastModified(f)}" }
                    appLog.error(LogTag.PostUpgradeBadFiles, "PostUpgrade: Bad files exists\n$fileNamesList")
                    {
                        it.withExtra1("${app.appUpdater.oldAppVersionCode}")
                    }
                    badFiles.forEach { f ->
                        val fileName = toFileName(f, fileContext)
                        val (exists, existsSuccess) = safeExists(f)
                        val (content, contentSuccess) = safeReadTextWithError(f)
                        val (length, lengthSuccess) = safeGetSize(f)
                        // Readable files with non-zero length are kept; empty or unreadable ones
                        // are deleted. E.g. a readable 0-byte file is deleted, while a readable
                        // 120-byte file stays.
                        val didDelete = if (contentSuccess && length != 0L) false // keep files that have readable content
                        else safeDelete(f)
                        // Taken after a possible delete; File.lastModified returns 0 for a missing
                        // file, so a deleted file shows the epoch time.
                        val date = safeLastModified(f)
                        // Picks one of three messages: an existing empty file, readable content
                        // with its size, or a read error with the delete result.
                        val info = if (exists && existsSuccess && lengthSuccess && length == 0L && content.isEmpty())
                        { "Empty file (deleted)" }
                        else if (contentSuccess) "With content (size: ${if (lengthSuccess) length else "failed"}, exists=${exists}):\n$content"
                        else "With read error - deleted bad file: $didDelete)"
                        appLog.error(LogTag.PostUpgradeBadFiles, "PostUpgrade: Bad File: $fileName\nLast modified: $date\n$info")
                        {
                            it.withExtra1("${app.appUpdater.oldAppVersionCode}")
                        }
                    }
                }
            } catch (e: Exception) { appLog.error(LogTag.Serializer, AppLogReportException("Failed to list bad files", e)) {
                it.logCrashlytics().withExtra1("${app.appUpdater.oldAppVersionCode}")
            } }
        }
        /**
         * Strips filesRoot plus one separator, e.g. root /data/files and file
         * /data/files/a/x.json.bad give a/x.json.bad; the file must lie under filesRoot.
         */
        private fun toFileName(file: File, fileContext: FileContext)
                = file.path.substring(fileContext.filesRoot.path.length + 1)
        /**
         * Each safe helper turns an exception into a fallback value, so reporting loops keep
         * going; the Pair forms also say whether the call succeeded.
         */
        @VisibleForTesting
        private fun safeReadText(file: File) : String = try {file.readText()} catch (e: Exception) { "Error: $e"}
        @VisibleForTesting
        private fun safeReadTextWithError(file: File) : Pair<String, Boolean> = try {Pair(file.readText(), true)} catch (e: Exception) { Pair("error: ${e.message}",false)}
        @VisibleForTesting
        private fun safeExists(file: File) = try {Pair(file.exists(), true)}catch (e: Exception) { Pair(false,false) }
        /** returns (size, success) */
        @VisibleForTesting
        private fun safeGetSize(file: File) : Pair<Long, Boolean> = try {Pair(file.length(), true)}catch (e: Exception) { Pair(-1L,false) }
        @VisibleForTesting
        private fun safeDelete(file: File) = try {file.delete()}catch (e: Exception) { false }
        /**
         * Formats the time as day-month-year and 24-hour clock; a failure becomes a text note
         * instead of an exception.
         */
        private fun safeLastModified(file: File)
            = try {file.lastModified().toDate().toFormattedString("dd-MM-yyyy HH:mm:ss")} catch (e: Exception) { "(lastModified() error: ${e.message})"}
    }

    val label : String = storageName.toString()
    private val logPrefix: String = "$TAG $label"
    // Holds only the most recent save or delete future; earlier futures are dropped when a new
    // task is scheduled.
    private var lastUpdateFuture: ObservableFuture<Void>? = null
    // Pending JSON per id, guarded by its own monitor because the worker drains it off the main
    // thread.
    private val updateQueue = HashMap<String, String>(10)

    // On construction: checks the directory, reports leftover bad files, and registers a lifecycle
    // listener that waits for pending writes.
    init {
        // Sanity check
        if (storageName.isFolder) {
            // Only reports the conflict; construction continues.
            if (directory.exists() && !directory.isDirectory) {
                appLogError(AppLogReportException("$logPrefix Path exists but isn't a directory: $directory"))
            }
        }

        // Report bad files left over from earlier parse errors
        reportBadFilesWithoutContent()

        app.registerActivityLifeCycleListener(StorageApplicationLifecycleListener {
            waitForUpdateCompletion()
        })
        checkUniqueInstance(label)
    }

    @Suppress("JSON_FORMAT_REDUNDANT_DEFAULT")
    @MainThread
    fun load(id: String, defaultValue: T): T {
        // Returns defaultValue whenever load(id) gives null, that is for a missing, empty or
        // undecodable file.
        var result: T = defaultValue
        try {
            val o = load(id)
            if (o != null) {
                result = o
            }
        } catch (e : JsonSyntaxException) {
            appLogError(AppLogReportException("$logPrefix: Unable to load data from file ${getFileName(id)} due to JSON , continuing with default value", e))
        }
        return result
    }

    @MainThread
    fun readRaw(id: String): String? {
        // Returns the undecoded text, or null when the file is absent or reading failed.
        return readFile(getFile(id))
    }

    /**
     * With [loadBadVersion] the .bad file is read and a parse error does not rename or delete it
     */
    @MainThread
    fun load(id: String, loadBadVersion : Boolean = false): T? {
        if (DO_LOG_METHODS) Log.d(TAG, "$logPrefix Load $id")
        // With loadBadVersion the .json.bad path is read instead of the normal one.
        val file = getFile(id, loadBadVersion)
        val json = readFile(file)
        // Missing, unreadable and empty files all give null without logging a parse error.
        return if (json.isNullOrEmpty()) null
        else {
            try {
                if (DO_LOG_METHODS) Log.d(TAG, "Load " + filenamePrefix+id + ": " + json)
                kson.decodeFromString(kSerializer, json)
            } catch (e: Exception) {
                val whereRenamedToMessage = "\n\nWill rename to ${file.name}.bad"
                if (DEBUG.LOG_DEBUG) Log.e(TAG, "File content error, class=$label, content:\n$json$whereRenamedToMessage", e)
                // A bad file that still fails to parse is left in place, so no .bad.bad file is
                // ever produced.
                if (loadBadVersion) {null}
                else {
                    val badFile = File("${file.absolutePath}.$serializerExtensionBad")
                    // Only one bad copy per id is kept: an older one has its content logged and is
                    // deleted before the new rename.
                    if (badFile.exists()) {
                        val badContent = safeReadText(badFile)
                        val deleteSuccess = safeDelete(badFile)
                        appLog?.error(LogTag.Serializer, "Deleted previous bad file: $badFile, success=$deleteSuccess\nContent of old bad file:\n$badContent")
                    }
                    // change extension to .bad
                    val errMsg = "$logPrefix: Unable to parse file content $label in $file"
                    val fileContentMsg = "File content was:\n$json"
                    try {
                        // If the rename fails the original is deleted, so the next load returns
                        // null instead of failing to parse again.
                        if (file.renameTo(badFile)) // returns true if ok
                        {
                            appLogError(AppLogReportException("$errMsg\nRenamed file to: $badFile\n$fileContentMsg", e))
                        } else {
                            safeDelete(file)
                            appLogError(AppLogReportException("$errMsg\nFailed to rename file to $badFile, deleting\n$fileContentMsg", e))
                        }
                    } catch (e: Exception) {
                        appLogError(AppLogReportException("$errMsg\nFailed to rename file to $badFile, error\n$fileContentMsg", e))
                    }
                    // Every parse failure of the normal file ends in null, so callers fall back to
                    // their defaults.
                    null
                }

            }
        }
    }

    /** returns key from filename, null if filename not valid */
    private fun filenameToKey(file: File, suffix: String) : String?{
        // E.g. prefix "user_" and suffix ".json" turn user_42.json into 42. The length check
        // rejects names where prefix and suffix overlap: prefix "x.json" with name x.json gives
        // null, while user_.json gives an empty key.
        val filename = file.name
        return if (filename.startsWith(filenamePrefix) && filename.endsWith(suffix)
                && filename.length >= filenamePrefix.length + suffix.length )
        {
            filename.subSequence(filenamePrefix.length, filename.length - suffix.length).toString()
        }
        else null
    }

    @MainThread
    fun listAllStoredKeys(bad: Boolean = false): List<String> {
        // Keys come from file names alone, without reading contents; with bad=true it lists ids
        // that have a .json.bad file. Saves still waiting in the queue are not listed.
        try {
            if (!directory.exists()) return emptyList()
            val files = directory.listFiles()
            if (files != null) {
                val suffix = getFileSuffix(bad)
                val filteredFiles = files.toList().filter { it.name.startsWith(filenamePrefix) && it.name.endsWith(suffix) }
                return filteredFiles.mapNotNull { file -> filenameToKey(file, suffix) }
            } else {
                // listFiles returned null although the path exists, as Java does when it is not a
                // directory or on an I/O error; a plain file's bytes are logged as Base64.
                appLog()?.error(LogTag.Serializer, "$logPrefix Unable to list Serializer files:\ndir=${directory}\n" +
                        "isDirectory=${directory.isDirectory}\nisFile=${directory.isFile}" +
                        (if (directory.isFile) {
                    "\nContent: ${Base64Util.safeReadFileBase64(directory)}"
                } else ""))
            }
        } catch (e: Exception) {
            appLog()?.error(LogTag.Serializer, AppLogReportException("$logPrefix Unable to list Serializer files", e))
        }
        return emptyList()
    }

    // Logs only names, sizes and times of this storage's bad files; contents are logged by
    // logAllBadFilesWithContent. Exceptions are swallowed so construction does not fail here.
    private fun reportBadFilesWithoutContent() {
        if (!directory.exists()) return
        try {
            val files = directory.listFiles()
            val files2 = files?.toList()?.filter { it.name.startsWith(filenamePrefix) && it.name.endsWith(getFileSuffix(true)) }
            if (!files2.isNullOrEmpty()) {
                val fileListInfo = files2.joinToString (separator = "\n") { "${toFileName(it, fileContext)}, size=${safeGetSize(it).first}, lastModified=${safeLastModified(it)}" }
                // A previous version code of 170 logs just a count at info level; any other value
                // logs the full list as a warning.
                if (lastAppVersion == 170) {
                    appLog()?.info(LogTag.Serializer, "$logPrefix Bad files found on upgrade from 170, this is expected and fixed: Count=${files2.size}") {
                        it.withExtra1("${lastAppVersion}")
                    }
                } else {
                    appLog()?.warn(LogTag.Serializer, "$logPrefix Bad files found, content will be reported on next version update:\n$fileListInfo") {
                        it.withExtra1("${lastAppVersion}")
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    // mkdir creates only the last path segment, so the parent must already exist; a failure is
    // logged and each following write then fails on its own.
    private fun createDir() {
        if (!directory.exists()) {
            if (!directory.mkdir()) {
                appLog()?.error(LogTag.Serializer, "Unable to create dir $directory")
            }
        }
    }

    private fun getFileName(id: String, bad : Boolean = false) = getFileName(storageName, id, bad)
    private fun getFile(id: String, bad : Boolean = false) = File(directory, getFileName(id, bad))

    // A file that does not exist counts as deleted; an exception from delete gives false.
    private fun safeDelete(file : File) : Boolean {
        val didDelete : Boolean =
            if (file.exists()) {
                var deleteSuccess = false
                try { deleteSuccess = file.delete() } catch (e : Exception) {}
                deleteSuccess
            } else true
        if (DO_LOG_METHODS) {
            Log.d(TAG, "$label DeleteFile (background) $file (file deleted $didDelete)")
        }
        return didDelete
    }

    @MainThread
    fun deleteIfExists(id: String) {
        delete(id, warnIfNotFound = false)
    }

    @MainThread
    fun delete(id: String, bad : Boolean = false) {
        delete(id, warnIfNotFound = true, bad = bad)
    }

    // Both public delete forms end here; the path is fixed now but the removal runs later on the
    // Goro queue.
    @Synchronized
    @MainThread
    private fun delete(id: String, warnIfNotFound: Boolean, bad : Boolean = false) {
        if (DO_LOG_METHODS) Log.d(TAG, "$label Delete $id (scheduled)")
        val file = getFile(id, bad)
        // When deleting the normal file, drop any pending JSON for this id, so a later update task
        // does not write the file back after it has been deleted.
        synchronized(updateQueue) {
            // The .bad file never has pending writes, so only a normal delete clears the entry.
            // E.g. save(a) then delete(a) before the worker runs: the entry is gone, the
            // UpdaterTask writes nothing for a, and the delete task removes any older file.
            if (!bad) updateQueue.remove(id) // Todo: what if this is called during save
        }
        // Replaces the stored future, so waitForUpdateCompletion now waits on this delete instead
        // of an earlier save.
        this.lastUpdateFuture = goro.schedule(GORO_QUEUE_NAME, Callable {
            val deleteSucceeded = safeDelete(file)
            // A missing file already counts as deleted, so this logs only when delete really
            // failed.
            if (!deleteSucceeded && warnIfNotFound) { if (DEBUG.ENABLED) Log.d(TAG, "$label: Unable to delete file ${file.name}") }
            if (DO_LOG_METHODS) Log.d(TAG, "$label DeleteTask (background) completed for id $id")
            null
        } )
    }

    @Synchronized
    @MainThread
    fun save(id: String, obj: T) {
        if (!isThreadSafeObject) {
            AssertThread.uiWithLabel(label)
        }
        if (DO_LOG_METHODS) Log.d(TAG, "$label: Save $id (scheduled)")
        // Encoding happens here on the caller's thread, so the object's state is captured now;
        // later changes are not written unless saved again.
        val json: String = kson.encodeToString(kSerializer, obj)
        synchronized(updateQueue) {
            // put replaces unsaved JSON for the same id, so quick repeated saves end in one write
            // of the newest value.
            updateQueue.put(id, json) // Todo: what if this is called during delete
        }
        // One task is scheduled per save although each task drains the whole map; later tasks may
        // find it empty and write nothing.
        lastUpdateFuture = goro.schedule(GORO_QUEUE_NAME, UpdaterTask())
    }

    /** an inner class allows access to private methods */
    inner class UpdaterTask : Callable<Void?> {
        /**
         * Returns null because Void has no instances; the work itself is draining updateQueue.
         */
        @Throws(Exception::class)
        override fun call(): Void? {
            onExecuteUpdateInBackground()
            return null
        }
    }

    /** Blocks until the last scheduled save or delete has completed */
    @Synchronized
    @MainThread
    fun waitForUpdateCompletion() {
        // Returns at once if nothing was ever scheduled; errors from the task or the wait are
        // logged, not rethrown. The instance lock is held while waiting, so save and delete from
        // other threads block until it ends.
        if (lastUpdateFuture != null) {
            if (DO_LOG_METHODS) Log.d(TAG, "$label waitForUpdateCompletion")
            try {
                lastUpdateFuture!!.get()
            } catch (e: Exception) {
                appLogError(AppLogReportException("$logPrefix: waitForUpdateCompletion",e))
            }
        }
    }

    /** A background thread method, not main thread */
    @WorkerThread
    private fun onExecuteUpdateInBackground() {
        // Copies and clears under the lock so new saves can queue while files are written; a
        // delete arriving after this copy no longer removes the copied entry.
        val list = ArrayList<Map.Entry<String, String>>()
        synchronized(updateQueue) {
            list.addAll(updateQueue.entries)
            updateQueue.clear()
        }
        // Called for every batch, so a directory removed in the meantime is created again.
        createDir()
        for (entry in list) {
            val key = entry.key
            val json = entry.value
            val file = getFile(key)
            writeFile(json, file)
            if (DO_LOG_CONTENT) Log.d(TAG, "Load after save: ${readFile(file)}")
        }
        if (DO_LOG_METHODS) Log.d(TAG, "$logPrefix Save/Update completed in background")
    }

    // Returns null for a missing file; on IOException the file is deleted and null returned, so it
    // also reads as absent next time.
    private fun readFile(file: File): String? {
        if (DO_LOG) Log.d(TAG, "$label: ReadFile: $file")
        var json: String? = null
        if (file.exists()) {
            try {
                json = FileUtil.readFile(file)
            } catch (e: IOException) {
                if (DO_LOG) Log.e(TAG, "$label: readFile Error", e)
                file.delete()
            }
        } else {
            if (DO_LOG) Log.w(TAG, "$label: ReadFile: File does not exist $file")
        }
        return json
    }


    private fun writeFile(jsonContent: String, file: File) {
        // Writes to a sibling .tmp file and renames it over the target, so a write that fails
        // midway leaves the previous .json untouched.
        val tmpFile = File("${file.absolutePath}.tmp")
        /*
        * UTF-8 requires 4 bytes for surrogate pairs, why the content length and file length is
        * mismatch, we could compute the actual required size to create a byte buffer and wrap a stream
        * around that, but this is not technically needed unless you really care about CPU overhead
        * */
        try {
            FileWriter(tmpFile).use { fileWriter ->
                fileWriter.append(jsonContent)
                fileWriter.flush()
            }
            try {
                // Compares bytes with UTF-16 chars; with UTF-8 output non-ASCII text raises the
                // byte count, e.g. "é" is 1 char and 2 bytes, so only a smaller size is treated as
                // suspicious.
                val fileSize = tmpFile.length() // number of bytes in file
                if (fileSize < jsonContent.length) {
                    appLog()?.warn(
                        LogTag.Serializer,
                        "$logPrefix: File size mismatch after writing file but exception was not thrown during writing: file-size in bytes: $fileSize, content-length ${jsonContent.length}. UTF-8 double bytes can cause larger fileSize but it is smaller"
                    ) { it.logCrashlytics() }
                }
            } catch (e: Exception) {
                appLog()?.warn(
                    LogTag.Serializer,
                    "$logPrefix: Unable to get file size after writing temp file $tmpFile"
                ) { it.logCrashlytics() }
            }
            // On rename failure the .tmp remains, the target keeps its old content, and only a
            // warning is logged.
            if (tmpFile.renameTo(file)) { // returns true if ok
                if (DO_LOG_CONTENT) Log.d(TAG, "$label: UpdaterTask Written $file content: $jsonContent")
            } else {
                var tmpFileExists = "Unknown"
                try {
                    tmpFileExists = tmpFile.exists().toString()
                } catch (e3: Exception) {}
                appLog()?.warn(
                    LogTag.Serializer,
                    "$logPrefix: Unable to rename final file: ${file.name}, tmpFile $tmpFile" +
                            "exists: $tmpFileExists"
                ) { it.logCrashlytics() }
            }
        } catch (e: Exception) {
            // Any exception while writing removes the partial .tmp file; the target file is not
            // touched.
            appLog()?.warn(LogTag.Serializer,
                AppLogReportException("$logPrefix: Unable to write file: $tmpFile", e)) { it.toast() }
            if (tmpFile.exists()) tmpFile.delete()
        }
    }
}
