/*
 * Holds serializable favorite and recent trip addresses and edits them in place through private
 * mutable views of the same lists. Every addition goes through one helper that keeps the list
 * newest-first and capped at 40. Legacy addresses that are null or lack lat/lng are ignored;
 * others are converted first.
 */
package dk.pelvezo.androidbooking.managers.savedAddress.model

import dk.pelvezo.androidbooking.mapper.toNewTripModel
import dk.pelvezo.androidbooking.model.legacy.booking.LegacyBookingAddress
import dk.pelvezo.androidbooking.model.trip.TripBookingAddress

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * The lists passed in must be mutable at runtime, because the views cast them and all edits change
 * them in place, so the edits also show through favorites and recent.
 */
@Serializable
data class SavedAddressData(
    val favorites: List<TripBookingAddress> = arrayListOf(),
    val recent: List<TripBookingAddress> = arrayListOf(),
) {

    // Mutable views of the serialized lists, kept out of serialization

    @Transient
    private val _favorites: MutableList<TripBookingAddress> = favorites as MutableList<TripBookingAddress>

    @Transient
    private val _recent: MutableList<TripBookingAddress> = recent as MutableList<TripBookingAddress>

    val mutableFavorites: MutableList<TripBookingAddress> get() = _favorites
    val mutableRecent: MutableList<TripBookingAddress> get() = _recent

    @Deprecated("Legacy code")
    fun addFavorite(address: LegacyBookingAddress?) {
        if (address != null && address.hasLatLng()) {
            addToSetAtFront(address.toNewTripModel(), _favorites)
        }
    }
    fun addFavorite(address: TripBookingAddress) = addToSetAtFront(address, _favorites)

    @Deprecated("Legacy code")
    fun removeFavorite(pos: Int) = _favorites.removeAt(pos)

    fun removeRecent(pos: Int) = _recent.removeAt(pos)

    fun addRecent(address: LegacyBookingAddress?) {
        if (address != null && address.hasLatLng()) {
            addToSetAtFront(address.toNewTripModel(), _recent)
        }
    }
    fun addRecent(newAddress: TripBookingAddress) = addToSetAtFront(newAddress, _recent)

    /**
     * An address already at index 0 (by equals) leaves the list untouched; otherwise one equal
     * entry is removed and the address is inserted first, so adding C to [A,B,C] gives [C,A,B].
     */
    private fun addToSetAtFront(newAddress: TripBookingAddress, list: MutableList<TripBookingAddress>) {
        val firstOnlist = list.firstOrNull()
        if (firstOnlist != newAddress) {
            list.remove(newAddress)

            list.add(0, newAddress)
            // Drops entries from the tail, so adding a new address to a full 40-entry list removes
            // the old last one.
            while (list.size > 40) {
                list.removeAt(40)
            }
        }
    }

    fun debugClear() {
        _favorites.clear()
        _recent.clear()
    }
}
