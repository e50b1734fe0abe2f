/*
 * Serializable migration entry pairing an id with an encrypted ticket.
 */
package dk.pelvezo.androidbooking.server.profileNetaxept.apimodel

import kotlinx.serialization.Serializable

@Serializable
data class NetaxeptCardMigrationDto(
    val id: String,
    val encryptedTicket : String
)
