/*
 * Buttons on the ride-sharing approval step; BookNow is the only one.
 */
package dk.pelvezo.androidbooking.gui.viewmodel.main

enum class MainOrderLater5ApproveRideSharingButton {
    BookNow,
}
