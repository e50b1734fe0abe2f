/*
 * Client for device attestation against the profile server, using two POST calls. An init call
 * sends an optional token, and a verify call sends a challenge token together with a SafetyNet
 * result. Both calls build a web OTT invocation on a public profile API path, attach a serialized
 * request body and decode the reply as an app resource.
 */
package dk.pelvezo.androidbooking.server.deviceAttest

import dk.pelvezo.androidbooking.application.injection.AppRootComponentBase
import dk.pelvezo.androidbooking.managers.model.AppErrorInvocationException
import dk.pelvezo.androidbooking.model.trip.TripServerInfo
import dk.pelvezo.androidbooking.server.AbstractServer
import dk.pelvezo.androidbooking.server.deviceAttest.dto.DeviceAttestInitRequest
import dk.pelvezo.androidbooking.server.deviceAttest.dto.DeviceAttestInitResponse
import dk.pelvezo.androidbooking.server.deviceAttest.dto.DeviceAttestVerifyRequestSafetyNet
import dk.pelvezo.androidbooking.server.deviceAttest.dto.DeviceAttestVerifyResponse
import dk.pelvezo.net.HttpRequestType

/**
 * When no server info is passed, requests go to the app's profile server.
 */
class DefaultDeviceAttestServer(app: AppRootComponentBase, serverInfo: TripServerInfo = app.profileServer)
    : AbstractServer(app, serverInfo), DeviceAttestServer {

    //
    // DeviceAttestInit api
    //

    /** return the init response needed for deviceAttestVerify(). */
    override fun deviceAttestInit(deviceAttestToken: String?): DeviceAttestInitResponse {
        // A null token is still sent, as the request body's nullable field.
        return createWebOttInvocation(publicProfileApiUrl("/deviceAttest/init"), HttpRequestType.POST)
            .body(DeviceAttestInitRequest(deviceAttestToken), DeviceAttestInitRequest.serializer())
            .executeForAppResource(DeviceAttestInitResponse.serializer())
    }

    //
    // DeviceAttestVerify api
    //

    /** return server response verifying the device. */
    @Throws(AppErrorInvocationException::class, InterruptedException::class)
    override fun deviceAttestVerify(challengeToken: String, googleSafetyNet: String): DeviceAttestVerifyResponse {
        // Unlike init, both arguments are non-null and travel together in one body to the
        // verifySafetyNet path.
        return createWebOttInvocation(publicProfileApiUrl("/deviceAttest/verifySafetyNet"), HttpRequestType.POST)
            .body(DeviceAttestVerifyRequestSafetyNet(challengeToken,googleSafetyNet), DeviceAttestVerifyRequestSafetyNet.serializer())
            .executeForAppResource(DeviceAttestVerifyResponse.serializer())
    }

}
