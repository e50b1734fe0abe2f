/*
 * Serializable holder for the cached centrals: a mutable map from cache key to Central.
 */
package dk.pelvezo.androidbooking.managers.centralLegacyData.model

import dk.pelvezo.androidbooking.managers.centralLegacyData.model.centraldata.Central
import kotlinx.serialization.Serializable

@Serializable
class CentralLegacyCacheData {
    val map: MutableMap<String, Central> = mutableMapOf()
}
