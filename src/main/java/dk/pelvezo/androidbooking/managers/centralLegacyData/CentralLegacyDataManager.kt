/*
 * Declares a store of Central objects, looked up by server and central id or by cache key, filled
 * in batches, removed or cleared.
 */
package dk.pelvezo.androidbooking.managers.centralLegacyData

import dk.pelvezo.androidbooking.managers.centralLegacyData.model.centraldata.Central

interface CentralLegacyDataManager {

    fun getCentrals(): Collection<Central>

    operator fun get(serverId: Int, centralId: Int): Central?
    operator fun get(cacheKey: String): Central?

    fun put(centrals: List<Central>)

    fun remove(cacheKey: String)

    fun clear()

}
