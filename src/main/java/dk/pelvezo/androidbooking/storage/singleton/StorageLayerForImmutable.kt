/*
 * A storage layer whose update replaces the value with the action's result.
 */
package dk.pelvezo.androidbooking.storage.singleton

interface StorageLayerForImmutable<T> : StorageLayer<T> {
    fun onLoad(listener: (T) -> Unit)
    fun update(waitForCompletion: Boolean = false, action: (t: T) -> T)
    fun delete()
}
