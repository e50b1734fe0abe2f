/*
 * Mutable route entry holding two integer identifiers and an optional place code.
 */
package dk.pelvezo.androidbooking.server.inetbooking.apimodel

class RsrRouteDto(
    var serverIdentifier: Int = 0,

    var centralIdentifier: Int = 0,

    var placeCode: String? = null,
)
