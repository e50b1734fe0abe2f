/*
 * Holds values in a mutable map, with load, save and delete synchronized on the instance.
 * waitForCompletion has nothing to wait for.
 */
package dk.pelvezo.androidbooking.storage.map

class StorageProviderMapInMemory<T> : StorageProviderMap<T> {

    var data = mutableMapOf<Long, T>()

    /**
     * Returns the map's live key view, not a copy.
     */
    override fun listAllKeys(): Set<Long> = data.keys

    @Synchronized
    override fun load(key: Long): T? = data.get(key)

    @Synchronized
    override fun save(key: Long, value: T) {
        data[key] = value
    }

    @Synchronized
    override fun delete(key: Long) {
        data.remove(key)
    }

    override fun waitForCompletion() {
    }
}
