/*
 * Serializable gradient whose two colors are read from and written to the JSON keys startColor and
 * endColor.
 */
package dk.pelvezo.androidbooking.server.profileTrip.apimodel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class ProfileGradientDto(
    @SerialName("startColor")
    val color1: ProfileColorDto,
    @SerialName("endColor")
    val color2: ProfileColorDto,
)
