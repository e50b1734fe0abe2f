/*
 * Declares how callers look up the stored logo version of a central and build its logo URL, given
 * the server as an id, legacy info or trip info. It also declares how a batch of version changes
 * is applied.
 */
package dk.pelvezo.androidbooking.managers.centralLogo

import dk.pelvezo.androidbooking.model.legacy.booking.LegacyServerInfo
import dk.pelvezo.androidbooking.model.trip.TripServerInfo

interface CentralLogoManager {

    fun getVersion(cacheKey: String): Int?
    fun getVersion(serverId: Int, centralId: Int): Int?
    fun getUrl(serverId: Int, centralId: Int): String
    fun getUrl(serverInfo: LegacyServerInfo, centralId: Int): String
    fun getUrl(serverInfo: TripServerInfo, centralId: Int): String

    fun update(changes: MutableMap<String, Int>)
}
