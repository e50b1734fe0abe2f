/*
 * Contract for phone validation: one call starts validation by SMS code and returns nothing, the
 * other returns a validation key response.
 */
package dk.pelvezo.androidbooking.server.phonevalidation

import dk.pelvezo.androidbooking.server.phonevalidation.apimodel.PhoneValidationKeyRequest
import dk.pelvezo.androidbooking.server.phonevalidation.apimodel.PhoneValidationKeyResponse
import dk.pelvezo.androidbooking.server.phonevalidation.apimodel.PhoneValidationStartRequest

interface PhoneValidationServer {
    fun phoneValidationStartRequestSmsCode(request: PhoneValidationStartRequest)
    fun phoneValidationKey(request: PhoneValidationKeyRequest): PhoneValidationKeyResponse
}
