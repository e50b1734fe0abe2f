/*
 * Keeps a local store of profile trips and syncs it with a trip server client that is built anew
 * on each access. refreshTrips throttles fetching with a one-minute timer and picks between an
 * incremental fetch, since the newest stored create timestamp, and a full fetch. getTripsInner
 * calls the server on the io scheduler, then on the main thread replaces or merges the stored
 * list, updates flags and timers, posts an event and broadcasts the fetched trips. Rating, hiding,
 * email receipts and imports call the server on io and change local data only after success. The
 * init block wires the background fetch and the sign-in and sign-out handlers into the profile
 * manager.
 */
package dk.pelvezo.androidbooking.managers.profileTrip

import dk.pelvezo.androidbooking.appLogService.appLog.AppLog
import dk.pelvezo.androidbooking.appLogService.appLog.LogTag
import dk.pelvezo.androidbooking.application.Timestamp
import dk.pelvezo.androidbooking.application.injection.ServiceLegacyComponent
import dk.pelvezo.androidbooking.configuration.DEBUG
import dk.pelvezo.androidbooking.configuration.DebugConfig
import dk.pelvezo.androidbooking.managers.finishedTrip.FinishedTripKey
import dk.pelvezo.androidbooking.managers.finishedTrip.mapper.toProfileTrip
import dk.pelvezo.androidbooking.managers.model.AppInternalSilentException
import dk.pelvezo.androidbooking.managers.model.AppInvoke
import dk.pelvezo.androidbooking.managers.profile.ProfileManagerExtended
import dk.pelvezo.androidbooking.managers.profileTrip.mapper.toDto
import dk.pelvezo.androidbooking.managers.profileTrip.mapper.toModel
import dk.pelvezo.androidbooking.managers.profileTrip.model.ProfileTrip
import dk.pelvezo.androidbooking.managers.profileTrip.model.UserDataProfileTrips
import dk.pelvezo.androidbooking.managers.subject.DefaultSimpleSubject
import dk.pelvezo.androidbooking.model.trip.FinishedTrip
import dk.pelvezo.androidbooking.model.trip.TripRating
import dk.pelvezo.androidbooking.old.events.PublicProfileTripsUpdatedEvent
import dk.pelvezo.androidbooking.server.observeOnMainThread
import dk.pelvezo.androidbooking.server.retryWhenWithMaxAttempts
import dk.pelvezo.androidbooking.server.RxJavaUtil
import dk.pelvezo.androidbooking.storage.singleton.DefaultStorageLayerForSingleton
import dk.pelvezo.androidbooking.util.AssertThread
import dk.pelvezo.androidbooking.util.rxjava.BnrSchedulers
import dk.pelvezo.util.Timer

import io.reactivex.Maybe
import io.reactivex.Single

import kotlin.math.max

import org.greenrobot.eventbus.EventBus

class DefaultProfileTripManager(
    private val app: ServiceLegacyComponent,
    private val storage: DefaultStorageLayerForSingleton<UserDataProfileTrips>,
    private val profileManager: ProfileManagerExtended,
    private val appLog: AppLog = app.appLog,
    private val eventBus: EventBus = app.eventBus,
    private val debug: DebugConfig = app.debugConfig,
) : ProfileTripManager {


    companion object {

        const val importChunkSize = 50

        private val DO_LOG = DEBUG.LOG

    }

    /**
     * Set true on sign-in and cleared only in the success step of getTripsInner.
     */
    override var isFetchingTrips = false
        private set

    override var isImportingTrips = false
        private set

    //optional: support forcing fetchAllTrips always as an optional DEBUG mode
    private val timerDebugFetchAllTripsAlways = Timer(10 * 1000L).reset()

    /**
     * Set to now when a fetch returns at least one trip, and reset on sign-out.
     */
    override val tripListLastUpdate: Timestamp = Timestamp()

    /**
     * One-minute throttle, started after each successful fetch; refreshTrips goes to the server
     * only once it has passed or was never started.
     */
    private val timerTripFetch = Timer(60 * 1000L).reset()

    /**
     * Seven days in milliseconds (604,800,000); refreshTrips decides on a full fetch from the
     * stored tripLastFullFetchTimestamp, not from this timer.
     */
    private val timerTripFullFetch = Timer(7 * 24 * 60 * 60 * 1000L).reset()


    override val tripUpdates = DefaultSimpleSubject<List<ProfileTrip>>()


    /**
     * Read from storage once on first use, and that same object is used for every later read.
     */
    private val data by lazy { storage.instance }


    override val trips get() = data.trips

    override fun get(key: FinishedTripKey.ProfileTripKey): ProfileTrip? = data.getTripById(key.id)


    init {

        // Background fetches use a non-forced refresh, so they stay subject to the one-minute
        // throttle.
        profileManager.fetchTripsInBackgroundAction = {

            refreshTrips(forceUpdateAllTrips = false).map { AppInvoke }

        }

        profileManager.signOutUpdates.register {

            // Clears the stored trips, then resets the timers so the next refresh is not held back
            // by the throttle.
            storage.update {
                it.clearDataOnSignOut()
            }

            timerTripFetch.reset()
            timerTripFullFetch.reset()

            tripListLastUpdate.reset()

        }

        profileManager.signInUpdates.register {

            timerTripFullFetch.reset()
            // Broadcasting an empty list lets observers drop trips shown for the previous session.
            isFetchingTrips = true
            tripUpdates.broadcast(listOf())

        }

    }



    private fun update(waitForCompletion: Boolean = false, action: (UserDataProfileTrips) -> Unit) {
        storage.update(waitForCompletion, action)
    }

    private val profileTripServer get() = app.newProfileTripServer(app, profileManager.profileServerTokenHandler)










    /**
     * A match needs both the booking number and the taximeter start time. "Not found" is thrown
     * inside map, before the retry, so a missing trip is fetched again up to 10 times with a delay
     * of attempt × 3000 (the third retry waits 9000). If it is still missing, the error becomes an
     * empty Maybe.
     */
    override fun fetchProfileTripByTripData(receiptTripStartTime: Long, bookingNumber: String): Maybe<ProfileTrip> {

        //first check locally
        val tripLocal = data.trips.find { it.booking?.bookingNumber == bookingNumber && it.taximeterBeginTime == receiptTripStartTime }

        if(tripLocal != null) {
            return Maybe.just(tripLocal)
        }

        return getTripsInner(forceUpdateAllTrips = false)

            .map { trips -> trips.find { it.booking?.bookingNumber == bookingNumber && it.taximeterBeginTime == receiptTripStartTime } ?: throw AppInternalSilentException("Trip not found") }
            .observeOn(BnrSchedulers.io())
            .retryWhenWithMaxAttempts(maxRetries = 10) { attempt, _ -> attempt * 3000L }.observeOnMainThread()
            .toMaybe()
            .onErrorComplete { it is AppInternalSilentException }


    }

    override fun requestEmailReceipt(tripId: Long): Single<AppInvoke> {


        return RxJavaUtil.createSingleOnIo {
            profileTripServer.requestEmailReceipt(tripId)
        }
            .observeOnMainThread()

    }


    /**
     * The locally stored trip is replaced by a copy carrying the new rating and the current time,
     * and only after the server call succeeds.
     */
    override fun rateTrip(trip: ProfileTrip, rating: Float): Single<ProfileTrip> {


        return RxJavaUtil.createSingleOnIo {
            profileTripServer.rateTrip(trip.id, rating)
        }
            .observeOnMainThread()
            .map {

                trip.copy(

                    rating = TripRating(rating = rating, ratingDate = System.currentTimeMillis())

                )

            }
            .doOnSuccess { data.updateTrip(it) }


    }


    override fun importTrips(finishedTrips: List<FinishedTrip>, fetchTrips: Boolean): Single<AppInvoke> {

        // Throws at call time instead of returning a failing Single.
        if(finishedTrips.isEmpty()) throw IllegalStateException("Empty")

        // This flag is cleared when the returned Single ends, and isFetchingTrips only in the
        // success step of getTripsInner.
        isImportingTrips = true
        tripUpdates.broadcast(listOf())


        // Each finished trip is mapped to a ProfileTrip and then to a DTO on io before the import
        // call. doFinally clears isImportingTrips on success, on error and on disposal.
        return RxJavaUtil.createSingleOnIo { finishedTrips }
            .map { trips -> trips.map { it.toProfileTrip().toDto() } }
            .doOnSuccess { tripDtoList ->

                /*
                    import trips
                 */
                profileTripServer.invokeImportTrips(tripDtoList)

            }
            .flatMap {

                /*
                    fetch recent trips
                 */
                if(fetchTrips) getTripsInner(forceUpdateAllTrips = false).map { AppInvoke }
                else Single.just(AppInvoke)
            }

            .observeOnMainThread()
            .doFinally { isImportingTrips = false }

    }


    /**
     * The trip is removed locally only after the server accepts the hide request.
     */
    override fun hideTrip(trip: ProfileTrip): Single<AppInvoke> {

        return RxJavaUtil.createSingleOnIo {

            profileTripServer.tripSetHidden(trip.id)

        }

            .observeOnMainThread()

            .doOnSuccess { data.removeTrip(trip) }


    }


    override fun refreshTrips(forceUpdateAllTrips: Boolean): Single<List<ProfileTrip>> {

        return when {

            // For example, when logged in, not forced, with the last fetch 30 seconds ago and the
            // debug flag off, this returns an empty list without calling the server.
            profileManager.isLoggedIn() && (forceUpdateAllTrips || timerTripFetch.isTimePassedOrNeverStarted() || (DEBUG.FORCE_FETCH_ALL_TRIPS_ALWAYS && timerDebugFetchAllTripsAlways.isTimePassed())) -> {

                // A full fetch happens when it is forced, when the debug flag is set, or when the
                // last full fetch is more than seven days old.
                getTripsInner(forceUpdateAllTrips = forceUpdateAllTrips || DEBUG.FORCE_FETCH_ALL_TRIPS_ALWAYS || (data.tripLastFullFetchTimestamp + 7 * 24 * 60 * 60 * 1000L < System.currentTimeMillis()))

            }

            else -> Single.just(listOf())

        }

    }

    private fun getTripsInner(forceUpdateAllTrips: Boolean = false): Single<List<ProfileTrip>> {

        // A null timestamp asks the server for all trips, which marks this call as a full fetch.
        val oldestTripCreateTimestamp = if(!forceUpdateAllTrips) data.tripLastCreateTimestamp else null

        return RxJavaUtil.createSingleOnIo {

            profileTripServer.getTrips(sinceTimestamp = oldestTripCreateTimestamp).trips

        }
            .map { dtoList -> dtoList.map { it.toModel() } }
            .observeOnMainThread()


            .doOnSuccess { profileTrips ->

                AssertThread.ui()

                val isFullFetch = oldestTripCreateTimestamp == null

                appLog.debug(LogTag.ProfileUpdate, "Fetched trips "+(if(oldestTripCreateTimestamp != null) "since $oldestTripCreateTimestamp" else "All")+": ${profileTrips.size}")


                val hasChanges = profileTrips.isNotEmpty()

                if(hasChanges) {
                    tripListLastUpdate.now()
                }



                // Example: stored 1000, newest fetched 1500 gives 1500. An empty incremental
                // result keeps 1000. An empty full fetch gives 0, which is stored as null.
                val tripLastInResult = profileTrips.maxOfOrNull { it.dbCreateTimestamp } ?: 0L
                val tripLastCreateTimestampNew = max(tripLastInResult, oldestTripCreateTimestamp ?: 0L)

                //store fetched trips and the latest known trip create timestamp in the local repository
                update {

                    it.tripLastCreateTimestamp = if(tripLastCreateTimestampNew != 0L) tripLastCreateTimestampNew else null


                    if(isFullFetch) {
                        it.tripLastFullFetchTimestamp = System.currentTimeMillis()
                    }

                    // An empty result, even from a full fetch, leaves the stored trips untouched.
                    if(profileTrips.isNotEmpty()) {

                        if(isFullFetch) {
                            it.trips = profileTrips
                        }
                        else {
                            // An incremental fetch adds to the existing list instead of replacing
                            // it.
                            it.addTrips(profileTrips)
                        }

                    }

                }

                isImportingTrips = false
                isFetchingTrips = false

                debug.toast("Fetched trips${if(!isFullFetch) " (since recent)" else " (all)"}: ${profileTrips.size}")
                // The timer starts only on success, so a failed fetch can be retried straight
                // away.
                timerTripFetch.startTimer()

                // The event is posted on every successful fetch, but tripUpdates receives only the
                // batch just fetched, and only when it is non-empty.
                eventBus.post(PublicProfileTripsUpdatedEvent())

                if(hasChanges) {
                    tripUpdates.broadcast(profileTrips)
                }

            }



    }



}
