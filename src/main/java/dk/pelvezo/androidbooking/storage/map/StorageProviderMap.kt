/*
 * Long-keyed store that DefaultMapStorageLayer uses as either its cache tier or its file tier.
 */
package dk.pelvezo.androidbooking.storage.map

interface StorageProviderMap<T> {
    fun listAllKeys(): Set<Long>
    fun load(key: Long): T?
    fun save(key: Long, value: T)
    fun delete(key: Long)
    /***
     * Wait for completion of updates
     */
    fun waitForCompletion()
}
