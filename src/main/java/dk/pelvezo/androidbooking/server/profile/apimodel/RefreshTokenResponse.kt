/*
 * Serializable response with one required string, bnrRefreshToken; decoding fails if it is
 * missing.
 */
package dk.pelvezo.androidbooking.server.profile.apimodel

import kotlinx.serialization.Serializable

@Serializable
data class RefreshTokenResponse(
    val bnrRefreshToken: String
)
