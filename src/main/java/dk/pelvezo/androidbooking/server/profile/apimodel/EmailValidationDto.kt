/*
 * Holds one email address string in a kotlinx.serialization data class.
 */
package dk.pelvezo.androidbooking.server.profile.apimodel

import kotlinx.serialization.Serializable

@Serializable
data class EmailValidationDto(val emailAddress: String)
