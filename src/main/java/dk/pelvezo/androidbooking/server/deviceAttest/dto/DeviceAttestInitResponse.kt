package dk.pelvezo.androidbooking.server.deviceAttest.dto

import kotlinx.serialization.Serializable

/**
 * Server response for init holding the challenge and its challenge token.
 */
@Serializable
data class DeviceAttestInitResponse(
    val challenge: String,
    val challengeToken: String
)
