/*
 * Keeps the value in a field only, so it is lost along with the object. Waiting does nothing
 * because each save finishes immediately.
 */
package dk.pelvezo.androidbooking.storage.singleton

import dk.pelvezo.androidbooking.application.injection.AppRootComponentBase

class StorageProviderSingleInstanceByMemory<T>(app: AppRootComponentBase,) : StorageProviderSingleInstance<T> {
    var cache: T? = null
    override fun load() = cache
    override fun save(value: T) {
        cache = value
    }
    override fun waitForCompletion() { }
    override fun delete() {
        this.cache = null
    }
}
