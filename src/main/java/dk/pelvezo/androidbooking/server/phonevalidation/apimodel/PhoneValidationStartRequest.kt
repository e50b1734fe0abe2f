/*
 * Serializable data with a user phone number and a hash postfix that may be null.
 */
package dk.pelvezo.androidbooking.server.phonevalidation.apimodel

import kotlinx.serialization.Serializable

@Serializable
data class PhoneValidationStartRequest(
    val userPhone: String,
    val hashPostfix: String?
)
