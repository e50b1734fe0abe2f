/*
 * Serializable pair of access and refresh tokens; both must be present when decoding.
 */
package dk.pelvezo.androidbooking.managers.profile.model

import kotlinx.serialization.Serializable

@Serializable
data class ProfileToken(
    val accessToken: String,
    val refreshToken: String,
)
