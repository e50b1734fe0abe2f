/*
 * Legacy colour form: an icon colour plus a gradient list, convertible to CentralColorLegacy.
 */
package dk.pelvezo.androidbooking.managers.booking.model

import dk.pelvezo.androidbooking.managers.centralLegacyData.model.centraldata.CentralColorLegacy

import kotlinx.serialization.Serializable

@Serializable
data class CentralColorsOld(
    val foregroundColor: Int,
    val gradient: List<Int>
) {
    override fun toString(): String {
        // Prints the gradient comma-joined, so [5, 5] shows as listOf(5,5).
        return "CentralColorsOld(foregroundColor=$foregroundColor, gradient=listOf(${gradient.joinToString(",")}))"
    }
}

fun CentralColorsOld.toLegacy(): CentralColorLegacy {
    // The gradient list is copied into an IntArray for the legacy type.
    return CentralColorLegacy(
        icon_color = foregroundColor,
        button_gradient = gradient.toIntArray()
    )
}
