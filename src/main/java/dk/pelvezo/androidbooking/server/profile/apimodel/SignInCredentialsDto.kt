/*
 * Carries the email address and password for a sign-in request as a kotlinx.serialization value,
 * nested inside SignInDto.
 */
package dk.pelvezo.androidbooking.server.profile.apimodel

import dk.pelvezo.util.MoreObjects2
import kotlinx.serialization.Serializable

/**
 * Serialized field names follow the property names, since none are renamed.
 */
@Serializable
data class SignInCredentialsDto(
    val emailAddress: String,
    val password: String,
) {

    /**
     * Prevents printing sensitive fields to log files.
     */
    override fun toString(): String =
        MoreObjects2.toStringHelper(this)
            .add("emailAddress", emailAddress)
            .addIsSet("password", password)
            .toString()

}
