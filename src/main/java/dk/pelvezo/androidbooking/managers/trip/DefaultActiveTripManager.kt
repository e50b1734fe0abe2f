/*
 * Keeps the stored list of booked and ongoing trips up to date from server polls, cloud pushes and
 * user cancellations, and broadcasts each change through tripUpdates. Updates come from checkState
 * (a Goro task, then an Rx call on IO, then the main thread) or from onCloudPush, go through
 * onTripInfoUpdate or onRidesharingStatusResponse, and end in updateTripStorageAndBroadcast. That
 * method removes trips whose state is finished and stops tracking them. At most one trip is
 * tracked at a time in currentTrackingTripId, and ScheduledCheckStateTimer polls that trip
 * repeatedly; a push for it or a successful booking checkState restarts the timer, which postpones
 * the next poll.
 */
package dk.pelvezo.androidbooking.managers.trip

import com.stanfy.enroscar.goro.Goro
import dk.pelvezo.androidbooking.appLogService.appLog.AppLog
import dk.pelvezo.androidbooking.appLogService.appLog.AppLogBuilder
import dk.pelvezo.androidbooking.appLogService.appLog.LogTag
import dk.pelvezo.androidbooking.application.AppVersionInfo
import dk.pelvezo.androidbooking.application.CloudTokenService
import dk.pelvezo.androidbooking.application.injection.ServiceLegacyComponent
import dk.pelvezo.androidbooking.configuration.DEBUG
import dk.pelvezo.androidbooking.exceptions.AppLogReportException
import dk.pelvezo.androidbooking.managers.finishedTrip.FinishedTripManager
import dk.pelvezo.androidbooking.managers.model.AppInvoke
import dk.pelvezo.androidbooking.managers.profile.ProfileManager
import dk.pelvezo.androidbooking.managers.subject.DefaultSimpleSubject
import dk.pelvezo.androidbooking.managers.trip.mapper.toModel
import dk.pelvezo.androidbooking.managers.trip.mapper.mapToTripReceipt
import dk.pelvezo.androidbooking.managers.trip.model.Trip
import dk.pelvezo.androidbooking.mapper.toModel
import dk.pelvezo.androidbooking.mapper.toOldModel
import dk.pelvezo.androidbooking.model.trip.FinishedTrip
import dk.pelvezo.androidbooking.model.trip.TripId
import dk.pelvezo.androidbooking.model.trip.TripState
import dk.pelvezo.androidbooking.model.trip.TripStateInfo
import dk.pelvezo.androidbooking.model.trip.TripType
import dk.pelvezo.androidbooking.model.trip.TripVehicleInfo
import dk.pelvezo.androidbooking.model.trip.isActive
import dk.pelvezo.androidbooking.model.trip.isPrebookedWaiting
import dk.pelvezo.androidbooking.old.events.CloudPushMessageReceivedEvent
import dk.pelvezo.androidbooking.server.ErrorConfiguration
import dk.pelvezo.androidbooking.server.RxJavaUtil
import dk.pelvezo.androidbooking.server.observeOnMainThread
import dk.pelvezo.androidbooking.server.subscribeSilent
import dk.pelvezo.androidbooking.server.booking.apimodel.cancel.CancelBookingV2Request
import dk.pelvezo.androidbooking.server.booking.apimodel.checkstate.CheckStateRequest
import dk.pelvezo.androidbooking.server.booking.apimodel.checkstate.TripInfoDto
import dk.pelvezo.androidbooking.server.booking.apimodel.push.FirebasePushDriveData
import dk.pelvezo.androidbooking.server.error.ErrorService
import dk.pelvezo.androidbooking.server.ridesharing.apimodel.CancelRsrRequest
import dk.pelvezo.androidbooking.server.ridesharing.apimodel.RsrStatus
import dk.pelvezo.androidbooking.server.ridesharing.apimodel.RsrStatusRequest
import dk.pelvezo.androidbooking.server.ridesharing.apimodel.RsrStatusResponse
import dk.pelvezo.androidbooking.service.analytics.AnalyticsBookingService
import dk.pelvezo.androidbooking.service.sound.SoundService
import dk.pelvezo.androidbooking.util.AssertThread
import dk.pelvezo.androidbooking.util.task.RepeatableTask
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus

/**
 * Every dependency after profileManager defaults to the instance held by app, so a caller only has
 * to pass the first four.
 */
@Suppress("LongParameterList")
class DefaultActiveTripManager(
    private val app: ServiceLegacyComponent,
    private val tripStorage: ActiveTripStorage,
    private val finishedTripManager: FinishedTripManager,
    private val profileManager: ProfileManager,
    private val eventBus: EventBus = app.eventBus,
    private val soundService: SoundService = app.soundService,
    private val cloudTokenService: CloudTokenService = app.cloudTokenService,
    private val goro: Goro = app.goro,
    private val appLog: AppLog = app.appLog,
    private val analyticsBookingService: AnalyticsBookingService = app.analyticsBookingService
) : ActiveTripManager {

    /**
     * This is the only trip the timer polls, and it is null when nothing is tracked. Only
     * startTrackingTrip sets it and only stopTrackingTrip clears it.
     */
    private var currentTrackingTripId: TripId? = null

    init {
        // Expired trips are only logged here. They stay in storage, so trips and checkStateAll
        // still include them, while activeTrips leaves them out.
        tripStorage.trips.filter { tsi ->
            tsi.isBookingExpired
        }.forEach { tsi ->
            appLog.info(LogTag.TripUpdate, "Old trip hidden from GUI: ${tsi.logBasicInfo()}}") { it.withTrip(tsi) }
        }
    }

    override val queryErrorSignalForDebug = DefaultSimpleSubject<Throwable>()

    /**
     * This is the raw storage list, so it still holds expired bookings. Finished trips are not in
     * it, because updateTripStorageAndBroadcast removes them.
     */
    override val trips: List<TripStateInfo> get() = tripStorage.trips

    override val prebookedWaitingTrips: List<TripStateInfo> get() = tripStorage.trips.filter { trip -> trip.tripState.isPrebookedWaiting() }

    /**
     * isTripInProgress is derived from this list, so an expired booking never counts as in
     * progress.
     */
    override val activeTrips: List<TripStateInfo> get() = tripStorage.trips.filter { trip -> trip.tripState.isActive && !trip.isBookingExpired }

    /**
     * Listeners get Booked or Finished wrappers from addTrip and from
     * updateTripStorageAndBroadcast.
     */
    private val tripUpdates: DefaultSimpleSubject<Trip> = DefaultSimpleSubject()

    override fun registerAllTripUpdates(action: (Trip) -> Unit): Disposable = tripUpdates.register(action)

    /**
     * Only the tripId captured at registration is compared, so the listener keeps firing for later
     * versions of that trip until the returned Disposable is disposed.
     */
    override fun registerSingleTripUpdates(trip: TripStateInfo, action: (Trip) -> Unit): Disposable = tripUpdates.register {
        if (trip.tripId == it.tripId)
            action(it)
    }

    override val isTripInProgress: Boolean get() = activeTrips.isNotEmpty()

    override fun getTrip(tripId: TripId): TripStateInfo? {
        return tripStorage[tripId]
    }

    /**
     * Broadcast as Booked straight away, before any server state is known; this does not start
     * tracking.
     */
    override fun addTrip(tripStateInfo: TripStateInfo) {
        tripStorage.add(tripStateInfo)
        tripUpdates.broadcast(Trip.Booked(tripStateInfo))
    }

    /**
     * Returns false for an unknown id and leaves tracking untouched. Repeating the call for the
     * already tracked id does nothing. Switching to another id reuses the one timer: it is
     * restarted with a fresh delay and a check of the new id runs at once.
     */
    override fun startTrackingTrip(tripId: TripId): Boolean {
        val tripFound = (tripStorage[tripId] != null)
        if (tripFound && currentTrackingTripId != tripId) {
            currentTrackingTripId = tripId
            scheduledCheckState.startAndExecuteNow()
        }
        return tripFound
    }

    /**
     * Ids other than the tracked one are ignored, so ending one trip cannot stop the polling of
     * another.
     */
    override fun stopTrackingTrip(tripId: TripId) {
        if (currentTrackingTripId == tripId) {
            scheduledCheckState.stop()
            currentTrackingTripId = null
        }
    }

    override fun onCloudPush(data: FirebasePushDriveData) {
        AssertThread.ui()
        val push = data
        // When both are present, rsrId wins. A push with rsrId set and turUid set becomes a
        // Ridesharing TripId.
        val tripId = when {
            push.rsrId != null -> TripId(push.serverId, push.rsrId, TripType.Ridesharing)
            push.turUid != null -> TripId(push.serverId, push.turUid, TripType.Booking)
            else -> null
        }

        if (tripId == null) {
            appLog.warn(LogTag.TripUpdate, "Cloud push missing rsrId+turUid")
        } else {
            val oldTripStateInfo = tripStorage[tripId]
            if (oldTripStateInfo != null) {
                appLog.debug(LogTag.TripUpdate, "Cloud Push for tripId $tripId with bookingState=${push.tripInfo.bookingState}: $push") {
                    it.withServerId(push.serverId).withTurNr(push.turNr).withRsrId(push.rsrId).withTurUid(push.turUid)
                }

                // Restarting resets the countdown, so the next poll comes a full delay after this
                // push instead of soon after it.
                if (currentTrackingTripId == tripId) {
                    scheduledCheckState.restart()
                    appLog.trace(LogTag.TripUpdate, "Postponed next checkState") { it.withTrip(oldTripStateInfo) }
                }

                // Update data
                when {
                    // A trip still stored as a ridesharing request is converted using the push's
                    // turNr and turUid, whatever shouldCheckState says.
                    oldTripStateInfo.tripState == TripState.RideSharingRequest -> {
                        onRidesharingTurnedToBooking(oldTripStateInfo, push.turNr, push.turUid, push.tripInfo)
                    }
                    push.shouldCheckState -> {
                        checkState(tripId)
                    }
                    else -> {
                        // Apply the pushed tripInfo directly
                        onTripInfoUpdate(tripId, push.tripInfo)
                    }
                }

                if (AppVersionInfo.isOldApp) {
                    DEBUG.toast("TODO old eventBus cloud push")
                    eventBus.post(CloudPushMessageReceivedEvent(push, push.shouldCheckState, oldTripStateInfo.toOldModel(), false))
                }

            } else {
                // Both log calls below attach the same push identifiers.
                val logAction: (AppLogBuilder) -> Unit = {
                    it.withTurUid(push.turUid).withTurNr(push.turNr).withRsrId(push.rsrId).withServerId(push.serverId)
                }
                // A finished push for a trip that is not stored is expected after an earlier
                // update already removed it, so it is logged at info level, not as a warning.
                if (push.tripInfo.bookingState.isFinished()) {
                    appLog.info(
                        LogTag.TripUpdate,
                        "Cloud push arrived for trip in state finished, which is not in our active trip list. Probably we already did checkState and removed it. Received: $push",
                        logAction
                    )
                } else {
                    appLog.warn(
                        LogTag.TripUpdate,
                        "Cloud push from unknown booking in state ${push.tripInfo.bookingState} (normal if device receives batch of cloudPush simultaneously as order is not preserved by Firebase Cloud Push) for $tripId: Received: $push",
                        logAction
                    )
                }
                // A tracked id that is no longer in storage would make every timer run find
                // nothing, so tracking is ended here.
                if (currentTrackingTripId == tripId) {
                    appLog.warn(LogTag.TripUpdate, "Cloud push arrived for unknown booking, but we were still tracking that tripId. Stopped tracking it.")
                    stopTrackingTrip(tripId)
                }
            }
        }
    }

    /**
     * Each stored trip, expired ones included, schedules its own task on the shared queue.
     */
    override fun checkStateAll() {
        trips.forEach {
            checkState(it.tripId)
        }
    }

    override fun checkState(tripId: TripId) {
        // Created on the calling thread, so the caller's stack can be added to any failure logged
        // later from the Goro thread.
        val callerStack = RxJavaUtil.StackTraceFixer()

        goro.schedule(GORO_CHECKSTATE_QUEUE_NAME) {
            // The trip is read when the task runs, not when checkState is called, so the task sees
            // any updates queued before it.
            val tripStateInfo = tripStorage.get(tripId)

            try {
                when {
                    tripStateInfo == null -> {
                        // Reached from the Goro thread, so stopping the tracking is handed to the
                        // UI thread.
                        AndroidSchedulers.mainThread().scheduleDirect {
                            if (currentTrackingTripId == tripId) {
                                stopTrackingTrip(tripId) // Remove from tracking if trip no longer exists
                            }
                        }
                        appLog.warn(
                            LogTag.TripUpdate,
                            "Trip not found on checkState, possibly multiple running, $tripId, or cancelled in menu while being tracked"
                        ) { it.toast() }
                    }
                    // A missing bookingUid means the trip is still a ridesharing request, so its
                    // status is asked from the ridesharing server instead of the booking server.
                    tripStateInfo.bookingUid == null -> {
                        val rideSharingId = tripStateInfo.rideSharingId!!
                        val server = app.newRidesharingServer(app, tripStateInfo.serverInfo)
                        RxJavaUtil
                            .createSingleOnIo {
                                server.statusRideSharingBooking(RsrStatusRequest(rideSharingId))!!
                            }.observeOn(AndroidSchedulers.mainThread()).map {
                                onRidesharingStatusResponse(tripStateInfo, it)
                            }.subscribeSilent(app)
                    }
                    else -> {
                        val server = app.newBookingServer(app, tripStateInfo.serverInfo)
                        RxJavaUtil
                            .createSingleOnIo { server.checkState(CheckStateRequest(tripStateInfo.rideSharingId, tripStateInfo.bookingUid, cloudTokenService.cloudToken)) }
                            .observeOnMainThread()
                            .map {
                                // Only a successful response for the tracked trip postpones the
                                // next scheduled poll.
                                if (currentTrackingTripId == tripId) {
                                    scheduledCheckState.restart()
                                }
                                onTripInfoUpdate(tripId, it.tripInfo)
                            }.ignoreElement()
                            .doOnError(
                                ErrorService.errorCodeActionByError(ErrorConfiguration.BOOKING_NOT_FOUND) {
                                    // Mark trip state as unknown
                                    updateTripStorageAndBroadcast(tripStateInfo.copy(tripState = TripState.UNKNOWN))
                                }
                            ).onErrorComplete()
                            .subscribe()
                    }
                }
            } catch (e: Exception) {
                // This only catches exceptions thrown while building the chains inside the Goro
                // task. Failures in the server calls happen later on IO and go through the Rx
                // chains instead.
                appLog.error(
                    LogTag.TripUpdate,
                    callerStack.appendToException(AppLogReportException("Failure in goro-block for checkstate", e)), // Include ui-thread-stacktrace for debugging
                ) {
                    it.logCrashlytics()
                    // The trip is attached only when it was found in storage.
                    tripStateInfo?.let { tsi -> it.withTrip(tsi) }
                }
            }
        }
    }

    /**
     * Runs on the main thread with the trip as it was read when the checkState task ran. Each copy
     * below starts from that snapshot, not from a fresh storage read.
     */
    private fun onRidesharingStatusResponse(tripStateInfo: TripStateInfo, response: RsrStatusResponse) {
        when (response.status) {
            RsrStatus.BOOKED -> {
                onRidesharingTurnedToBooking(tripStateInfo, response.bookingNumber, response.bookingUid, null)
            }

            RsrStatus.PENDING -> {
                // A PENDING response lacking either time changes nothing and broadcasts nothing.
                if (response.deliveryTime != null && response.pickupTime != null) {
                    updateTripStorageAndBroadcast(
                        Trip.Booked(
                            tripStateInfo.copy(
                                rideSharing = tripStateInfo.rideSharing!!.copy(
                                    earliestPickupTime = response.pickupTime.toModel(),
                                    latestDeliveryTime = response.deliveryTime.toModel()
                                )
                            )
                        )
                    )
                }
            }

            RsrStatus.NOT_FOUND -> {
                // updateTripStorageAndBroadcast decides from the new state whether the trip is
                // removed or kept.
                updateTripStorageAndBroadcast(tripStateInfo.copy(tripState = TripState.BOOKING_DELETED_CENTRAL))
            }

            RsrStatus.COMPLETED -> {
                updateTripStorageAndBroadcast(tripStateInfo.copy(tripState = TripState.BOOKING_PAID))
            }

            else -> {
                // ignore other statuses
            }
        }
    }

    /**
     * Storage is updated first without a broadcast. That way the following onTripInfoUpdate
     * re-reads a trip that already has bookingUid set, and checkState takes the booking path
     * instead of polling ridesharing status again.
     */
    private fun onRidesharingTurnedToBooking(tripStateInfo: TripStateInfo, turNr: String?, turUid: Long?, tripInfo: TripInfoDto?) {
        if (turNr != null && turUid != null) {
            val updatedTripStateInfo = tripStateInfo.copy(
                bookingNumber = turNr, bookingUid = turUid,
                tripState = TripState.BOOKING_PREBOOKED
            )
            tripStorage.update(updatedTripStateInfo)

            if (tripInfo != null) {
                onTripInfoUpdate(updatedTripStateInfo.tripId, tripInfo)
            } else {
                checkState(tripStateInfo.tripId)
            }
        } else {
            // If either value is missing, the trip stays a ridesharing request and nothing is
            // broadcast.
            appLog.error(LogTag.TripUpdate, "Missing turNr, turUid for rsrId ${tripStateInfo.rideSharing!!.id}")
        }
    }

    /**
     * A tripId that is not stored is ignored without logging.
     */
    private fun onTripInfoUpdate(tripId: TripId, newTripInfo: TripInfoDto) {
        val tripStateInfo = tripStorage[tripId]

        if (tripStateInfo != null) {
            // Sound when a vehicle gets assigned
            if (tripStateInfo.vehicle == null && newTripInfo.vehicleInfo?.vehicleNumber != null) {
                soundService.playNotifySound()
            }

            // Update storage with full checkstate response
            val currentTsi = tripStorage[tripId] ?: tripStateInfo // Re-read from storage, falling back to the trip read above

            // In debug, the configured start state replaces the server's booking state.
            val newTripState = when (DEBUG.TRIP_START_IN_DEBUG_STATE) {
                true -> DEBUG.TRIP_START_STATE
                else -> newTripInfo.bookingState
            }

            // A response without vehicleInfo or pickupEta clears the stored vehicle or interval,
            // because both are taken from the response only.
            val updatedTripStateInfo = currentTsi.copy(
                tripState = newTripState,
                vehicle = newTripInfo.vehicleInfo
                    ?.toModel()
                    ?.let {
                        // Keep the previous direction when the new vehicle info has none
                        if (it.direction == null && currentTsi.vehicle?.direction != null) it.copy(direction = currentTsi.vehicle.direction) else it
                    },
                interval = newTripInfo.pickupEta?.toModel()
            )
            // A paid trip with payment info is broadcast as finished
            val tripPayment = newTripInfo.payment
            // A BOOKING_PAID response with payment becomes Trip.Finished with a receipt.
            // BOOKING_PAID without payment stays Trip.Booked, but it still reaches the finished
            // check in updateTripStorageAndBroadcast with the paid state.
            val trip =
                if (tripPayment != null && newTripInfo.bookingState == TripState.BOOKING_PAID)
                    Trip.Finished(finishedTripManager.createFinishedTrip(updatedTripStateInfo, tripPayment.mapToTripReceipt()))
                else
                    Trip.Booked(updatedTripStateInfo)

            updateTripStorageAndBroadcast(trip)
        }
    }

    /**
     * Wraps a plain state change as Booked, so it goes through the same removal and broadcast
     * rules.
     */
    private fun updateTripStorageAndBroadcast(updatedTrip: TripStateInfo) {
        updateTripStorageAndBroadcast(Trip.Booked(updatedTrip))
    }

    /**
     * Removal and the end of tracking happen before the broadcast, so listeners that read storage
     * already see the trip gone. recentFinishedTrip is set only for Trip.Finished, while analytics
     * is sent for every finished state.
     */
    private fun updateTripStorageAndBroadcast(updatedTrip: Trip) {
        val tripId = updatedTrip.booked.tripId

        if (updatedTrip.booked.tripState.isFinished()) {
            if (updatedTrip is Trip.Finished) {
                tripStorage.recentFinishedTrip = updatedTrip.finished
            }
            analyticsBookingService.sendDriveFinishedOrDeleted(updatedTrip.booked)
            tripStorage.remove(tripId)
            stopTrackingTrip(tripId)
        } else {
            tripStorage.update(updatedTrip.booked)
        }
        tripUpdates.broadcast(updatedTrip)
    }

    /**
     * The returned Single does nothing until it is subscribed. Storage is updated on the main
     * thread and only after success; errors go to the subscriber and leave the trip unchanged.
     * Only the booking path sends the user-cancelled analytics event.
     */
    override fun cancelBooking(tripStateInfo: TripStateInfo): Single<AppInvoke> {
        return when (val bookingUid = tripStateInfo.bookingUid) {
            null -> {
                // When both ids are null, this throws at call time rather than inside the Single.
                val rideSharingId = tripStateInfo.rideSharingId!!
                val server = app.newRidesharingServer(app, tripStateInfo.serverInfo)
                return RxJavaUtil
                    .createSingleOnIo { server.cancelRideSharingBooking(CancelRsrRequest(rideSharingId))!! }
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSuccess {
                        updateTripStorageAndBroadcast(tripStateInfo.copy(tripState = TripState.BOOKING_DELETED_USER))
                    }
            }
            else -> {
                val server = app.newBookingServer(app, tripStateInfo.serverInfo)
                return RxJavaUtil.createSingleOnIo {
                    server.cancel(
                        CancelBookingV2Request(
                            tripStateInfo.rideSharingId,
                            bookingUid,
                            profileManager.profile?.uuid
                        )
                    )
                }
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSuccess {
                        analyticsBookingService.sendDriveUserCancelled(tripStateInfo)
                        updateTripStorageAndBroadcast(tripStateInfo.copy(tripState = TripState.BOOKING_DELETED_USER))
                    }
            }
        }
    }

    override val recentFinishedTrip: FinishedTrip? get() = tripStorage.recentFinishedTrip

    /**
     * The stored trip is cleared only when it equals the given one by ==; nothing is broadcast.
     */
    override fun removeFinishedTrip(trip: FinishedTrip) {
        if (tripStorage.recentFinishedTrip == trip)
            tripStorage.recentFinishedTrip = null
    }

    /**
     * Advances a trip to the next booking state when in DEBUG mode
     */
    override fun debugSetNextTripState(trip: TripStateInfo) {
        // Does nothing outside debug builds.
        if (!DEBUG.ENABLED) return
        // Example: BOOKING_CAR_ARRIVED becomes BOOKING_TRIP_STARTED. States not listed map to
        // themselves, and then nothing is stored or broadcast.
        val nextTripState = when (trip.tripState) {
            TripState.BOOKING_PREBOOKED -> TripState.BOOKING_ASSIGNED
            TripState.BOOKING_WAITING -> TripState.BOOKING_ASSIGNED
            TripState.BOOKING_ASSIGNED -> TripState.BOOKING_CAR_EN_ROUTE
            TripState.BOOKING_CAR_EN_ROUTE -> TripState.BOOKING_CAR_ARRIVED
            TripState.BOOKING_CAR_ARRIVED -> TripState.BOOKING_TRIP_STARTED
            TripState.BOOKING_TRIP_STARTED -> TripState.BOOKING_DELETED_USER
            else -> trip.tripState
        }

        if (nextTripState != trip.tripState) {
            // Stays set after the trip moves on, so timer runs keep skipping this id. Direct
            // checkState calls still run.
            debuggingTrip = trip // Disable timed checkstates for this tripId
            // A placeholder vehicle is set so the trip shows as having one.
            updateTripStorageAndBroadcast(Trip.Booked(trip.copy(tripState = nextTripState, vehicle = TripVehicleInfo("debug"))))
        }
    }

    private val scheduledCheckState = ScheduledCheckStateTimer()

    inner class ScheduledCheckStateTimer {
        // The delay is 35 s when a cloud token exists and 10 s without one. It is re-read at each
        // restart, so a change of token takes effect at the next restart.
        private fun checkStateDelay(): Long = if (cloudTokenService.cloudToken != null) 35000L else 10000L

        // The task is built once, with the delay current at construction. Its action reads
        // currentTrackingTripId at each run, so one timer serves whichever trip is tracked.
        val scheduledCheckState = RepeatableTask(checkStateDelay(),
            action = {
                currentTrackingTripId
                    ?.let { tripId ->
                        appLog.trace(LogTag.TripUpdate, "Executing scheduled checkState due to tracking") { it.withTripId(tripId) }
                        // Outside debug, every tracked id is checked. In debug, only the id being
                        // simulated is skipped.
                        if (!DEBUG.ENABLED || tripId != debuggingTrip?.tripId) {
                            // Do not scheduled checkState for bookings we are currently simulating states for in debug
                            checkState(tripId)
                        }
                    }
                    ?: app.appLog.error(LogTag.TripUpdate, "scheduledCheckState but no currentTrackingTripId") { it.toast() }
            }
        )

        // Used both to start polling and to postpone the next run after fresh data.
        fun restart() = scheduledCheckState.startWithNewDelay(checkStateDelay())

        fun startAndExecuteNow() {
            // The timer is restarted before the immediate run, so the next scheduled run comes a
            // full delay after this one.
            restart()
            scheduledCheckState.executeNow()
        }

        fun stop() {
            scheduledCheckState.dispose()
        }
    }

    /**
     * Only its tripId is compared, in the timer action; the rest of the stored snapshot is not
     * read.
     */
    var debuggingTrip: TripStateInfo? = null // Used to pause automatic checkstate scheduling for trip we are simulating states for in DEBUG

    companion object {
        /**
         * All checkState tasks share this one named Goro queue.
         */
        private const val GORO_CHECKSTATE_QUEUE_NAME = "ActiveTripManagerCheckState"
    }
}
