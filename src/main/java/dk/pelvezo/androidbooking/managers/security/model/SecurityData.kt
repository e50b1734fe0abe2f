/*
 * Serializable holder for a device attest token, defaulting to null when absent.
 */
package dk.pelvezo.androidbooking.managers.security.model

import kotlinx.serialization.Serializable

@Serializable
data class SecurityData(
    val deviceAttestToken: String? = null
)
