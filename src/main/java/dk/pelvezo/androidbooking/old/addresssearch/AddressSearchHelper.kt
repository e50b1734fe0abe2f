/*
 * Merges a tapped autocomplete suggestion into the address resolved from its place id. It starts
 * from a builder copy of the resolved address and takes the suggestion's premises type unless the
 * resolved premises is "airport".
 */
package dk.pelvezo.androidbooking.old.addresssearch

import dk.pelvezo.androidbooking.model.legacy.booking.LegacyBookingAddress
import dk.pelvezo.util.StringUtil

object AddressSearchHelper {
    fun updateCompanyAndTypeFromAutoComplete(addressClickedAutoComplete: LegacyBookingAddress,
                                             addressFromPlaceId: LegacyBookingAddress): LegacyBookingAddress {
        val builder = addressFromPlaceId.toBuilder()
        var isAirport = false
        if ("airport" == addressFromPlaceId.premises) isAirport = true
        val type = addressClickedAutoComplete.premises
        val street = addressFromPlaceId.street
        // For suggestion types other than "geocode" and "route", a non-blank street becomes the
        // feature name.
        if (type != "geocode" && type != "route" && !StringUtil.isEmptyTrimmed(street)) builder.featureName = street
        if (!StringUtil.isEmptyTrimmed(type) && !isAirport) builder.premises = type
        return builder.createBookingAddress()
    }
}
