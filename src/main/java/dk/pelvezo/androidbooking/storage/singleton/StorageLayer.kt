/*
 * Read access to a stored value, plus a wait for pending writes.
 */
package dk.pelvezo.androidbooking.storage.singleton

interface StorageLayer<T> {
    val instance: T
    fun waitForCompletion()
}
