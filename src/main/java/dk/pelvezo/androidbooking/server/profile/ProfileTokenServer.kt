/*
 * Defines the two refresh-token calls: one yields a new access token, the other a new refresh
 * token.
 */
package dk.pelvezo.androidbooking.server.profile

import dk.pelvezo.androidbooking.managers.model.AppErrorInvocationException
import dk.pelvezo.androidbooking.server.profile.apimodel.AccessTokenResponse
import dk.pelvezo.androidbooking.server.profile.apimodel.RefreshTokenResponse

interface ProfileTokenServer
{
    // @Throws declares these checked exceptions for Java callers.
    @Throws(AppErrorInvocationException::class, InterruptedException::class)
    fun accessToken(refreshToken: String) : AccessTokenResponse

    fun refreshToken(refreshToken: String) : RefreshTokenResponse

}
