/*
 * Serializable account record holding a required email and user id, plus optional customer and
 * invoice fields.
 */
package dk.pelvezo.androidbooking.server.profile.apimodel

import kotlinx.serialization.Serializable

/**
 * Decoding fails when email or userId is absent; any other missing field takes its default of
 * null, false or zero.
 */
@Serializable
data class TaxinetAccountDto(
    val email: String,
    val userId: String,
    val name: String? = null,
    val customerId: String? = null,
    val customerName: String? = null,
    val invoiceEnabled: Boolean = false,
    val invoiceReference: String? = null,
    val customerNumber: Int = 0,
    val defaultRate: Int = 0,
)
