/*
 * Serializable reply holding one flag that tells whether the checked user is available.
 */
package dk.pelvezo.androidbooking.server.profile.apimodel

import kotlinx.serialization.Serializable

@Serializable
data class CheckUserAvailableResponse(

    val isAvailable : Boolean
)
