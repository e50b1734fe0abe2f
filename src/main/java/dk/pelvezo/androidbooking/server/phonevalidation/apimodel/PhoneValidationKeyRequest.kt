/*
 * Serializable data pairing a user phone number with its validation key string.
 */
package dk.pelvezo.androidbooking.server.phonevalidation.apimodel

import kotlinx.serialization.Serializable

@Serializable
data class PhoneValidationKeyRequest(
    val userPhone: String,
    val validationKey: String
)
