/*
 * A storage layer with an explicit save and an update that returns the action's own result.
 */
package dk.pelvezo.androidbooking.storage.singleton

interface StorageLayerForSingleton<T> : StorageLayer<T> {
    fun save()
    fun <R> update(waitForCompletion: Boolean = false, action: (t: T) -> R): R
}
