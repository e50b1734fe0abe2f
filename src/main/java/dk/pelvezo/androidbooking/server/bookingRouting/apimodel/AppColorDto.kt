/*
 * A serializable pair of foreground and background colour values, each held as a plain Int.
 */
package dk.pelvezo.androidbooking.server.bookingRouting.apimodel

import kotlinx.serialization.Serializable

@Serializable
class AppColorDto(

        val foreground : Int,

        val background : Int
)
