/*
 * Names the two kinds of route lookup: by address or by location.
 */
package dk.pelvezo.androidbooking.managers.booking

enum class RouteSource {
    Address,
    Location;
}
