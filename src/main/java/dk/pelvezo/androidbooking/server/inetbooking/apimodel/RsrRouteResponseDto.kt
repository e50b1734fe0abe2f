/*
 * Response wrapper holding a mutable list of routes, empty by default.
 */
package dk.pelvezo.androidbooking.server.inetbooking.apimodel

class RsrRouteResponseDto {
    var routes: MutableList<RsrRouteDto> = mutableListOf()
}
