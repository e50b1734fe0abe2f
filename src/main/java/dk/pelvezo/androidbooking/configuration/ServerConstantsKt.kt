/*
 * Converts a server constant to TripServerInfo using its id, domain and default port.
 */
@file:JvmName("ServerConstantsKt")

package dk.pelvezo.androidbooking.configuration

import dk.pelvezo.androidbooking.model.trip.TripServerInfo

fun ServerConstants.toTripServer() =
    TripServerInfo(serverId = id, domain = domain, port = ServerConstants.defaultPort)
