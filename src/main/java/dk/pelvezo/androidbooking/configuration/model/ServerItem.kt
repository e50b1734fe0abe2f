/*
 * Describes one selectable server: display name, location, ServerConstants target, and port, which
 * defaults to the string "443".
 */
package dk.pelvezo.androidbooking.configuration.model

import dk.pelvezo.androidbooking.configuration.ServerConstants
import dk.pelvezo.androidbooking.model.GpsLocation

data class ServerItem(
    val name: String,
    val location: GpsLocation,
    val server: ServerConstants,
    val port: String = "443"
) {
    val ip = server.domain
}
