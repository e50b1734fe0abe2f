/*
 * Implements ProfileTripServer against the profile server's trip endpoints. Every method builds a
 * WebOtt invocation for a path under publicProfileApiUrl, adds the accept token from tokenHandler,
 * then executes it. getTrips parses the reply into ProfileTripsDto, and the other methods return
 * an AppInvoke. The server info defaults to app.profileServer and is passed on to AbstractServer.
 */
package dk.pelvezo.androidbooking.server.profileTrip

import dk.pelvezo.androidbooking.application.injection.AppRootComponentBase
import dk.pelvezo.androidbooking.managers.model.AppErrorInvocationException
import dk.pelvezo.androidbooking.managers.model.AppInvoke
import dk.pelvezo.androidbooking.model.trip.TripServerInfo
import dk.pelvezo.androidbooking.server.AbstractServer
import dk.pelvezo.androidbooking.server.WebOttHttpStatusException
import dk.pelvezo.androidbooking.server.WebOttIOException
import dk.pelvezo.androidbooking.server.WebOttParseException
import dk.pelvezo.androidbooking.server.profile.ProfileServerTokenHandler
import dk.pelvezo.androidbooking.server.profileTrip.apimodel.ProfileTripDto
import dk.pelvezo.androidbooking.server.profileTrip.apimodel.ProfileTripRatingDto
import dk.pelvezo.androidbooking.server.profileTrip.apimodel.ProfileTripsDto
import dk.pelvezo.net.HttpRequestType

class DefaultProfileTripServer(
    app: AppRootComponentBase,
    private val tokenHandler: ProfileServerTokenHandler,
    serverInfo: TripServerInfo = app.profileServer,
) : ProfileTripServer, AbstractServer(app, serverInfo) {


    /**
     * The query always carries wrapList=true, and since is added only when a timestamp is given.
     * For example, null gives /trip?wrapList=true and 1700 gives /trip?wrapList=true&since=1700.
     * The token is read from tokenHandler on each call, so a token replaced there is used by the
     * next request.
     */
    override fun getTrips(sinceTimestamp: Long?): ProfileTripsDto {
        return createWebOttInvocation(
            this.publicProfileApiUrl("/trip${sinceTimestamp.let{ "?wrapList=true"+(if (it!=null){"&since=$it"}else{""})}}"),
            HttpRequestType.GET
        )
            .accessToken(this.tokenHandler.acceptToken)
            .executeForAppResource(ProfileTripsDto.serializer())
    }

    /**
     * These exceptions are listed so that Java callers must handle the checked failures of the
     * import request.
     */
    @Throws(
        InterruptedException::class,
        WebOttIOException::class,
        WebOttHttpStatusException::class,
        WebOttParseException::class,
        AppErrorInvocationException::class
    )
    /**
     * The list goes through bodyGson, while rateTrip encodes its body with the kotlinx serializer
     * of ProfileTripRatingDto.
     */
    override fun invokeImportTrips(trips: List<ProfileTripDto>): AppInvoke {
        return this.createWebOttInvocation(
            this.publicProfileApiUrl("/trip/import"),
            HttpRequestType.POST
        )
            .bodyGson(trips)
            .accessToken(this.tokenHandler.acceptToken)
            .executeForAppInvoke()
    }

    /**
     * The rating is sent as-is, because no range check is made here.
     */
    override fun rateTrip(tripId: Long, rating: Float): AppInvoke {
        return this.createWebOttInvocation(
            this.publicProfileApiUrl("/trip/${tripId}/rating"),
            HttpRequestType.POST
        )
            .accessToken(this.tokenHandler.acceptToken)
            .body(ProfileTripRatingDto(rating), ProfileTripRatingDto.serializer())
            .executeForAppInvoke()
    }

    override fun requestEmailReceipt(tripId: Long): AppInvoke {
        return this.createWebOttInvocation(
            this.publicProfileApiUrl("/trip/${tripId}/receipt"),
            HttpRequestType.GET
        )
            .accessToken(this.tokenHandler.acceptToken)
            .executeForAppInvoke()
    }

    /**
     * This is a POST whose body is built by bodyGson from an empty string, and the trip is named
     * only by the path.
     */
    override fun tripSetHidden(tripId: Long): AppInvoke {
        return this.createWebOttInvocation(
            this.publicProfileApiUrl("/trip/${tripId}/hide"),
            HttpRequestType.POST
        )
            .bodyGson("")
            .accessToken(this.tokenHandler.acceptToken)
            .executeForAppInvoke()
    }
}
