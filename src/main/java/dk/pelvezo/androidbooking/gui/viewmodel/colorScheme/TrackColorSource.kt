/*
 * Selects whether the color registry's state follows the booking manager or a trip.
 */
package dk.pelvezo.androidbooking.gui.viewmodel.colorScheme

enum class TrackColorSource { BookingManager, Trip }
