/*
 * Builds the list of trip servers ordered by distance from a location, either the current GPS
 * position or one the caller gives, by asking the plist parser for its sorted entries and turning
 * each into a TripServerInfo. Both public lookups share one private helper, and auto-complete
 * servers are built from the component the caller passes in.
 */
package dk.pelvezo.androidbooking.service.serverselector

import dk.pelvezo.androidbooking.application.injection.AppRootComponentBase
import dk.pelvezo.androidbooking.application.injection.ServerApiComponent
import dk.pelvezo.androidbooking.configuration.ServerConstants
import dk.pelvezo.androidbooking.model.GpsLocation
import dk.pelvezo.androidbooking.model.trip.TripServerInfo
import dk.pelvezo.androidbooking.plist.PlistParser
import dk.pelvezo.androidbooking.server.autocomplete.AutoCompleteServer
import dk.pelvezo.androidbooking.service.location.GpsLocationService

class DefaultServerSelectorService(
        private val app : AppRootComponentBase,
        private val gpsLocationService: GpsLocationService,
        private val plistParser: PlistParser = app.plistParser)
    : ServerSelectorService {
    /**
     * The reference location comes from the GPS service at call time, so the order can change
     * between calls.
     */
    override fun getServersSortedByDistanceFromGps(): List<TripServerInfo> =
            getServersSortedByDistanceFromLocationOption(gpsLocationService.getCurrentGpsLocation())
    override fun getServersSortedByDistanceFromLocation(location: GpsLocation): List<TripServerInfo> =
            getServersSortedByDistanceFromLocationOption(location)

    /**
     * The order comes from plistParser and the map keeps it; each entry's ip serves as both the
     * domain name for the server id lookup and the host, and its port string must parse as an Int
     * or toInt throws.
     */
    private fun getServersSortedByDistanceFromLocationOption(location: GpsLocation?): List<TripServerInfo> =
        plistParser.getServersSortedByDistance(location).let { sortedServers ->
            sortedServers.map { TripServerInfo(ServerConstants.getServerIdByDomainName(it.ip), it.ip, it.port.toInt()) }
        }

    private fun getClosestServer() : TripServerInfo = getServersSortedByDistanceFromGps()[0]

    /**
     * The app parameter hides the constructor's app, and the cast needs that component to also be
     * an AppRootComponentBase, or it throws ClassCastException.
     */
    override fun getAutoCompleteServer(app: ServerApiComponent, accessToken:String): AutoCompleteServer
            = app.newAutoCompleteServer(app as AppRootComponentBase, app.profileServer, accessToken)
}
