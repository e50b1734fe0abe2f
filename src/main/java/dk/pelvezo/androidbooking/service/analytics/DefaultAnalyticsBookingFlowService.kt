/*
 * Reports the steps of one booking flow and names each event by the flow type given at
 * construction. Building an instance sends the Book event, and send then forwards each distinct
 * event name at most once per instance.
 */
package dk.pelvezo.androidbooking.service.analytics

import dk.pelvezo.androidbooking.application.injection.AppComponent
import dk.pelvezo.androidbooking.coordinators.main.bookingBuilder.BookingBuildFlowType
import dk.pelvezo.androidbooking.model.trip.TripStateInfo
import dk.pelvezo.androidbooking.service.analytics.model.AnalyticsConst

class DefaultAnalyticsBookingFlowService(
    app: AppComponent,
    private val bookingBuildFlowType: BookingBuildFlowType,
    private val analyticsBookingService: AnalyticsBookingService = app.analyticsBookingService
): AnalyticsBookingFlowService {

    /**
     * send reads this when naming an event, so changing it lets the same event type be sent again
     * under its other name.
     */
    override var hasDestination: Boolean = false

    private val eventsSent = mutableSetOf<String>()

    init {
        // Post "booking" for first call
        analyticsBookingService.sendEventWithNewUser(AnalyticsConst.BookingFlowEventType.Book.toEvent(bookingBuildFlowType))
    }

    override fun send(event: AnalyticsConst.BookingFlowEventType) {
        val eventName = event.toEvent(bookingBuildFlowType, hasDestination)

        // Send with destination
        if (!eventsSent.contains(eventName)) {
            eventsSent.add(eventName)
            analyticsBookingService.sendEventWithNewUser(eventName)

            // BookingCreate also goes out under its destination-free name, but only the first time
            // its main name is sent.
            if (event == AnalyticsConst.BookingFlowEventType.BookingCreate) {
                // Additional call for users without destination set
                analyticsBookingService.sendEventWithNewUser(event.toEventExcludeDestination(bookingBuildFlowType))
            }
        }
    }

    override fun sendBookingCreated(tripStateInfo: TripStateInfo) {
        // Even for a newly registered trip, send drops a repeat BookingCreate that has the same
        // hasDestination value.
        if (analyticsBookingService.registerNewTrip(tripStateInfo.tripId)) {
            send(AnalyticsConst.BookingFlowEventType.BookingCreate)
        }
    }

}
