/*
 * Serializable wrapper carrying one access token string from a server response.
 */
package dk.pelvezo.androidbooking.server.profile.apimodel

import kotlinx.serialization.Serializable

@Serializable
data class AccessTokenResponse (
    val bnrAccessToken : String
)
