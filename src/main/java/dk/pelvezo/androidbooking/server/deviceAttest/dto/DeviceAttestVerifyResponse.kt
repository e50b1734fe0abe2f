package dk.pelvezo.androidbooking.server.deviceAttest.dto

import kotlinx.serialization.Serializable

/**
 * Server response to verification, optionally returning a device attest token.
 */
@Serializable
data class DeviceAttestVerifyResponse(
    val deviceAttestToken: String? = null
)
