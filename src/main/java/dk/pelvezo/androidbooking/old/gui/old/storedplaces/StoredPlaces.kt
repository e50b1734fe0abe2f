/*
 * Shares one StoredPlaces that holds the saved-address data from app().savedAddressManager and
 * keeps list adapters in step with it. load fetches the data reference once, and both setAdapter
 * and the instance getter call it. Each add or remove changes the data, then calls
 * notifyDataSetChanged on every adapter still alive; only the removals call save on the manager.
 */
package dk.pelvezo.androidbooking.old.gui.old.storedplaces

import dk.pelvezo.androidbooking.application.injection.app
import dk.pelvezo.androidbooking.managers.savedAddress.model.SavedAddressData
import dk.pelvezo.androidbooking.model.legacy.booking.LegacyBookingAddress
import java.lang.ref.WeakReference

class StoredPlaces {
    private var initDone = false
    lateinit var savedAddressData: SavedAddressData
    private val adapters = ArrayList<WeakReference<PlacesAdapter>>()

    fun load() {
        if (initDone.not()) {
            savedAddressData = app().savedAddressManager.data
            initDone = true
        }
    }

    fun setAdapter(adapter: PlacesAdapter) {
        // Adapters are held weakly and dropped once collected; adding one twice refreshes it twice.
        adapters.removeAll { it.get() == null }
        adapters.add(WeakReference(adapter))
        load()
    }

    /**
     * Adds go through the manager's current data rather than the cached reference, and skip null
     * addresses or ones where hasLatLng is false.
     */
    fun addFavorite(address: LegacyBookingAddress?) {
        if (address != null && address.hasLatLng()) {
            app().savedAddressManager.data.addFavorite(address)
            for (i in adapters.indices) {
                adapters[i].get()?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Positions at or beyond the list size are ignored, and the change is persisted after the
     * adapters are refreshed.
     */
    fun removeFavorite(pos: Int) {
        if (pos < savedAddressData.favorites.size) {
            savedAddressData.removeFavorite(pos)
            for (i in adapters.indices) {
                adapters[i].get()?.notifyDataSetChanged()
            }
            app().savedAddressManager.save()
        }
    }

    fun addRecent(newAddress: LegacyBookingAddress?) {
        if (newAddress != null && newAddress.hasLatLng()) {
            app().savedAddressManager.data.addRecent(newAddress)
            for (i in adapters.indices) {
                adapters[i].get()?.notifyDataSetChanged()
            }
        }
    }

    fun removeRecent(pos: Int) {
        if (pos < savedAddressData.recent.size) {
            savedAddressData.removeRecent(pos)
            for (i in adapters.indices) {
                adapters[i].get()?.notifyDataSetChanged()
            }
            app().savedAddressManager.save()
        }
    }

    companion object {
        var mInstance: StoredPlaces? = StoredPlaces()
        /**
         * A new instance is created after destroy, and the load call fetches data only for that
         * fresh instance.
         */
        val instance: StoredPlaces?
            @Synchronized get() {
                if (mInstance == null) {
                    mInstance = StoredPlaces()
                }
                mInstance!!.load()
                return mInstance
            }

        @Synchronized
        fun destroy() {
            mInstance = null
        }
    }
}
