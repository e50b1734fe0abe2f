/*
 * Lists the reasons a BookingManagingState.NotReady can carry; isUpdating checks only for
 * Updating.
 */
package dk.pelvezo.androidbooking.managers.booking

enum class BookingNotReadyReason {
    Updating, NoCentralsAtAddress, NoAddressAtLocation, NotReadyOtherReason, Error,
}
