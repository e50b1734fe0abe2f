/*
 * Serializable user record requiring name, country code and national phone number; uuid, email and
 * location default to null when absent.
 */
package dk.pelvezo.androidbooking.server.booking.apimodel.booking

import dk.pelvezo.androidbooking.server.common.apimodel.GpsLocationDto
import kotlinx.serialization.Serializable

@Serializable
data class UserDetailsDto(
    val uuid: String? = null,
    val name: String,
    val email: String? = null,
    val countryCode: String,
    val phoneNumberNational: String,
    val currentLocation: GpsLocationDto? = null,
)
