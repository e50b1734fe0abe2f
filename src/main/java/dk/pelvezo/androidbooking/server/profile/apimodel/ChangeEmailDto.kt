/*
 * Serializable body that pairs a requested email address with the account password.
 */
package dk.pelvezo.androidbooking.server.profile.apimodel

import dk.pelvezo.util.MoreObjects2
import kotlinx.serialization.Serializable

@Serializable
data class ChangeEmailDto(
    val emailAddress: String,
    val password: String
) {
    /**
     * Replaces the data class's generated toString, which would print the password value; the
     * password goes through addIsSet rather than add.
     */
    override fun toString(): String =
        MoreObjects2.toStringHelper(this)
            .add("emailAddress", emailAddress)
            .addIsSet("password", password)
            .toString()
}
