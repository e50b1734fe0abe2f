/*
 * Empty serializable body for the phone validation start response.
 */
package dk.pelvezo.androidbooking.server.phonevalidation.apimodel

import kotlinx.serialization.Serializable

@Serializable
class PhoneValidationStartResponse
