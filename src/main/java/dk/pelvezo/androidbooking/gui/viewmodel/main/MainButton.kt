/*
 * Names the main-screen buttons, mostly header buttons, plus active trips.
 */
package dk.pelvezo.androidbooking.gui.viewmodel.main

enum class MainButton {
    TopLeftHeaderButton,
    MenuHeaderNewBookingButton,
    MenuHeaderCloseButton,
    CentralSelectorHeaderButton,
    ActiveTrips,
}
