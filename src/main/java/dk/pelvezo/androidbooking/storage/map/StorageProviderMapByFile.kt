/*
 * Saves each value as its own serialized entry, named by the key in decimal. The key set is
 * tracked in a separate singleton key list, which is updated after every save or delete. The first
 * listAllKeys call reconciles that list against the entries the serializer finds on disk. Loads
 * only read entries whose key is listed.
 */
package dk.pelvezo.androidbooking.storage.map

import dk.pelvezo.androidbooking.application.injection.AppRootComponentBase
import dk.pelvezo.androidbooking.storage.serializer.Serializer
import dk.pelvezo.androidbooking.storage.singleton.DefaultStorageLayerForSingleton

class StorageProviderMapByFile<T : Any>(
    app: AppRootComponentBase,
    private val serializer: Serializer<T>,
    private val keySerializer: Serializer<StorageProviderKeyList>,
) : StorageProviderMap<T> {

    private var isVerified = false
    private val keyStorage = DefaultStorageLayerForSingleton.create(app, keySerializer) { StorageProviderKeyList() }
    /**
     * Resolved once, on first use, from the loaded key-list instance.
     */
    private val keys by lazy {
        keyStorage.instance.keys
    }

    @Synchronized
    override fun listAllKeys(): Set<Long> {
        // On first call, reconcile the stored key list with the files actually on disk
        if ( !isVerified ) {
            // The serializer's log is required here. Until it is available the check throws before
            // marking the list verified, so a later call retries the check.
            val log = keySerializer.appLog() ?: error("Wait till I have appLog ready")
            waitForCompletion()
            val fileKeys = keys
            // Entry names that do not parse as Long are ignored; for example "12" becomes 12, but
            // "tmp" is dropped.
            val diskKeys = serializer.listAllStoredKeys().mapNotNull { it.toLongOrNull() }
            val missingFiles = fileKeys.subtract(diskKeys)
            val extraFiles = diskKeys.subtract(fileKeys)
            if (missingFiles.isNotEmpty() || extraFiles.isNotEmpty()) {
                log.error("StorageProviderByKeys ${serializer.label}: Keys list and files differ: Extra keys missing on disk $missingFiles, Extra files but no keys $extraFiles")
                keyStorage.update(waitForCompletion = true) {
                    it.keys.removeAll(missingFiles)
                    it.keys.addAll(extraFiles)
                }
            }
            isVerified = true
        }
        // Returns a copy, so callers cannot change the tracked set.
        return keys.toSet()
    }

    @Synchronized
    override fun load(key: Long) : T? =
        if (keys.contains(key)) serializer.load(key.toString()) else null

    @Synchronized
    override fun save(key: Long, value: T) {
        serializer.save(key.toString(), value)
        keyStorage.update {
            it.keys.add(key)
        }
    }

    @Synchronized
    override fun delete(key: Long) {
        serializer.deleteIfExists(key.toString())
        keyStorage.update {
            it.keys.remove(key)
        }
    }

    override fun waitForCompletion() {
        serializer.waitForUpdateCompletion()
        keyStorage.waitForCompletion()
    }

}
