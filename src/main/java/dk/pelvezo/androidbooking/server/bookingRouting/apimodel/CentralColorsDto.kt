/*
 * Groups seven AppColorDto values into one kotlinx-serializable object, so they are encoded and
 * decoded together.
 */
package dk.pelvezo.androidbooking.server.bookingRouting.apimodel

import kotlinx.serialization.Serializable

/**
 * No field is nullable or has a default, so decoding fails if any key is absent.
 */
@Serializable
data class CentralColorsDto(
    val navigation:AppColorDto,
    val progress:AppColorDto,
    val mapElements:AppColorDto,
    val buttons:AppColorDto,
    val awaitsCar:AppColorDto,
    val products:AppColorDto,
    val activeTrip:AppColorDto,
)
