package dk.pelvezo.androidbooking.server.deviceAttest.dto

import kotlinx.serialization.Serializable

/** Request body for deviceAttestInit. */
@Serializable
class DeviceAttestInitRequest(
    val deviceAttestToken: String? = null)
