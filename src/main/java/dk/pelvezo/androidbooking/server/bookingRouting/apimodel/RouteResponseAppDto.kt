/*
 * Serializable response of route elements plus an optional current address; absent keys decode to
 * an empty mutable list and null.
 */
package dk.pelvezo.androidbooking.server.bookingRouting.apimodel

import dk.pelvezo.androidbooking.server.common.apimodel.AddressAppDto
import kotlinx.serialization.Serializable

@Serializable
data class RouteResponseAppDto (
    val routes: MutableList<RouteResponseElementAppDto> = mutableListOf(),
    val currentAddress: AddressAppDto? = null
)
