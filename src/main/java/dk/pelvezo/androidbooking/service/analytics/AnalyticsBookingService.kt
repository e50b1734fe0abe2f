/*
 * Declares booking analytics: new-user and new-trip checks, pre-booking and generic Firebase
 * events, and drive events for trips that are finished, deleted, cancelled or tracked.
 */
package dk.pelvezo.androidbooking.service.analytics

import dk.pelvezo.androidbooking.model.trip.TripId
import dk.pelvezo.androidbooking.model.trip.TripStateInfo
import dk.pelvezo.androidbooking.service.analytics.model.AnalyticsConst

interface AnalyticsBookingService {

    fun isNewUser(): Boolean

    /**
     * The flow service sends its booking-created event only when this returns true, and sends
     * nothing when it returns false.
     */
    fun registerNewTrip(tripId: TripId): Boolean

    fun send(event: AnalyticsConst.PreBookingFlowEventType)

    fun sendDriveFinishedOrDeleted(trip: TripStateInfo)

    fun sendDriveUserCancelled(trip: TripStateInfo)

    fun sendEventWithNewUser(event: String, vararg params: AnalyticsConst.FireBaseParameter)

    fun sendFirebaseEvent(event: String)

    fun sendTrackTripViewShown(event: AnalyticsConst.DriveTrackingView, trip: TripStateInfo)

    fun sendTrackTripViewShown(event: AnalyticsConst.DriveTrackingViewRateEmail, trip: TripStateInfo)
}
