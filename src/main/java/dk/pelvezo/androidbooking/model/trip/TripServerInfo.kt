package dk.pelvezo.androidbooking.model.trip

import dk.pelvezo.androidbooking.configuration.ServerConstants
import kotlinx.serialization.Serializable

/**
 * A booking server: its id (see ServerConstants), domain and https port. url leaves out the
 * default port 443.
 */
@Serializable
data class TripServerInfo(
    val serverId: Int,
    val domain: String,
    val port: Int,
) {
    val url: String get() = "https://$domain" + if (port == ServerConstants.defaultPort) "" else ":$port"
}
