/*
 * Serializable pair of foreground and background colours held as Int values.
 */
package dk.pelvezo.androidbooking.managers.booking.model

import kotlinx.serialization.Serializable

@Serializable
data class AppColor(
    val foreground: Int,
    val background: Int
)
