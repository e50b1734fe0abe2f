/*
 * Serialized form of one autocomplete suggestion; decoding requires every field except
 * streetNumber and region, which default to null.
 */
package dk.pelvezo.androidbooking.server.autocomplete.apimodel

import kotlinx.serialization.Serializable

@Serializable
data class AutoCompleteEntryDto(
    val locationName: String,
    val streetNumber: String? = null,
    val region: String? = null,
    val isStreetNumberRequired: Boolean,
    val placeId: String,
    val token: String
)
