/*
 * Selects which label and format string a date-time row shows.
 */
package dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon

enum class DateTimeViewType {
    BeginTime,
    EndTime,
    Eta,
    DateTime,
    EarliestPickup,
    LatestArrival
}
