/*
 * One autocomplete result; streetNumber and region may be null, all other fields are required.
 */
package dk.pelvezo.androidbooking.service.autocomplete.model

data class AutoCompleteEntry (
    val locationName: String,
    val streetNumber: String?,
    val region: String?,
    val isStreetNumberRequired: Boolean,
    val placeId: String,
    val token: String
)
