/*
 * Pairs a resource id with X and Y anchors, both defaulting to 0.5.
 */
package dk.pelvezo.androidbooking.configuration

import androidx.annotation.Keep

@Keep
class MarkerDef(
        val res: Int,
        val anchorX: Float = 0.5f,
        val anchorY: Float = 0.5f
)
