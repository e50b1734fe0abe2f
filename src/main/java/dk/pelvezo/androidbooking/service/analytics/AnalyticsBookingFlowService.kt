/*
 * Declares booking-flow tracking. hasDestination selects which event name send uses, and
 * sendBookingCreated reports a newly created trip.
 */
package dk.pelvezo.androidbooking.service.analytics

import dk.pelvezo.androidbooking.model.trip.TripStateInfo
import dk.pelvezo.androidbooking.service.analytics.model.AnalyticsConst

interface AnalyticsBookingFlowService {

    var hasDestination: Boolean

    fun send(event: AnalyticsConst.BookingFlowEventType)

    fun sendBookingCreated(tripStateInfo: TripStateInfo)
}
