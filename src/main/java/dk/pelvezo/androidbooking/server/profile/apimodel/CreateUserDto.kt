/*
 * Serializable payload of email, password and nested profile; preferredLanguage may be left out of
 * input and then becomes null.
 */
package dk.pelvezo.androidbooking.server.profile.apimodel

import kotlinx.serialization.Serializable

@Serializable
data class CreateUserDto (

    val emailAddress : String,
    val password : String,
    val profile : ProfileUpdateDto,
    val preferredLanguage : String? = null
)
