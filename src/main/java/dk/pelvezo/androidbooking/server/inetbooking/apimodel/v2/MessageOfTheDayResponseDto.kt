/*
 * Decodes a message of the day with kotlinx.serialization; each field defaults to null, so absent
 * keys still decode.
 */
package dk.pelvezo.androidbooking.server.inetbooking.apimodel.v2

import kotlinx.serialization.Serializable

@Serializable
data class MessageOfTheDayResponseDto(
    val title: String? = null,
    val message: String? = null,
    val messageId: Int? = null
)
