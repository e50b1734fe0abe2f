/*
 * Serializable wrapper holding a list of ProfileTripDto trips.
 */
package dk.pelvezo.androidbooking.server.profileTrip.apimodel

import kotlinx.serialization.Serializable

@Serializable
class ProfileTripsDto(
    val trips: List<ProfileTripDto>,
)
