/*
 * Buttons on the later-order date step; Next is the only one.
 */
package dk.pelvezo.androidbooking.gui.viewmodel.main

enum class MainOrderLater2ChooseDateButton {
    Next,
}
