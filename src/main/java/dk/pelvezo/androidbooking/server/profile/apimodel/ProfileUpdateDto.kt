/*
 * Serializable payload of three optional name parts; omitted fields decode as null.
 */
package dk.pelvezo.androidbooking.server.profile.apimodel

import kotlinx.serialization.Serializable

@Serializable
data class ProfileUpdateDto(
    val firstName: String? = null,
    val middleName: String? = null,
    val lastName: String? = null,
)
