/*
 * Serializable body with one optional email address, which defaults to null when the field is
 * missing from the input.
 */
package dk.pelvezo.androidbooking.server.profile.apimodel

import kotlinx.serialization.Serializable

@Serializable
data class CheckUserAvailableDto(
    val emailAddress: String? = null
)
