/*
 * Remembers the user's favourite central. Each pick ranks it above every other available central
 * in the prioritization model and stores it as the last used central key. Selection maps centrals
 * to cache keys, asks the model for one winner and maps the winner back.
 */
package dk.pelvezo.androidbooking.managers.central

import dk.pelvezo.androidbooking.managers.appSettings.AppSettingsManager
import dk.pelvezo.androidbooking.managers.booking.model.CentralInfo
import dk.pelvezo.androidbooking.managers.centralData.CentralDataManager
import dk.pelvezo.androidbooking.managers.centralData.model.cacheKey

class DefaultCentralFavoriteManager(
    private val appSettingsManager: AppSettingsManager,
    private val centralDataManager: CentralDataManager
) : CentralFavoriteManager {
    /**
     * The model is built on first use and reads appSettingsManager.data.centralPriorities only at
     * that moment.
     */
    private val priorities : CentralPrioritization by lazy {
        DefaultCentralPrioritization(appSettingsManager.data.centralPriorities)
    }

    override fun addPicked(central: CentralInfo, allAvailableCentrals: List<CentralInfo>) {
        val theChosenCentral = central.cacheKey()
        priorities.prioritize(theChosenCentral, allAvailableCentrals.map { it.cacheKey() }.filter { it != theChosenCentral })
        appSettingsManager.data.lastUsedCentralKey = theChosenCentral
        appSettingsManager.save()
    }

    override fun getInitialCentral(): CentralInfo? {
        return appSettingsManager.data.lastUsedCentralKey?.let { centralDataManager.getByKey(it) }
    }

    override fun updateLastCentral(central: CentralInfo) {
        appSettingsManager.update { it.lastUsedCentralKey = central.cacheKey() }
    }

    override fun selectFavoriteCentral(centrals: List<CentralInfo>): CentralInfo? {
        val priority = priorities.selectPrioritized(centrals.map { it.cacheKey() })
        // first cannot throw here, because a non-null result is always one of the keys mapped from
        // centrals.
        return priority?.let { prio -> centrals.first { it.cacheKey() == prio } }
    }
}
