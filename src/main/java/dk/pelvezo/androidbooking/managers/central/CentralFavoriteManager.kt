package dk.pelvezo.androidbooking.managers.central

import dk.pelvezo.androidbooking.managers.booking.model.CentralInfo

interface CentralFavoriteManager {
    // Returns a prioritized Central from the supplied AVAILABLE centrals
    fun selectFavoriteCentral(centrals: List<CentralInfo>): CentralInfo?
    // Return the initial Central to load
    fun getInitialCentral(): CentralInfo?
    fun updateLastCentral(central: CentralInfo)
    /**
     * Records the picked central as outranking the other available ones, and stores it as last
     * used.
     */
    fun addPicked(central: CentralInfo, allAvailableCentrals: List<CentralInfo>)
}
