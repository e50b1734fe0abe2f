package dk.pelvezo.androidbooking.server.deviceAttest.dto

import kotlinx.serialization.Serializable

/**
 * Body for SafetyNet verification request.
 */
@Serializable
class DeviceAttestVerifyRequestSafetyNet(
    val challengeToken: String,
    val googleSafetyNetAttestation: String? = null
)
