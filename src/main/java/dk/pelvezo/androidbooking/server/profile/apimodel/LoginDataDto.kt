/*
 * Carries a login request's email and password as a kotlinx-serializable value with its own string
 * form.
 */
package dk.pelvezo.androidbooking.server.profile.apimodel

import dk.pelvezo.util.MoreObjects2
import kotlinx.serialization.Serializable

@Serializable
data class LoginDataDto(
  val email: String,
  val password: String,
) {
  /**
   * Unlike email, the password is given to addIsSet rather than add.
   */
  override fun toString(): String = MoreObjects2.toStringHelper(this)
    .add("email", email)
    .addIsSet("password", password)
    .toString()
}
