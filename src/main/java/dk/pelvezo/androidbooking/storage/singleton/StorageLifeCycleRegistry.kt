/*
 * The registration point for singleton storage layers, which are added and removed one at a time.
 */
package dk.pelvezo.androidbooking.storage.singleton

interface StorageLifeCycleRegistry {
    fun register(storage: StorageLayerForSingleton<*>)
    fun unregister(storage: StorageLayerForSingleton<*>)
}
