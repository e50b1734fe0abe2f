/*
 * Sends the two phone validation requests to the internet booking server as HMAC-signed web
 * invocations built by AbstractServer. Each request is serialized with its own serializer and
 * posted, and the reply is parsed with the matching response serializer.
 */
package dk.pelvezo.androidbooking.server.phonevalidation

import dk.pelvezo.androidbooking.application.injection.AppRootComponentBase
import dk.pelvezo.androidbooking.model.trip.TripServerInfo
import dk.pelvezo.androidbooking.server.AbstractServer
import dk.pelvezo.androidbooking.server.phonevalidation.apimodel.PhoneValidationKeyRequest
import dk.pelvezo.androidbooking.server.phonevalidation.apimodel.PhoneValidationKeyResponse
import dk.pelvezo.androidbooking.server.phonevalidation.apimodel.PhoneValidationStartRequest
import dk.pelvezo.androidbooking.server.phonevalidation.apimodel.PhoneValidationStartResponse
import dk.pelvezo.net.HttpRequestType

import java.util.concurrent.TimeUnit

class DefaultPhoneValidationServer(app: AppRootComponentBase, serverInfo: TripServerInfo)
    : AbstractServer(app, serverInfo), PhoneValidationServer {

    /**
     * Posts the start request with a 30 second timeout and no retries set; the parsed
     * PhoneValidationStartResponse is discarded, so callers learn nothing beyond whether the call
     * completed.
     */
    override
    fun phoneValidationStartRequestSmsCode(request: PhoneValidationStartRequest) {
            createWebOttInvocationWithHmac(internetBookingUrl("/v2/mobilebooking/phonenumber"), HttpRequestType.POST)
                    .body(request, PhoneValidationStartRequest.serializer())
                    .timeout(30000, TimeUnit.MILLISECONDS)
                    .executeForAppResource(PhoneValidationStartResponse.serializer())
    }

    /**
     * Uses a shorter 10 second timeout than the start call, but adds retries(8), and returns the
     * parsed key response to the caller.
     */
    override
    fun phoneValidationKey(request: PhoneValidationKeyRequest): PhoneValidationKeyResponse =
            createWebOttInvocationWithHmac(internetBookingUrl("/v2/mobilebooking/phonevalidationkey"), HttpRequestType.POST)
                    .body(request, PhoneValidationKeyRequest.serializer())
                    .timeout(10000, TimeUnit.MILLISECONDS)
                    .retries(8)
                    .executeForAppResource(PhoneValidationKeyResponse.serializer())

}
