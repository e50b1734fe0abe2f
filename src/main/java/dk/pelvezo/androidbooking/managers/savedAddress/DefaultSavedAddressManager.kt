/*
 * Exposes a single stored SavedAddressData and hands updates, saves and completion waits straight
 * to the injected singleton storage layer. The app component is kept but not used here.
 */
package dk.pelvezo.androidbooking.managers.savedAddress

import dk.pelvezo.androidbooking.application.injection.ServiceComponent
import dk.pelvezo.androidbooking.managers.savedAddress.model.SavedAddressData
import dk.pelvezo.androidbooking.storage.singleton.DefaultStorageLayerForSingleton

class DefaultSavedAddressManager(
    val app: ServiceComponent,
    private val storage: DefaultStorageLayerForSingleton<SavedAddressData>
) : SavedAddressManager {
    /**
     * Read from storage once, on first access, and cached, so a later replacement of
     * storage.instance is not seen through this property.
     */
    override val data: SavedAddressData by lazy { storage.instance }

    override fun update(waitForCompletion: Boolean, action: SavedAddressData.() -> Unit) = storage.update(waitForCompletion, action)
    override fun save() = storage.save()
    override fun waitForCompletion() = storage.waitForCompletion()
}
