/*
 * Declares how the app gets trip servers ordered by distance and builds an auto-complete server
 * for an access token.
 */
package dk.pelvezo.androidbooking.service.serverselector

import dk.pelvezo.androidbooking.application.injection.ServerApiComponent
import dk.pelvezo.androidbooking.model.GpsLocation
import dk.pelvezo.androidbooking.model.trip.TripServerInfo
import dk.pelvezo.androidbooking.server.autocomplete.AutoCompleteServer

interface ServerSelectorService {
    //region Discovered servers
    fun getServersSortedByDistanceFromGps(): List<TripServerInfo>
    /**
     * Here the caller supplies the reference point, and it cannot be null.
     */
    fun getServersSortedByDistanceFromLocation(location: GpsLocation): List<TripServerInfo>
    //endregion

    fun getAutoCompleteServer(app: ServerApiComponent, accessToken:String): AutoCompleteServer

}
