package dk.pelvezo.androidbooking.storage.legacy

import dk.pelvezo.androidbooking.application.injection.AppLogComponent
import dk.pelvezo.androidbooking.managers.savedAddress.SavedAddressManager

/**
 * Copies the v5 favorite and recent addresses to the current saved address model and deletes the v5 cache
 */
class LegacyMigrateToV6SavedAddresses(app: AppLogComponent, private val savedAddressManager: SavedAddressManager) {

    fun migrate() {

        val oldStoredPlacesData = StoredPlacesStorage.readLastSavedData()

        // With both lists empty, nothing is updated and the v5 cache is not deleted.
        if (oldStoredPlacesData.favorites.isNotEmpty() || oldStoredPlacesData.recent.isNotEmpty()) {

            savedAddressManager.update {

                oldStoredPlacesData.favorites.forEach { addFavorite(it) }
                oldStoredPlacesData.recent.forEach { addRecent(it) }
            }

            // Runs after update, so an exception inside update keeps the v5 data.
            StoredPlacesStorage.delete()
        }
    }
}
