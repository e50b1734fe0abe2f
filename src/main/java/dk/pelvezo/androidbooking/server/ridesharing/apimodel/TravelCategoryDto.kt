/*
 * Lists the two travel directions, leaving and arriving.
 */
package dk.pelvezo.androidbooking.server.ridesharing.apimodel

enum class TravelCategoryDto {
    LEAVING,
    ARRIVING
}
