/*
 * Address lookup contract in two steps: autocomplete turns text and an optional map location into
 * entries, and place resolves one chosen entry into a trip address.
 */
package dk.pelvezo.androidbooking.service.autocomplete

import dk.pelvezo.androidbooking.model.GpsLocation
import dk.pelvezo.androidbooking.model.trip.TripBookingAddress
import dk.pelvezo.androidbooking.service.autocomplete.model.AutoCompleteEntry
import io.reactivex.Single

interface AutoCompleteService {
    /**
     * Autocomplete a string
     *
     * @return List of autocomplete entries
     */
    fun autocomplete(searchString: String, mapLocation: GpsLocation?): Single<List<AutoCompleteEntry>>
    fun place(autoCompleteEntry: AutoCompleteEntry): Single<TripBookingAddress>
}
