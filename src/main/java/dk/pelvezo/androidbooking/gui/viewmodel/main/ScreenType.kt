/*
 * Kinds of screen: main, menu, or modal window.
 */
package dk.pelvezo.androidbooking.gui.viewmodel.main

enum class ScreenType {
    Main,
    Menu,
    ModalWindow,
}
