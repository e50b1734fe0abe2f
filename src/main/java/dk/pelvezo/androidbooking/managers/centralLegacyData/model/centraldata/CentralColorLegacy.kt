/*
 * Pairs an icon color with a gradient array, replacing the data class equality, which would
 * compare the IntArray by reference, with content-based checks.
 */
package dk.pelvezo.androidbooking.managers.centralLegacyData.model.centraldata

import java.util.Arrays

data class CentralColorLegacy(
    val icon_color: Int,
    val button_gradient: IntArray,
) {
    // Arrays are compared by content, not by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CentralColorLegacy) return false
        if (icon_color != other.icon_color) return false
        if (!Arrays.equals(button_gradient, other.button_gradient)) return false
        return true
    }

    override fun hashCode(): Int {
        // Hashes the array by content to match equals, e.g. color 2 with an empty array gives
        // 2*31+1 = 63.
        return icon_color * 31 + Arrays.hashCode(button_gradient)
    }
}
