/*
 * Immutable data-class event that carries push drive data and an updated BookingStateInfo together
 * with the doCheckState and isTaxiOnEvent flags, compared by value across all four fields.
 */
package dk.pelvezo.androidbooking.old.events

import dk.pelvezo.androidbooking.model.legacy.booking.BookingStateInfo
import dk.pelvezo.androidbooking.server.booking.apimodel.push.FirebasePushDriveData

data class CloudPushMessageReceivedEvent(val firebasePushDriveData: FirebasePushDriveData,
                                         val doCheckState: Boolean,
                                         val updatedBookingStateInfo: BookingStateInfo,
                                         val isTaxiOnEvent: Boolean
)
