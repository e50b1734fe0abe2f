/*
 * Wraps the credentials so serialized output nests email and password under a credentials key.
 */
package dk.pelvezo.androidbooking.server.profile.apimodel

import kotlinx.serialization.Serializable

@Serializable
data class SignInDto(
    val credentials: SignInCredentialsDto,
) {

    companion object {

        /**
         * Builds both layers in one call.
         */
        fun createForEmailPassword(email: String, password: String): SignInDto =
            SignInDto(SignInCredentialsDto(emailAddress = email, password = password))

    }

}
