/*
 * Keeps one lazily loaded value of type T behind an optional StorageProviderSingleInstance, and
 * registers itself with the app's storage lifecycle manager when built. Reads go through instance.
 * update runs an action on that value, then saves it, and can block until the write completes.
 */
package dk.pelvezo.androidbooking.storage.singleton

import dk.pelvezo.androidbooking.appLogService.appLog.AppLog
import dk.pelvezo.androidbooking.application.injection.AppRootComponentBase
import dk.pelvezo.androidbooking.storage.helper.CacheCommonHelper
import dk.pelvezo.androidbooking.storage.serializer.Serializer

class DefaultStorageLayerForSingleton<T>(
    private val app: AppRootComponentBase,
    appLog: AppLog?,
    private val defaultConstructor: () -> T,
    val label: String,
    private val storage: StorageProviderSingleInstance<T>?,
) : StorageLayerForSingletonLegacyMigration<T> {
    /**
     * The synchronized lazy loads only once, even when the background initializer and a caller
     * race. A null load falls back to the default value, which is saved at once.
     */
    override val instance: T by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        storage?.load() ?: defaultConstructor().also {
            storage?.save(it)
        }
    }

    init {
        if (storage != null) {
            // The lambda reads instance, which forces the lazy load when it runs.
            CacheCommonHelper.initializeInBackground(appLog, label) { instance }
        }
        app.storageLifecycleManager.register(this)
    }

    @Synchronized
    override fun <R> update(waitForCompletion: Boolean, action: (t: T) -> R): R {
        // The lock is held across the action and the save, so no other update or save sees a
        // half-applied change. The action's result is returned.
        return action(instance).also {
            save()
            if(waitForCompletion) {
                waitForCompletion()
            }
        }

    }

    @Synchronized
    override fun save() {
        storage?.save(instance)
    }

    override fun waitForCompletion() {
        storage?.waitForCompletion()
    }
    // When migration destroy the objects
    @Synchronized
    override fun deleteUnderlyingStorageAndDestroy() {
        storage?.delete()
        app.storageLifecycleManager.unregister(this)
    }

    companion object {
        fun <T : Any> create(
            app: AppRootComponentBase,
            serializer: Serializer<T>,
            defaultConstructor: () -> T,
        ) = DefaultStorageLayerForSingleton(app, serializer.appLog(), defaultConstructor, serializer.label, StorageProviderSingleInstanceByFile(app, serializer))
    }
}
