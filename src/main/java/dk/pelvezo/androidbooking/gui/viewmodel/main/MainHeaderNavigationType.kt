/*
 * Header navigation modes a screen key can ask for: menu, back, or none.
 */
package dk.pelvezo.androidbooking.gui.viewmodel.main

enum class MainHeaderNavigationType {
    Menu, Back,
    None
}
