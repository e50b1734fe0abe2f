/*
 * Immutable serializable error payload without errorData; every field defaults to null, so
 * decoding accepts input missing any of them.
 */
package dk.pelvezo.androidbooking.server.profile.apimodel

import kotlinx.serialization.Serializable

@Serializable
data class ErrorResponseDto(
    val errorCode: String? = null,
    val errorInfo: String? = null,
    val errorUserTitle: String? = null,
    val errorUserMessage: String? = null
)
