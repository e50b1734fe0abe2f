package dk.pelvezo.androidbooking.managers.centralData.model

import dk.pelvezo.androidbooking.managers.booking.model.CentralInfo
import dk.pelvezo.androidbooking.util.AssertThread
import kotlinx.serialization.Serializable

/**
 * Cache of centrals, keyed by server id and central id
 */
@Serializable
class CentralCacheData(val map: MutableMap<String, CentralInfo> = mutableMapOf()) {

    companion object {
        /**
         * Server 3 and central 17 give "3_17".
         */
        fun createCacheKey(serverId: Int, centralId: Int) = "${serverId}_$centralId"
    }

    fun getByKey(cacheKey: String): CentralInfo? {
        return map[cacheKey]
    }

    fun getById(serverId: Int, centralId: Int): CentralInfo? {
        return map[createCacheKey(serverId, centralId)]
    }

    /**
     * Add a central to the data, either overriding existing or adding completely new
     */
    fun put(central: CentralInfo) {
        // Puts must come from the UI thread; remove and clear do not check this.
        AssertThread.ui()
        map[central.cacheKey()] = central
    }

    fun remove(serverId: Int, centralId: Int) {
        map.remove(createCacheKey(serverId, centralId))
    }

    fun clear() {
        map.clear()
    }

    override fun toString() = "CentralCacheData(map=$map)"
}
