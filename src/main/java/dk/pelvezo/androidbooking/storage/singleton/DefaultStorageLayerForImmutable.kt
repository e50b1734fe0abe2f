/*
 * Keeps one value of type T in an in-memory cache placed in front of an optional persistent
 * storage, and falls back to defaultConstructor when neither holds a value. Reads go through
 * instance, which fills the cache on a miss. update writes the new value to storage first and then
 * to the cache. When storage exists, init starts the first load, and listeners registered with
 * onLoad are queued until that load completes; without storage they run at once. create wires up a
 * file-backed storage from a serializer.
 */
package dk.pelvezo.androidbooking.storage.singleton

import dk.pelvezo.androidbooking.appLogService.appLog.AppLog
import dk.pelvezo.androidbooking.application.injection.AppRootComponentBase
import dk.pelvezo.androidbooking.server.observeOnMainThread
import dk.pelvezo.androidbooking.storage.helper.CacheCommonHelper
import dk.pelvezo.androidbooking.storage.serializer.Serializer

import io.reactivex.Single

class DefaultStorageLayerForImmutable<T>(app: AppRootComponentBase,
                                         appLog: AppLog?,
                                         private val defaultConstructor: () -> T, // default constructor for the type in question
                                         private val label: String,
                                         private val storage: StorageProviderSingleInstance<T>?,
                                         private val cacheStorage: StorageProviderSingleInstance<T> = StorageProviderSingleInstanceByMemory(app))
    : StorageLayerForImmutable<T>
{
    /**
     * Set once the initial load has delivered its value, or at once when there is no storage;
     * onLoad checks it to decide between calling a listener and queueing it.
     */
    private var isDataLoaded = false
    /**
     * Listeners stay in the list after they fire; it holds only those added before loading
     * finished.
     */
    private val onLoadListeners = mutableListOf<((T) -> (Unit))>()

    init {
        if (storage != null) {
            // The block reads instance, which loads storage into the cache, and passes the value
            // through observeOnMainThread before the flag is set and the queued listeners receive
            // it.
            CacheCommonHelper.initializeInBackground(appLog, label) {
                Single.just(
                    // Note: should we be able to throw exception, the call must be scoped into main thread like below anyway
                    instance)
                    .observeOnMainThread()
                    .subscribe {
                        isDataLoaded = true
                        for (listener in onLoadListeners)
                            listener(it)
                    }
            }
        } else {
            isDataLoaded = true
        }

        // Passes waitForCompletion to the lifecycle listener so pending writes of both providers
        // can be awaited.
        app.registerActivityLifeCycleListener(
            StorageApplicationLifecycleListener(::waitForCompletion))
    }

    override val instance: T @Synchronized get() {
        // The lookup order is cache, then storage, then defaultConstructor; a value found in
        // storage or freshly constructed is saved to the cache, so later reads stop at the cache.
        var x = cacheStorage.load()
        if (x == null) {
            x = storage?.load()
            if (x != null)
                cacheStorage.save(x)
        }

        if (x == null) {
            x = defaultConstructor()
            cacheStorage.save(x)
        }

        return x!!
    }

    override fun onLoad(listener: (T) -> (Unit)) {
        if (isDataLoaded)
            listener(instance)
        else
            onLoadListeners.add(listener)
    }

    @Synchronized
    override fun update(waitForCompletion: Boolean, action: (T) -> (T))  {
        save(action(instance), waitForCompletion)
    }

    private fun save(value: T, waitForCompletion: Boolean) {
        // Persistent storage is written before the cache, and both receive the same value.
        storage?.save(value)
        cacheStorage.save(value)

        if (waitForCompletion)
            waitForCompletion()
    }

    override fun waitForCompletion() {
        storage?.waitForCompletion()
        cacheStorage.waitForCompletion()
    }

    override fun delete() {
        storage?.delete()
        cacheStorage.delete()
    }

    companion object {
        fun <T : Any> create(app: AppRootComponentBase, serializer: Serializer<T>, defaultConstructor: () -> T): DefaultStorageLayerForImmutable<T> {
            // The cache defaults to StorageProviderSingleInstanceByMemory; label and appLog come
            // from the serializer.
            val defaultStorage = StorageProviderSingleInstanceByFile(app, serializer)
            return DefaultStorageLayerForImmutable(
                app = app,
                appLog = serializer.appLog(),
                defaultConstructor = defaultConstructor,
                label = serializer.label,
                storage = defaultStorage)
        }
    }
}
