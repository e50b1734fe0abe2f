/*
 * The backend for one stored value. DefaultStorageLayerForSingleton treats a null load as nothing
 * stored.
 */
package dk.pelvezo.androidbooking.storage.singleton

interface StorageProviderSingleInstance<T> {
    fun load(): T?
    fun save(value: T)
    fun waitForCompletion()
    fun delete()
}
