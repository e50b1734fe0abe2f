/*
 * Lists the pre-booking menu actions handed to the view model's click callback.
 */
package dk.pelvezo.androidbooking.gui.viewmodel.menu.preBooking

enum class MenuPreBookingButton {
    AddToCalendar,
    CancelBooking,
    ShowFullscreenMap,
}
