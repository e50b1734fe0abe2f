/*
 * Holds marker definitions for the taxi icon and map points A and B.
 */
package dk.pelvezo.androidbooking.configuration

import androidx.annotation.Keep

@Keep
class MapDrawableResource(
        val mapTaxiIcon: MarkerDef,
        val mapMarkerA: MarkerDef,
        val mapMarkerB: MarkerDef
)
