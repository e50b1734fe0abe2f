package dk.pelvezo.androidbooking.server.profileTrip.apimodel

import kotlinx.serialization.Serializable

/**
 * Both colors lack defaults, so decoding fails if either is missing.
 */
@Serializable
class ProfileGradientDto(
    val color1: ProfileColorDto,
    val color2: ProfileColorDto,
)
