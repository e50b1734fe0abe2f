/*
 * Selects which button color, foreground or background, a busy marker takes.
 */
package dk.pelvezo.androidbooking.gui.viewmodel.main.busy

enum class ColorLayer {
    Foreground,
    Background,
}
