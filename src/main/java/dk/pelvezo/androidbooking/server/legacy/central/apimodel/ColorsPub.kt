/*
 * Pairs an optional foreground color with an ordered list of gradient colors; missing keys fall
 * back to null and an empty list.
 */
package dk.pelvezo.androidbooking.server.legacy.central.apimodel

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class ColorsPub(
    @SerializedName("foregroundcolor")
    val foregroundcolor : ColorPub? = null,
    @SerializedName("gradient")
    val gradient : List<ColorPub> = listOf()
)
