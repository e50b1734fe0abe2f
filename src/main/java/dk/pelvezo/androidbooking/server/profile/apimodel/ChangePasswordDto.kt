/*
 * Serializable body that holds the current password and the replacement password.
 */
package dk.pelvezo.androidbooking.server.profile.apimodel

import kotlinx.serialization.Serializable

@Serializable
data class ChangePasswordDto(
    val oldPassword: String,
    val newPassword: String
)
