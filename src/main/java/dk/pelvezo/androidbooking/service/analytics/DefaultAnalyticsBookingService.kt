/*
 * Keeps persisted per-trip analytics state and sends analytics events through AnalyticsApiService,
 * sending each trip tracking event at most once. The stored AnalyticsData holds a map from trip to
 * TripAnalytics plus a sticky first-completed-and-paid flag, and every change goes through
 * storage.update, which replaces the stored instance. A trip's entry is added by registerNewTrip
 * and removed when the trip is cancelled, finished or deleted. Paid trips are then kept only in
 * the in-memory finishedTripsMap, so later tracking and rating events still skip names already
 * sent. Construction prunes entries older than a year, and most entry points assert that they run
 * on the UI thread.
 */
package dk.pelvezo.androidbooking.service.analytics

import dk.pelvezo.androidbooking.appLogService.appLog.AppLog
import dk.pelvezo.androidbooking.appLogService.appLog.LogThreadContext
import dk.pelvezo.androidbooking.appLogService.appLog.withTrip
import dk.pelvezo.androidbooking.application.injection.AppLogComponent
import dk.pelvezo.androidbooking.exceptions.AppLogReportException
import dk.pelvezo.androidbooking.extensions.mutate
import dk.pelvezo.androidbooking.extensions.remove
import dk.pelvezo.androidbooking.model.trip.TripId
import dk.pelvezo.androidbooking.model.trip.TripState.BOOKING_BOM_TUR
import dk.pelvezo.androidbooking.model.trip.TripState.BOOKING_DELETED_CENTRAL
import dk.pelvezo.androidbooking.model.trip.TripState.BOOKING_DELETED_USER
import dk.pelvezo.androidbooking.model.trip.TripState.BOOKING_PAID
import dk.pelvezo.androidbooking.model.trip.TripStateInfo
import dk.pelvezo.androidbooking.service.analytics.model.AnalyticsConst
import dk.pelvezo.androidbooking.service.analytics.model.AnalyticsConst.DriveEndEventType
import dk.pelvezo.androidbooking.service.analytics.model.AnalyticsConst.DriveEndEventType.Companion.cancelToEvent
import dk.pelvezo.androidbooking.service.analytics.model.AnalyticsConst.DriveEndEventType.DriveCancelByUser
import dk.pelvezo.androidbooking.service.analytics.model.AnalyticsConst.DriveEndEventType.DriveCompleteAndPaid
import dk.pelvezo.androidbooking.service.analytics.model.AnalyticsConst.DriveEndEventType.DriveCustomerNotFound
import dk.pelvezo.androidbooking.service.analytics.model.AnalyticsConst.DriveEndEventType.DriveDeleteByCentral
import dk.pelvezo.androidbooking.service.analytics.model.AnalyticsConst.DriveTrackingView
import dk.pelvezo.androidbooking.service.analytics.model.AnalyticsConst.DriveTrackingViewRateEmail
import dk.pelvezo.androidbooking.service.analytics.model.AnalyticsConst.Params.driveUserCancelDurationSinceBooking
import dk.pelvezo.androidbooking.service.analytics.model.AnalyticsConst.PreBookingFlowEventType
import dk.pelvezo.androidbooking.service.analytics.model.AnalyticsConst.newUser
import dk.pelvezo.androidbooking.service.analytics.model.AnalyticsData
import dk.pelvezo.androidbooking.service.analytics.model.TripAnalytics
import dk.pelvezo.androidbooking.storage.singleton.StorageLayerForImmutable
import dk.pelvezo.androidbooking.util.AssertThread

class DefaultAnalyticsBookingService(
    app: AppLogComponent,
    private val storage: StorageLayerForImmutable<AnalyticsData>,
    private val analyticsApiService: AnalyticsApiService,
    private val appLog: AppLog = app.appLog,
) :
    AnalyticsBookingServiceMigration {

    /**
     * A user counts as new until a trip is removed in the BOOKING_PAID state, or until the
     * app-update initialiser below sets the flag.
     */
    override fun isNewUser(): Boolean = !data.isFirstDriveCompletedAndPaid

    /**
     * A trip could be completed before updating app.
     */
    override fun initiateOnAppUpdateWithPreviousCompletedTrips() {
        AssertThread.ui()
        // Sets the flag unconditionally, so users who already had trips before updating stop
        // getting the extra new-user events.
        storage.update { it.copy(isFirstDriveCompletedAndPaid = true) }
    }

    override fun sendFirebaseEvent(event: String) {
        AssertThread.ui()
        analyticsApiService.sendEvent(event)
    }

    override fun sendEventWithNewUser(event: String, vararg params: AnalyticsConst.FireBaseParameter) {
        AssertThread.ui()
        analyticsApiService.sendEvent(event, *params)

        // For new users the same event is sent a second time, with the name from newUser(true)
        // appended and the same parameters.
        if (isNewUser()) {
            val newUserEventName = newUser(true)
            analyticsApiService.sendEvent("$event$newUserEventName", *params)
        }
    }

    override fun send(event: PreBookingFlowEventType) {
        AssertThread.ui()
        sendEventWithNewUser(event.toString())
    }

    override fun registerNewTrip(tripId: TripId): Boolean {
        AssertThread.ui()
        // Returns true only for an unknown trip. A duplicate registration keeps the existing
        // analytics, including its reported events and creation date, and only logs a warning.
        return (!data.tripMap.containsKey(tripId)).also {
            if (it)
                storage.update { it.updated(tripId, TripAnalytics()) }
            else
                appLog.warn(AppLogReportException("Analytics registerNewTrip already had tripId"))
        }
    }

    override fun sendTrackTripViewShown(event: DriveTrackingView, trip: TripStateInfo) {
        // Nothing is sent for trip states the tracking view does not define an event for.
        if (event.hasEvent(trip.tripState)) {
            sendTrackTripEvent(
                fullEvent = event.toEvent(trip.booking.isPreBooking, trip.tripState),
                trip = trip
            )
        }
    }

    override fun sendTrackTripViewShown(event: DriveTrackingViewRateEmail, trip: TripStateInfo) {
        sendTrackTripEvent(
            fullEvent = event.toEvent(trip.booking.isPreBooking),
            trip = trip
        )
    }

    /**
     * [fullEvent] includes whether or not preBooking
     */
    private fun sendTrackTripEvent(fullEvent: String, trip: TripStateInfo) {
        AssertThread.ui()
        val tripId = trip.tripId

        // The finished map is checked first. A trip in neither map, because it was never
        // registered or it ended without being paid, sends nothing.
        val analytics = finishedTripsMap[tripId] ?: data.tripMap[tripId]
        // Deduplicates by the full event name, so the pre-booking and regular variants of one view
        // are tracked separately.
        analytics?.takeIf { !it.isEventReported(fullEvent) }?.also {
            LogThreadContext.withTrip(trip) {
                sendEventWithNewUser(fullEvent)

                val updated = it + fullEvent
                // The updated entry is written back where it was found. Paid trips live only in
                // memory, so after the service is recreated their events are no longer sent.
                if (data.tripMap[tripId] != null) storage.update { it.updated(tripId, updated) }
                else finishedTripsMap[tripId] = updated
            }
        }
    }

    private val data get() = storage.instance

    /**
     * Holds analytics for paid trips whose stored entry was removed by removeTrip. It starts empty
     * for each instance.
     */
    private val finishedTripsMap = mutableMapOf<TripId, TripAnalytics>()

    init {
        AssertThread.ui()

        // Drop stored trip analytics created more than a year ago
        val oneYear = 1000L * 3600 * 24 * 365
        // One year is 31,536,000,000 ms. An entry whose creationDate is earlier than now minus
        // that amount is dropped.
        val deleteOlderThan = System.currentTimeMillis() - oneYear
        storage.update { data ->
            data.copy(
                tripMap = data.tripMap.mutate { mutableMap ->
                    for ((tripId, analytics) in mutableMap.toList()) {
                        val isOlderThanOneYear = analytics.creationDate < deleteOlderThan
                        if (isOlderThanOneYear) mutableMap.remove(tripId)
                    }
                }
            )
        }
    }

    private fun send(trip: TripStateInfo, event: DriveEndEventType, vararg params: AnalyticsConst.FireBaseParameter) {
        // Sends two events: the pre-booking-specific name, plus a new-user copy if the user is
        // new, and then the plain event name with the same parameters.
        sendEventWithNewUser(event.toEvent(trip.booking.isPreBooking), *params)
        analyticsApiService.sendEvent(event.toString(), *params)
    }

    override fun sendDriveUserCancelled(trip: TripStateInfo) {
        AssertThread.ui()
        val tripId = trip.tripId
        // A missing entry means the trip was already cancelled or ended, so returning here stops
        // cancel events from being sent twice.
        if (data.tripMap[tripId] == null)
            /**
             * was already cancelled
             */
            return

        LogThreadContext.withTrip(trip) {
            val secInSecCancelDuration = 5L
            val moment = System.currentTimeMillis()
            val secondsBeforeBooking = (moment - trip.booking.bookingCreatedTimestamp) / 1000
            // Rounds the elapsed time up to the next multiple of five, and an exact multiple is
            // also bumped. For example, 12 s gives 12/5+1=3, so 15 s, and 10 s gives 3, so 15 s as
            // well. 0 s gives 5 s.
            val granularitySecBeforeBooking = secondsBeforeBooking / secInSecCancelDuration + 1
            val parameterSecCancelDuration =
                driveUserCancelDurationSinceBooking(granularitySecBeforeBooking * secInSecCancelDuration)
            val parameter3SecUser =
                driveUserCancelDurationSinceBooking(secondsBeforeBooking)

            send(trip, DriveCancelByUser, parameterSecCancelDuration)
            // At or under the limit, the bucketed cancel event carries the exact seconds. Above
            // it, the event carries the rounded value instead.
            val below30Sec = granularitySecBeforeBooking * secInSecCancelDuration <= AnalyticsConst.driveCancelledMaxDurationForEvent
            val baseEvent = cancelToEvent(trip.booking.isPreBooking, (granularitySecBeforeBooking * secInSecCancelDuration).toInt())
            if (below30Sec)
                analyticsApiService.sendEvent(
                    baseEvent,
                    driveUserCancelDurationSinceBooking(secondsBeforeBooking)
                )
            else {
                analyticsApiService.sendEvent(baseEvent, parameterSecCancelDuration)
            }

            // Removes the entry without touching the new-user flag, so later calls for this trip
            // return early.
            storage.update { data -> data.removed(tripId) }
        }
    }

    override fun sendDriveFinishedOrDeleted(trip: TripStateInfo) {
        AssertThread.ui()
        val tripId = trip.tripId
        // Unknown trips are skipped entirely, which avoids repeated end events for a trip that was
        // already handled.
        val analytics: TripAnalytics = data.tripMap[tripId] ?: return

        LogThreadContext.withTrip(trip) {
            when (trip.tripState) {
                BOOKING_DELETED_USER -> {
                    // A user deletion of a trip that is not ride sharing sends no event here, but
                    // its entry is still removed below.
                    if (trip.isRideSharing) {
                        send(trip, DriveCancelByUser)
                    }
                }
                BOOKING_DELETED_CENTRAL ->
                    send(trip, DriveDeleteByCentral)

                BOOKING_BOM_TUR ->
                    send(trip, DriveCustomerNotFound)

                BOOKING_PAID ->
                    send(trip, DriveCompleteAndPaid)

                else ->
                    appLog.error(AppLogReportException("Analytics.sendDriveFinished: Wrong state: ${trip.tripState}"))
            }
        }

        when (trip.tripState) {
            // The analytics are captured before removeTrip deletes the stored entry, so later
            // rating or tracking views for the paid trip still deduplicate.
            BOOKING_PAID -> finishedTripsMap[tripId] = analytics
            else -> {}
        }

        removeTrip(trip)
    }

    private fun removeTrip(trip: TripStateInfo) {
        storage.update {
            it.copy(
                tripMap = it.tripMap.remove(trip.tripId),
                isFirstDriveCompletedAndPaid = when {
                    it.isFirstDriveCompletedAndPaid -> true
                    trip.tripState == BOOKING_PAID -> true
                    else -> false
                }
            )
        }
    }
}
