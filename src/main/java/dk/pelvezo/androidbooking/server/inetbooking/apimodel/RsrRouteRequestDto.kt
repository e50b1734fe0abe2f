/*
 * Serializable request that carries one postal code, zero by default.
 */
package dk.pelvezo.androidbooking.server.inetbooking.apimodel

import java.io.Serializable

class RsrRouteRequestDto(
    var postalCode: Int = 0,
) : Serializable
