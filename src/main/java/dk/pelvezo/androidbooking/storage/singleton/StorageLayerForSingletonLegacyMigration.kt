/*
 * A singleton storage layer that can also delete its stored data and be discarded.
 */
package dk.pelvezo.androidbooking.storage.singleton

interface StorageLayerForSingletonLegacyMigration<T> : StorageLayerForSingleton<T> {
    fun deleteUnderlyingStorageAndDestroy()
}
