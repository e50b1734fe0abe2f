/*
 * Serializable request body holding one token string, encoded with kotlinx.serialization.
 */
package dk.pelvezo.androidbooking.server.autocomplete.apimodel

import kotlinx.serialization.Serializable

@Serializable
data class PlaceRequest(
    val token: String
)
