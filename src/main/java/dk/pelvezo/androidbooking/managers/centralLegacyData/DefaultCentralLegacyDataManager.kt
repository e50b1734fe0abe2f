/*
 * Keeps Central objects in a string-keyed map held by a singleton storage layer. Reads go to the
 * map directly, and changes run inside storage.update. Every public method is synchronized on this
 * manager, and server and central ids become keys through CentralCacheData's scheme.
 */
package dk.pelvezo.androidbooking.managers.centralLegacyData

import dk.pelvezo.androidbooking.application.injection.ServiceComponent
import dk.pelvezo.androidbooking.configuration.DebugConfig
import dk.pelvezo.androidbooking.managers.centralData.model.CentralCacheData
import dk.pelvezo.androidbooking.managers.centralLegacyData.model.CentralLegacyCacheData
import dk.pelvezo.androidbooking.managers.centralLegacyData.model.centraldata.Central
import dk.pelvezo.androidbooking.storage.singleton.DefaultStorageLayerForSingleton

class DefaultCentralLegacyDataManager(
    val app: ServiceComponent,
    private val storage: DefaultStorageLayerForSingleton<CentralLegacyCacheData>,
    private val debug: DebugConfig = app.debugConfig
) : CentralLegacyDataManager {


    /**
     * [CentralLegacyCacheData] - holds the cached central data: map of centrals keyed by their cache key
     */
    private val data: CentralLegacyCacheData
        get() = storage.instance


    init {
        // When the debug flag is set, the map is emptied once at construction, before any caller
        // can read it.
        if (debug.delete.deleteCentralDataOnStartup) {
            data.map.clear()
        }
    }

    @Synchronized
    override fun getCentrals(): Collection<Central> {
        // Copies the values into a list, so callers get a snapshot that later puts or removes
        // leave unchanged.
        return data.map.values.toList()
    }

    @Synchronized
    override operator fun get(serverId: Int, centralId: Int): Central? {
        return this[createCacheKey(serverId, centralId)]
    }

    @Synchronized
    override operator fun get(cacheKey: String): Central? {
        return data.map[cacheKey]
    }

    @Synchronized
    override fun put(centrals: List<Central>) {
        storage.update {
            // Each central goes under its own cacheKey, so a later central with the same key
            // replaces the earlier one, even within one batch.
            centrals.forEach { central ->
                data.map[central.cacheKey] = central
            }
        }
    }

    @Synchronized
    override fun remove(cacheKey: String) {
        storage.update {
            it.map.remove(cacheKey)
        }
    }

    @Synchronized
    override fun clear() {
        storage.update {
            data.map.clear()
        }
    }

    companion object {
        fun createCacheKey(serverId: Int, centralId: Int): String {
            return CentralCacheData.createCacheKey(serverId, centralId)
        }
    }
}
