/*
 * Lists the two token kinds, each with a name returned by toString and a separate header name.
 */
package dk.pelvezo.androidbooking.server.profile.apimodel.token

enum class TokenType private constructor(private val tokenName: String, val headerName: String) {

    REFRESH("refresh", "BnrRefreshToken"),
    ACCESS("access", "BnrAccessToken");

    override fun toString(): String {
        return tokenName
    }

}
