/*
 * Pairs the GPS follow flag and zoom that MapBookingHelper saves and restores.
 */
package dk.pelvezo.androidbooking.map

class MapSavedState(
        val track: Boolean = false,
        val zoom: Float = 0f
)
