package dk.pelvezo.androidbooking.server.deviceAttest

import dk.pelvezo.androidbooking.managers.model.AppErrorInvocationException
import dk.pelvezo.androidbooking.server.deviceAttest.dto.DeviceAttestInitResponse
import dk.pelvezo.androidbooking.server.deviceAttest.dto.DeviceAttestVerifyResponse

/**
 * Two-step device attestation: call deviceAttestInit() first, then pass what its response provides
 * to deviceAttestVerify().
 */
interface DeviceAttestServer {

    /** return the init response needed for deviceAttestVerify(). */
    fun deviceAttestInit(deviceAttestToken: String?): DeviceAttestInitResponse

    /** return server response verifying the device. */
    @Throws(AppErrorInvocationException::class, InterruptedException::class)
    fun deviceAttestVerify(challengeToken: String, googleSafetyNet: String): DeviceAttestVerifyResponse

}
