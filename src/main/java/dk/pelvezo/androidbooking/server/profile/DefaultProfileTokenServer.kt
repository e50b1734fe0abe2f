/*
 * Implements the token server on top of AbstractServer, using the app's profileServer info unless
 * another TripServerInfo is passed. Each call builds a GET invocation on the public profile API,
 * attaches the given refresh token and decodes the reply with the matching response serializer.
 */
package dk.pelvezo.androidbooking.server.profile

import dk.pelvezo.androidbooking.application.injection.AppRootComponentBase
import dk.pelvezo.androidbooking.managers.model.AppErrorInvocationException
import dk.pelvezo.androidbooking.model.trip.TripServerInfo
import dk.pelvezo.androidbooking.server.AbstractServer
import dk.pelvezo.androidbooking.server.profile.apimodel.AccessTokenResponse
import dk.pelvezo.androidbooking.server.profile.apimodel.RefreshTokenResponse
import dk.pelvezo.net.HttpRequestType

class DefaultProfileTokenServer
(
    app: AppRootComponentBase,
    serverInfo: TripServerInfo = app.profileServer
)

    : AbstractServer(app, serverInfo)
    , ProfileTokenServer
{

    // DefaultProfileServerTokenHandler keeps the refresh token it sent and pairs it with
    // bnrAccessToken from this reply.
    @Throws(AppErrorInvocationException::class, InterruptedException::class)
    override fun accessToken(refreshToken: String) : AccessTokenResponse =
        createWebOttInvocation(publicProfileApiUrl("/profile/access"), HttpRequestType.GET)
            .refreshToken(refreshToken)
            .executeForAppResource(AccessTokenResponse.serializer())

    // Its bnrRefreshToken replaces the stored refresh token in the handler.
    override fun refreshToken(refreshToken: String) : RefreshTokenResponse =
        createWebOttInvocation(publicProfileApiUrl("/profile/refresh"), HttpRequestType.GET)
            .refreshToken(refreshToken)
            .executeForAppResource(RefreshTokenResponse.serializer())

}
