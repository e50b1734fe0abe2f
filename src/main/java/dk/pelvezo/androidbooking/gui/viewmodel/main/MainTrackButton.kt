/*
 * Actions on trip tracking cards, including a debug step to the next state.
 */
package dk.pelvezo.androidbooking.gui.viewmodel.main

@Suppress("unused")
enum class MainTrackButton {
    AddToCalendar,
    Cancel,
    CallCab,
    BookReturn,
    SendReceipt,
    Close,
    DebugSetNextTripState,
}
