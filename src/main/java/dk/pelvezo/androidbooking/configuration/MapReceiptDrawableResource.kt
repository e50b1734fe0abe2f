/*
 * Holds marker definitions for points A and B on receipt maps.
 */
package dk.pelvezo.androidbooking.configuration

import androidx.annotation.Keep

@Keep
class MapReceiptDrawableResource(
        val mapMarkerA: MarkerDef,
        val mapMarkerB: MarkerDef
)
