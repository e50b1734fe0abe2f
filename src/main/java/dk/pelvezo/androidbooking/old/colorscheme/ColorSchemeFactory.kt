/*
 * Turns a central into its ColorScheme and remembers only the most recent result, keyed by the
 * central's cache key. Both overloads read and write the same two fields, so a Central and a
 * CentralInfo with equal keys share one scheme.
 */
package dk.pelvezo.androidbooking.old.colorscheme

import dk.pelvezo.androidbooking.managers.booking.model.CentralInfo
import dk.pelvezo.androidbooking.managers.centralData.model.cacheKey
import dk.pelvezo.androidbooking.managers.centralLegacyData.model.centraldata.Central
import dk.pelvezo.androidbooking.managers.centralLegacyData.model.centraldata.ColorSchemeType
import dk.pelvezo.androidbooking.old.application.COLORS

object ColorSchemeFactory {

    // Scheme of the last looked-up central, keyed by its cache key
    private var lastCentralKey : String? = null
    private var lastColorScheme : ColorScheme? = null

    /**
     * Read from COLORS on each access and never stored in the cache fields.
     */
    val default : ColorScheme
        get() = COLORS.colorSchemeDefault

    private fun create(central: Central) : ColorScheme {
        // A null scheme type falls back to DEFAULT, which ColorSchemes handles in its non-Goteborg
        // branch.
        return ColorSchemes.getColorScheme(central.centralColor, central.colorSchemeType ?: ColorSchemeType.DEFAULT)
    }

    fun getForCentral(central: Central) : ColorScheme {
        var colorScheme = lastColorScheme
        // Rebuilds when the key changes or nothing is cached yet. Alternating between two centrals
        // therefore rebuilds on every call.
        if (lastCentralKey != central.cacheKey || colorScheme == null) {
            colorScheme = create(central)
            lastCentralKey = central.cacheKey
            lastColorScheme = colorScheme
        }
        return colorScheme
    }

    private fun create(central: CentralInfo) : ColorScheme {
        return ColorSchemes.getColorScheme(central.centralColor, central.colorSchemeType)
    }

    fun getForCentral(central: CentralInfo) : ColorScheme {
        var colorScheme = lastColorScheme
        if (lastCentralKey != central.cacheKey() || colorScheme == null) {
            colorScheme = create(central)
            lastCentralKey = central.cacheKey()
            lastColorScheme = colorScheme
        }
        return colorScheme
    }

    fun getForCentralOrDefault(central: CentralInfo?) = central?.let { getForCentral(it) } ?: default

    fun getForCentralOrDefault(central: Central?) = central?.let { getForCentral(it) } ?: default
}
