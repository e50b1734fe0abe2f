/*
 * Defines the trip calls on the profile server: fetching trips, optionally only those since a
 * timestamp, then importing, rating, emailing a receipt and hiding.
 */
package dk.pelvezo.androidbooking.server.profileTrip

import dk.pelvezo.androidbooking.managers.model.AppErrorInvocationException
import dk.pelvezo.androidbooking.managers.model.AppInvoke
import dk.pelvezo.androidbooking.server.profileTrip.apimodel.ProfileTripDto
import dk.pelvezo.androidbooking.server.profileTrip.apimodel.ProfileTripsDto

interface ProfileTripServer {
    fun getTrips(sinceTimestamp: Long?): ProfileTripsDto
    /**
     * Java callers must handle the checked AppErrorInvocationException that an import can throw.
     */
    @Throws(AppErrorInvocationException::class)
    fun invokeImportTrips(trips: List<ProfileTripDto>) : AppInvoke
    fun rateTrip(tripId: Long, rating: Float): AppInvoke
    fun requestEmailReceipt(tripId: Long): AppInvoke
    fun tripSetHidden(tripId: Long): AppInvoke
}
