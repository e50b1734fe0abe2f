/*
 * Declares the contract for tracking trips: read-only lists of all, active and prebooked-waiting
 * trips, lookup by TripId, callback subscriptions that deliver Trip updates, adding and removing
 * trips, starting and stopping tracking, state checks, push handling and cancellation.
 */
package dk.pelvezo.androidbooking.managers.trip

import dk.pelvezo.androidbooking.managers.model.AppInvoke
import dk.pelvezo.androidbooking.managers.subject.SimpleSubject
import dk.pelvezo.androidbooking.managers.trip.model.Trip
import dk.pelvezo.androidbooking.model.trip.FinishedTrip
import dk.pelvezo.androidbooking.model.trip.TripId
import dk.pelvezo.androidbooking.model.trip.TripStateInfo
import dk.pelvezo.androidbooking.server.booking.apimodel.push.FirebasePushDriveData
import io.reactivex.Single
import io.reactivex.disposables.Disposable

interface ActiveTripManager {

    val trips: List<TripStateInfo>
    val activeTrips: List<TripStateInfo>
    val prebookedWaitingTrips: List<TripStateInfo>
    val isTripInProgress: Boolean
    val recentFinishedTrip: FinishedTrip?

    fun getTrip(tripId: TripId): TripStateInfo?
    fun registerAllTripUpdates(action: (Trip) -> Unit): Disposable
    /**
     * Both register methods return an RxJava Disposable, and disposing it is how a caller ends
     * that subscription.
     */
    fun registerSingleTripUpdates(trip: TripStateInfo, action: (Trip) -> Unit): Disposable

    fun addTrip(tripStateInfo: TripStateInfo)
    fun removeFinishedTrip(trip: FinishedTrip)

    fun startTrackingTrip(tripId: TripId): Boolean
    fun stopTrackingTrip(tripId: TripId)
    fun checkStateAll()
    fun checkState(tripId: TripId)

    fun onCloudPush(data: FirebasePushDriveData)
    /**
     * The cancellation result arrives asynchronously as a Single.
     */
    fun cancelBooking(tripStateInfo: TripStateInfo): Single<AppInvoke>

    val queryErrorSignalForDebug: SimpleSubject<Throwable>

    fun debugSetNextTripState(trip: TripStateInfo)

}
