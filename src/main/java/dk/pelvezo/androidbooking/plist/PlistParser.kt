/*
 * Supplies the current flavor's booking servers, ordered nearest first when a location is known,
 * along with the configured country list.
 */
package dk.pelvezo.androidbooking.plist

import dk.pelvezo.androidbooking.application.AppVersionInfo
import dk.pelvezo.androidbooking.configuration.CountryCodeSetup
import dk.pelvezo.androidbooking.configuration.ServerSetup
import dk.pelvezo.androidbooking.configuration.model.ServerItem
import dk.pelvezo.androidbooking.model.GpsLocation
import dk.pelvezo.androidbooking.model.geodesicDistanceTo
import java.util.Collections

class PlistParser(appVersionInfo: AppVersionInfo) {

    private val bookingServerList = ServerSetup.getServersByCurrentFlavor(appVersionInfo)
    val countryList = CountryCodeSetup.countries

    /**
     * sortedBy returns a new list, ascending by geodesic distance with ties kept in setup order;
     * without a location the setup order is returned read-only.
     */
    fun getServersSortedByDistance(location: GpsLocation?): List<ServerItem> =
            if (location != null) bookingServerList.sortedBy { location.geodesicDistanceTo(it.location) }
            else Collections.unmodifiableList(bookingServerList)
}
