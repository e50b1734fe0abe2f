/*
 * Serves finished-trip receipts from two sources: the profile trip list while the user is logged
 * in, or trips kept in local storage otherwise. Lookup, delete, email and rating each branch on
 * the key or receipt kind. Local trips go to a historic trip server built from the trip's own
 * server info, and profile trips go to the profile trip manager. While logged in, stored trips are
 * pushed to the profile in batches and removed locally once each batch succeeds.
 */
package dk.pelvezo.androidbooking.managers.finishedTrip

import dk.pelvezo.androidbooking.appLogService.appLog.AppLog
import dk.pelvezo.androidbooking.application.injection.ServiceComponent
import dk.pelvezo.androidbooking.managers.model.AppInvoke
import dk.pelvezo.androidbooking.managers.profile.ProfileManagerExtended
import dk.pelvezo.androidbooking.managers.profileTrip.ProfileTripManager
import dk.pelvezo.androidbooking.model.trip.FinishedTrip
import dk.pelvezo.androidbooking.model.trip.TripRating
import dk.pelvezo.androidbooking.model.trip.TripReceipt
import dk.pelvezo.androidbooking.model.trip.TripStateInfo
import dk.pelvezo.androidbooking.server.observeOnMainThread
import dk.pelvezo.androidbooking.server.RxJavaUtil.createSingleOnIo
import dk.pelvezo.androidbooking.server.subscribeSilent
import dk.pelvezo.androidbooking.server.historicTrip.HistoricNonProfileTripServer
import dk.pelvezo.androidbooking.util.AssertThread

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

class DefaultFinishedTripManager(
    private val app: ServiceComponent,
    internal val storage: FinishedTripStorage,
    private val profileManager: ProfileManagerExtended,
    internal val profileTripManager: ProfileTripManager,
    private val appLog: AppLog = app.appLog
) : FinishedTripManager {
    init {
        // Lets the profile manager start an import of the stored trips with fetchNewTrips set to
        // false; the lambda captures this instance.
        profileManager.importTripsAction = { importTripsToPublicProfile(false) }
    }

    private val finishedTrips: List<FinishedTrip>
        get() = storage.finishedTrips

    /**
     * While logged in, only profile trips are listed, even if storage still holds local trips.
     */
    override val receipts: List<FinishedTripReceipt> get() = if (profileManager.isLoggedIn()) {
        profileTripManager.trips.map { FinishedTripReceipt.Profile(it) }
    } else {
        storage.finishedTrips.map { FinishedTripReceipt.Local(it) }
    }

    override val receiptCount: Int get() = if (profileManager.isLoggedIn()) {
        profileTripManager.trips.size
    } else {
        // The logged-out count comes from the storage key set rather than from mapping
        // finishedTrips.
        storage.keys.size
    }

    /**
     * Unlike receiptCount, this checks both sources whatever the login state.
     */
    override val hasReceipt: Boolean
        get() = profileTripManager.trips.isNotEmpty() || storage.keys.isNotEmpty()

    override fun get(key: FinishedTripKey) = when (key) {
        is FinishedTripKey.ProfileTripKey -> profileTripManager[key]?.let { FinishedTripReceipt.Profile(it) }
        is FinishedTripKey.LocalTripKey -> storage[key.id]?.let { FinishedTripReceipt.Local(it) }
    }

    /**
     * The local delete sits in doOnSuccess, so nothing is removed until the returned Single is
     * subscribed; profile receipts are passed to hideTrip instead.
     */
    override fun delete(receipt: FinishedTripReceipt): Single<AppInvoke> = when (receipt) {
        is FinishedTripReceipt.Local -> Single.just(AppInvoke)
            .doOnSuccess { storage.delete(receipt.finishedTrip) }
        is FinishedTripReceipt.Profile -> profileTripManager.hideTrip(receipt.profileTrip)
    }

    override fun createFinishedTrip(trip: TripStateInfo, receipt: TripReceipt): FinishedTrip {
        AssertThread.ui()
        // bookingUid is force-unwrapped, so a TripStateInfo without one throws here.
        val finishedTrip = FinishedTrip(
            // create local ID, which should be persisted on device
            key = generateNextId(trip.bookingUid!!, trip.serverInfo.serverId),

            trip = trip,
            receipt = receipt
        )

        // don't persist-to-storage a booked/profile server trip
        if (!finishedTrip.isBookedAsProfileServerTrip()) {
            saveTrip(finishedTrip)
        }

        // if currently logged in then import finished-trips to public-profile (in the background)
        if (profileManager.isLoggedIn()) {
            // The import result is not returned to the caller; a successful import also deletes
            // the trip just saved.
            importTripsToPublicProfile(true).subscribeSilent(app)
        }

        return finishedTrip
    }

    private fun saveTrip(finishedTrip: FinishedTrip) {
        storage.put(finishedTrip)
    }

    /** Returns a unique ID that should be persisted locally on device. */
    private fun generateNextId(bookingUid: Long, serverId: Int): Long {
        // an ID is taken only if a stored trip with that ID belongs to another server
        fun next(id: Long): Long {
            // Walks upward from bookingUid. An ID is used when it is free or held by a trip from
            // the same server, in which case saving overwrites that trip. For example, with
            // bookingUid 500 on server 2, 500 held by server 1 and 501 held by server 2, the
            // result is 501.
            val finished = storage[id]
            return if (finished != null && finished.trip.serverInfo.serverId != serverId) next(id + 1) else id
        }
        return next(bookingUid)
    }

    /**
     * The profile branch does not use the email argument.
     */
    override fun requestEmailReceipt(receipt: FinishedTripReceipt, email: String): Single<AppInvoke> = when (receipt) {
        is FinishedTripReceipt.Local -> requestEmailReceipt(receipt.finishedTrip, email)
        is FinishedTripReceipt.Profile -> profileTripManager.requestEmailReceipt(receipt.profileTrip.id)
    }

    /**
     * A new historic trip server is built for each request.
     */
    private fun requestEmailReceipt(finishedTrip: FinishedTrip, email: String): Single<AppInvoke> =
        createSingleOnIo { newHistoricNonProfileTripServer(finishedTrip).requestEmailReceipt(finishedTrip.tripId, email) }
            .observeOnMainThread()

    override fun rateTrip(
        receipt: FinishedTripReceipt,
        rating: Float
    ): Single<FinishedTripReceipt> = when (receipt) {
        is FinishedTripReceipt.Local ->
            rateTrip(receipt.finishedTrip, rating)
                .map { FinishedTripReceipt.Local(it) }
        is FinishedTripReceipt.Profile ->
            profileTripManager.rateTrip(receipt.profileTrip, rating)
                .map { FinishedTripReceipt.Profile(it) }
    }

    private fun rateTrip(finishedTrip: FinishedTrip, rating: Float): Single<FinishedTrip> {
        val rateTripRequest = createSingleOnIo {
            newHistoricNonProfileTripServer(finishedTrip).rateTrip(finishedTrip.tripId, rating)
        }
            .map { finishedTrip.copy(rating = TripRating(rating, System.currentTimeMillis()))
                .also { saveTrip(it) } }
            .doOnSuccess {
                // if currently logged in then import finished-trips to public-profile (in the background)
                if (profileManager.isLoggedIn()) {
                    importTripsToPublicProfile(true).subscribeSilent(app)
                }
            }

        return rateTripRequest.observeOnMainThread()
    }

    /**
     * Uses trip.central.serverInfo, whereas generateNextId uses trip.serverInfo.
     */
    private fun newHistoricNonProfileTripServer(finishedTrip: FinishedTrip): HistoricNonProfileTripServer =
        app.newHistoricNonProfileTripServer(
            app,
            finishedTrip.trip.central.serverInfo
        )

    override fun updateTripWithFetchProfileTrip(finishedTrip: FinishedTrip): Maybe<FinishedTripReceipt> {
        // Only trips booked as profile server trips, and not ride sharing, are fetched while
        // logged in. bookingNumber is force-unwrapped. If the fetch completes empty, no receipt is
        // emitted.
        return if (profileManager.isLoggedIn() && !finishedTrip.trip.isRideSharing && finishedTrip.isBookedAsProfileServerTrip()) {
            profileTripManager.fetchProfileTripByTripData(
                receiptTripStartTime = finishedTrip.receipt.taximeterBeginTime,
                bookingNumber = finishedTrip.trip.bookingNumber!!
            ).map { FinishedTripReceipt.Profile(it) }
        } else Maybe.just(FinishedTripReceipt.Local(finishedTrip))
    }

    /** Imports the locally stored finished-trips to the public-profile in chunks of 50. */
    private fun importTripsToPublicProfile(fetchNewTrips: Boolean): Single<AppInvoke> {
        // Storage is read once, so trips stored after this point are not part of this run.
        val finishedTrips = this.finishedTrips
        if (finishedTrips.isEmpty()) return Single.just(AppInvoke)

        // Trips are split into chunks of 50, so 120 trips give 50, 50 and 20. Each chunk's trips
        // are deleted only after its own import succeeds. If one chunk fails, the error ends the
        // stream, and chunks that already succeeded stay deleted. toList waits for every chunk
        // before AppInvoke is emitted.
        return Observable.just(finishedTrips)
            .flatMapIterable { it.chunked(50) }
            .flatMap { chunk ->
                profileTripManager.importTrips(chunk, fetchNewTrips)
                    .doOnSuccess {
                        // clear local finished trips after successful import!
                        for (trip in chunk) {
                            storage.delete(trip)
                        }
                    }
                    .toObservable()
            }
            .toList()
            .map { AppInvoke }
    }
}
