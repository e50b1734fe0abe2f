/*
 * Serializable bundle of a profile with its refresh and access token strings.
 */
package dk.pelvezo.androidbooking.server.profile.apimodel

import kotlinx.serialization.Serializable

@Serializable
data class AuthTokensWithProfileDto(
    val profile: ProfileDto,
    val bnrRefreshToken: String,
    val bnrAccessToken: String
)
