/*
 * Serializable carrier for one routing entry: a server's address and port, central identifiers,
 * routing data, a cache version and ride-sharing place codes, with a shortened text form.
 */
package dk.pelvezo.androidbooking.server.bookingRouting.apimodel

import dk.pelvezo.util.MoreObjects2
import kotlinx.serialization.Serializable

@Serializable
class RouteResponseElementAppDto(
                val ipAddress: String,
                val port: String,
                val serverNumber: Int,
                val centralNumber: Int,
                val centralData: CentralRoutingData,
                val cacheVersion: Int,
                val rideSharingPlaceCodes: Set<String>) {

  override fun toString(): String {
    // Joins address and port as host:port under an empty name and shows centralNumber as id.
    // serverNumber and centralData are left out.
    return MoreObjects2.toStringHelper(this)
      .add("", "$ipAddress:$port")
      .add("id", this.centralNumber)
      .add("cacheVersion", cacheVersion)
      .add("rideSharingLocations", rideSharingPlaceCodes)
      .toString()
  }
}
