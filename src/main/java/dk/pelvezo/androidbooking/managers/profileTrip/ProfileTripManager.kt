package dk.pelvezo.androidbooking.managers.profileTrip

import dk.pelvezo.androidbooking.application.Timestamp
import dk.pelvezo.androidbooking.managers.finishedTrip.FinishedTripKey
import dk.pelvezo.androidbooking.managers.model.AppInvoke
import dk.pelvezo.androidbooking.managers.profileTrip.model.ProfileTrip
import dk.pelvezo.androidbooking.managers.subject.SimpleSubject
import dk.pelvezo.androidbooking.model.trip.FinishedTrip
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * Owns the list of profile trips. Observers get changes through tripUpdates instead of polling
 * trips.
 */
interface ProfileTripManager {
    /**
     * Emitter på ændringer.
     */
    val tripUpdates: SimpleSubject<List<ProfileTrip>>

    val trips: List<ProfileTrip>

    val isFetchingTrips: Boolean
    val isImportingTrips: Boolean

    /**
     * Import relevante trips til backing fra en liste af [FinishedTrip]s

     * @param finishedTrips list of pojo-data from legacy.
     * *
     * @param fetchTrips set true when called at app-start or similar. Ensures that full list
     * * is fetched from backend, _after_ importing from legacy DB
     */
    fun importTrips(finishedTrips: List<FinishedTrip>, fetchTrips: Boolean): Single<AppInvoke>

    /**
     * Hent trips fra backend og opdater egen trip-liste (backing).
     * @param forceUpdateAllTrips specifies whether to update trips that are already have been downloaded
     * @return The refreshed list of trips
     */
    fun refreshTrips(forceUpdateAllTrips: Boolean): Single<List<ProfileTrip>>


    /**
     * Markér en trip som skjult
     */
    fun hideTrip(trip: ProfileTrip): Single<AppInvoke>


    /**
     * Registrér en rating på en trip.
     */
    fun rateTrip(trip: ProfileTrip, rating: Float): Single<ProfileTrip>


    /**
     * Takes the raw trip id instead of a ProfileTrip, so it can be called without the trip being
     * in the list.
     */
    fun requestEmailReceipt(tripId: Long): Single<AppInvoke>


    /**
     * Timestamp of last time updates of trip-list took place
     */
    @Deprecated("legacy")
    val tripListLastUpdate: Timestamp


    /**
     * Synchronous lookup; null when no trip matches the key. Lookup by receipt data goes through
     * fetchProfileTripByTripData, whose Maybe may complete empty instead.
     */
    operator fun get(id: FinishedTripKey.ProfileTripKey): ProfileTrip?


    /**
     * Lookup from a receipt as displayed to user. The receipt has info on time and booking
     */
    fun fetchProfileTripByTripData(receiptTripStartTime: Long, bookingNumber: String): Maybe<ProfileTrip>
}
