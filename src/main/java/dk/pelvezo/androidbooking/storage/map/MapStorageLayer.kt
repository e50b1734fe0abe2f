/*
 * Defines a storage contract keyed by Long, with factories that build a DefaultMapStorageLayer.
 * The layer is either held only in memory or backed by one serialized entry per key, with the key
 * set kept in a separate serialized key list.
 */
package dk.pelvezo.androidbooking.storage.map

import dk.pelvezo.androidbooking.application.injection.AppLogComponent
import dk.pelvezo.androidbooking.application.injection.AppRootComponentBase
import dk.pelvezo.androidbooking.storage.model.StorageNameWithType
import dk.pelvezo.androidbooking.storage.model.serializer
import dk.pelvezo.androidbooking.storage.serializer.Serializer

interface MapStorageLayer<T> {

    companion object {
        fun <T> createInMemory(
            app: AppRootComponentBase,
        ) : DefaultMapStorageLayer<T> = DefaultMapStorageLayer(app, null)

        /**
         * The given app must also be an AppRootComponentBase, because the cast throws otherwise;
         * both serializers are derived from the storage descriptors.
         */
        fun <T : Any> create(
            app: AppLogComponent,
            storage: StorageNameWithType<T>,
            keyStorage: StorageNameWithType<StorageProviderKeyList>
        ): DefaultMapStorageLayer<T> = this.create(app as AppRootComponentBase,
            storage.serializer(app),
            keyStorage.serializer(app)
        )

        fun <T : Any> create(
            app: AppRootComponentBase,
            serializer: Serializer<T>,
            keySerializer: Serializer<StorageProviderKeyList>
        ): DefaultMapStorageLayer<T> =
            DefaultMapStorageLayer(app, StorageProviderMapByFile(
                app,
                serializer,
                keySerializer
            ))
    }

    fun listAllKeys(): Set<Long>

    /**
     * The declared element type allows null, but the default implementation drops any key whose
     * value cannot be loaded.
     */
    fun getAll(): List<T?>

    fun get(key: Long): T?

    /**
     * Update without identifier
     */
    fun set(key: Long, value: T): T
    fun delete(key: Long)

    /***
     * Wait for completion of updates
     */
    fun waitForCompletion()
}
