/*
 * Data class wrapping one ColorScheme, compared by that scheme.
 */
package dk.pelvezo.androidbooking.old.events

import dk.pelvezo.androidbooking.old.colorscheme.ColorScheme

data class ColorSchemeUpdatedEvent(
    val colorScheme: ColorScheme
)
