/*
 * Maps a color scheme name to its enum constant; unknown names fall back to DEFAULT.
 */
package dk.pelvezo.androidbooking.managers.centralLegacyData.model.centraldata

enum class ColorSchemeType(val colorSchemeName : String?) {
    GOTEBORG("goteborg"), DEFAULT(null);

    companion object {
        fun decodeName(name: String?) : ColorSchemeType {
            ColorSchemeType.values().forEach {
                // Exact, case-sensitive match; null matches DEFAULT directly.
                if ( it.colorSchemeName == name ) {
                    return it
                }
            }
            return DEFAULT
        }
    }
}
