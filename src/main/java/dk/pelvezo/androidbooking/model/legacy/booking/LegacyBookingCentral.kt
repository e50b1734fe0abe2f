package dk.pelvezo.androidbooking.model.legacy.booking

import dk.pelvezo.androidbooking.managers.centralLegacyData.model.centraldata.ColorSchemeType

/**
 * The central of an old-model booking: its id, name, server and colours.
 */
data class LegacyBookingCentral(
    val id: Int,
    val name: String,
    val serverInfo: LegacyServerInfo,
    val icon_color: Int,
    val button_gradient: IntArray,
    val colorSchemeType: ColorSchemeType? = null,
)
