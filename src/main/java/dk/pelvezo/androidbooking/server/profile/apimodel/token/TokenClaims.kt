/*
 * Holds the claims decoded from a token through kotlinx.serialization, mapping the standard JWT
 * claim names sub, exp, iat and aud onto readable properties and exposing the second-based times
 * as milliseconds.
 */
package dk.pelvezo.androidbooking.server.profile.apimodel.token

import dk.pelvezo.util.MoreObjects2
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class TokenClaims {

    /**
     * Any claim missing from the input keeps its default of 0 or null.
     */
    val userId          : Long       = 0L
    @SerialName("sub")
    val username        : String?    = null
    /**
     * Stored in seconds and read through expTimeMillis, so an exp of 60 gives 60000 ms.
     */
    @SerialName("exp")
    private val expTime : Long       = 0L
    @SerialName("iat")
    private val issueTime : Long     = 0L
    @SerialName("aud")
    val domain          : String?    = null
    val userType        : UserType?  = null
    val userRole        : UserRole?  = null
    val tokenType       : TokenType? = null

    // milliseconds
    val expTimeMillis   : Long      get() = expTime * 1000
    // milliseconds
    val issueTimeMillis : Long      get() = issueTime * 1000

    /**
     * Prints the raw second values of exp and iat, not the millisecond ones.
     */
    override fun toString(): String {
        return MoreObjects2.toStringHelper(this)
                .add("userId", userId)
                .add("username", username)
                .add("expTime", expTime)
                .add("issueTime", issueTime)
                .add("domain", domain)
                .add("userType", userType)
                .add("userRole", userRole)
                .add("tokenType", tokenType)
                .toString()
    }

}
