/*
 * Layers an in-memory cache over an optional file-backed provider. Writes and deletes go to the
 * file provider first and then to the cache. With no file provider it acts as a plain in-memory
 * map.
 */
package dk.pelvezo.androidbooking.storage.map

import dk.pelvezo.androidbooking.application.injection.AppRootComponentBase

class DefaultMapStorageLayer<T>(
    app: AppRootComponentBase,
    private val fileStorage: StorageProviderMap<T>?,
    private val cacheStorage : StorageProviderMap<T> = StorageProviderMapInMemory(),
) : MapStorageLayer<T> {

    override fun listAllKeys(): Set<Long> =
        fileStorage?.listAllKeys() ?: cacheStorage.listAllKeys()

    override fun getAll() = listAllKeys().mapNotNull { get(it) }

    /**
     * On a cache miss the read falls through to the file provider, and a found value is stored in
     * the cache so later reads skip the file.
     */
    override fun get(key: Long) = (cacheStorage.load(key) ?: fileStorage?.load(key)?.also {
        cacheStorage.save(key,it)
    })

    override fun set(key: Long, value: T): T = value.also {
        fileStorage?.save(key,value)
        cacheStorage.save(key,value)
    }

    override fun delete(key: Long) {
        fileStorage?.delete(key)
        cacheStorage.delete(key)
    }

    override fun waitForCompletion() {
        fileStorage?.waitForCompletion()
        cacheStorage.waitForCompletion()
    }
}
