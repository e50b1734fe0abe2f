/*
 * Builds the URL of a central's logo on the internet-booking host, without fetching anything.
 */
package dk.pelvezo.androidbooking.server.booking

import dk.pelvezo.androidbooking.application.injection.AppRootComponentBase
import dk.pelvezo.androidbooking.model.trip.TripServerInfo
import dk.pelvezo.androidbooking.server.AbstractServer

import okhttp3.HttpUrl

class DefaultLogoServer(app: AppRootComponentBase, serverInfo: TripServerInfo) : AbstractServer(app, serverInfo), LogoServer {
    override fun logoUrl(centralId: Int, logoVersionInCache: Int?): HttpUrl {
        // Adds central always and cacheVersion only when a cached version is known. For example,
        // centralId 7 with version 3 gives ?central=7&cacheVersion=3, while null gives just
        // ?central=7.
        val url: HttpUrl = internetBookingUrl("/public/v2/centrallogo").newBuilder()
            .addQueryParameter("central", centralId.toString())
            .let { if (logoVersionInCache != null) it.addQueryParameter("cacheVersion", logoVersionInCache.toString()) else it }
            .build()
        return url
    }
}
