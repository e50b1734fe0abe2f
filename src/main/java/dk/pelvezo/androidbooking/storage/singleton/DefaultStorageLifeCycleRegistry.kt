/*
 * Keeps a list of singleton storage layers. Whenever the watched activity stops, it saves every
 * registered layer and then waits for each one to finish writing.
 */
package dk.pelvezo.androidbooking.storage.singleton

import android.app.Application
import android.util.Log
import dk.pelvezo.androidbooking.application.injection.getTAG
import dk.pelvezo.androidbooking.configuration.DEBUG

internal class DefaultStorageLifeCycleRegistry(application: Application) : StorageLifeCycleRegistry {
    private val registeredStorage = mutableListOf<StorageLayerForSingleton<*>>()

    init {
        application.registerActivityLifecycleCallbacks(StorageApplicationLifecycleListener{
            if(DEBUG.ENABLED) Log.d(getTAG(this), "Storage onStop save all - started ")
            // Every save is issued before the first wait, so the callback returns only after every
            // layer reports completion.
            registeredStorage.forEach(StorageLayerForSingleton<*>::save)
            registeredStorage.forEach(StorageLayerForSingleton<*>::waitForCompletion)
            if(DEBUG.ENABLED) Log.d(getTAG(this), "Storage onStop save all - finished")
        })
    }

    override fun register(storage: StorageLayerForSingleton<*>) {
        // Duplicates are not checked, so a layer added twice is saved twice on each stop.
        registeredStorage.add(storage)
    }

    override fun unregister(storage: StorageLayerForSingleton<*>) {
        registeredStorage.remove(storage)
    }
}
