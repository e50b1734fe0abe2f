/*
 * Serializable data holding one token string, encoded via kotlinx.serialization.
 */
package dk.pelvezo.androidbooking.server.phonevalidation.apimodel

import kotlinx.serialization.Serializable

@Serializable
data class PhoneValidationKeyResponse(
    val token: String
)
