/*
 * Serializable wrapper holding a single required transaction id string, with no default.
 */
package dk.pelvezo.androidbooking.server.profileNetaxept.apimodel

import kotlinx.serialization.Serializable

@Serializable
class NetaxeptTransactionIdDto (
    val transactionId: String,
)
