/*
 * Holds central info in a storage-backed singleton cache and writes it back only when it has
 * changed. Callers add centrals with putCentrals, which marks the cache dirty, and read them with
 * getByKey. registerForActivityEvents ties saving to an activity's lifecycle: ON_STOP saves when
 * dirty, and ON_DESTROY waits on storage.
 */
package dk.pelvezo.androidbooking.managers.centralData

import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import dk.pelvezo.androidbooking.application.injection.ServiceComponent
import dk.pelvezo.androidbooking.application.injection.getTAG
import dk.pelvezo.androidbooking.configuration.DEBUG
import dk.pelvezo.androidbooking.configuration.DebugConfig
import dk.pelvezo.androidbooking.managers.booking.model.CentralInfo
import dk.pelvezo.androidbooking.managers.centralData.model.CentralCacheData
import dk.pelvezo.androidbooking.storage.singleton.DefaultStorageLayerForSingleton

class DefaultCentralDataManager(
    val app: ServiceComponent,
    private val storage: DefaultStorageLayerForSingleton<CentralCacheData>,
    debug: DebugConfig = app.debugConfig,
) : CentralDataManager {

    /**
     * Fetched from storage on first use; lookups, puts and the debug branches in init all share
     * this one instance.
     */
    private val data : CentralCacheData by lazy { storage.instance }
    /**
     * Clearing at startup does not set this flag, so a wiped cache is only written after a later
     * put.
     */
    var dirty = false

    init {
        if (DEBUG.LOG) Log.i(getTAG(this), "Centrals at startup: ${data.map.size}")

        if (debug.delete.deleteCentralDataOnStartup) {
            data.clear()
        }
    }

    override fun putCentrals(centrals: List<CentralInfo>) {
        // CentralCacheData.put asserts the UI thread and replaces any entry with the same key; an
        // empty list still sets dirty.
        centrals.forEach {
            data.put(it)
        }
        dirty = true
    }

    override fun getByKey(cacheKey: String) : CentralInfo? {
        return data.getByKey(cacheKey)
    }

    // -------------------------------------------------------------------------
    // Save data when activity stops
    // -------------------------------------------------------------------------

    override fun registerForActivityEvents(activity: AppCompatActivity) {
        // Every call adds another observer to the given activity.
        activity.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            fun save() {
                if (dirty) {
                    storage.save()
                    dirty = false
                }
                if (DEBUG.LOG) Log.i(getTAG(this), "Centrals at stop: ${data.map.size}")
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun destroy() {
                storage.waitForCompletion()
                if (DEBUG.LOG) Log.i(getTAG(this), "Centrals at destroy: ${data.map.size}")
            }
        })
    }
}
