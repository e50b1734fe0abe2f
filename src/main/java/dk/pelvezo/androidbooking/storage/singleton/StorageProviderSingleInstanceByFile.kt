/*
 * Stores a single value through a Serializer. Load, save, delete and the completion wait are each
 * passed straight to the serializer under one fixed key.
 */
package dk.pelvezo.androidbooking.storage.singleton

import dk.pelvezo.androidbooking.application.injection.AppRootComponentBase
import dk.pelvezo.androidbooking.storage.serializer.Serializer

class StorageProviderSingleInstanceByFile<T: Any>(
    app: AppRootComponentBase,
    private val serializer: Serializer<T>,
    ) : StorageProviderSingleInstance<T> {


    override fun load() =
        serializer.load(KEY)

    override fun save(value: T) {
        serializer.save(KEY, value)
    }

    override fun waitForCompletion() {
        serializer.waitForUpdateCompletion()
    }

    override fun delete() {
        serializer.deleteIfExists(KEY)
    }

    companion object {
        /**
         * Every call uses this same key, so this provider only ever reads and writes one entry.
         */
        private const val KEY = ""
    }
}
