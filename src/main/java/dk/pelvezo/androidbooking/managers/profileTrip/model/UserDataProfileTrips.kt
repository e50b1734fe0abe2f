package dk.pelvezo.androidbooking.managers.profileTrip.model

import java.util.Collections
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Holds the stored profile trips together with the timestamps of their fetches.
 */
@Serializable
class UserDataProfileTrips {

    /**
     * A list of all trips fetched to this object.
     * The list is sorted ascending by taximeterBeginTime, which means the most recent ones are the last elements.
     */
    @SerialName("trips")
    private val _trips: MutableList<ProfileTrip> = arrayListOf()

    /** The most recent create timestamp of any trip, which has been stored to this object. */
    @SerialName("tripTs")
    var tripLastCreateTimestamp: Long? = null

    /**
     * The most recent timestamp, at which the trips were fully fetched from the server.
     */
    @SerialName("tripFullFetchTs")
    var tripLastFullFetchTimestamp: Long = 0

    // Just a helper field for faster access of fetched trips by ID.
    @Transient
    private var _tripMap: HashMap<Long, ProfileTrip>? = null
        get() {
            // The map is transient, so after deserialization or a reset it is rebuilt here from
            // the list; if two trips share an ID, the later one in sort order wins.
            if (field == null) {
                field = hashMapOf<Long, ProfileTrip>().also {
                    trips.forEach { trip: ProfileTrip ->
                        it[trip.id] = trip
                    }
                }
            }
            return field
        }


    //////////////////////////////////////////////////////////////////////////////////
    // Trip helper functions
    //

    /**
     * Reset all currently stored trip data and set new trips instead.
     */
    var trips: List<ProfileTrip>
        get() = Collections.unmodifiableList(_trips)
        set(value) {
            _trips.clear()
            _trips.addAll(value)
            sortTrips()
            // The list was replaced, so clearing the map makes the next lookup rebuild it from the
            // new trips.
            _tripMap = null
        }


    /**
     * The getter always creates the map when it is null, so the assertion cannot fail.
     */
    fun getTripById(id: Long): ProfileTrip? = _tripMap!![id]

    /**
     * Adds the given trips whose IDs aren't stored yet and keeps the list sorted.
     */
    fun addTrips(newTrips: List<ProfileTrip>) {
        if (newTrips.isNotEmpty()) {
            newTrips.forEach { newTrip ->
                if (_tripMap!![newTrip.id] == null) {
                    _trips.add(newTrip)
                    _tripMap!![newTrip.id] = newTrip
                }
            }
            // Sorting once after the loop keeps the list ascending by taximeterBeginTime.
            sortTrips()
        }
    }

    /** Find existing trip by the ID of the given trip and replace that one with the given one, keeping the list sorted. */
    fun updateTrip(trip: ProfileTrip) {
        _trips.withIndex().firstOrNull {
            it.value.id == trip.id
        }?.let { _trips.removeAt(it.index) }
        _trips.add(trip)
        sortTrips()

        _tripMap!![trip.id] = trip
    }

    /** Remove the trip with the ID of the given trip from the local list and the ID lookup. */
    fun removeTrip(trip: ProfileTrip) {
        _trips.removeAll { it.id == trip.id }
        _tripMap!!.remove(trip.id)
    }

    private fun sortTrips() {
        _trips.sortBy { trip: ProfileTrip ->
            trip.taximeterBeginTime
        }
    }

    fun clearDataOnSignOut() {
        // Going through the setter also clears the ID map.
        trips = arrayListOf()
        tripLastCreateTimestamp = null
        tripLastFullFetchTimestamp = 0L
    }
}
