/*
 * Actions available on the order start card, from moving the map to calling the central.
 */
package dk.pelvezo.androidbooking.gui.viewmodel.main

enum class MainOrderStartButton {
    MoveMapToGpsLocation,

    StartBookPickupNow,
    StartBookPickupLater,

    ChoosePickupLocation,
    CallCentralNoAutoBooking,
}
