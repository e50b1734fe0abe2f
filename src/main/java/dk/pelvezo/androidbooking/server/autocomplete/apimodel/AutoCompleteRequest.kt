/*
 * Query inputs for autocomplete; location is nullable, and region and country default to null.
 */
package dk.pelvezo.androidbooking.server.autocomplete.apimodel

import dk.pelvezo.androidbooking.model.GpsLocation

data class AutoCompleteRequest(
    val searchString: String,
    val location: GpsLocation?,
    val region: String? = null,
    val country: String? = null
)
