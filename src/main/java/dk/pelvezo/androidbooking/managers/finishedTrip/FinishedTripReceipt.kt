/*
 * Puts a locally stored finished trip or a profile trip behind one type that exposes a ProfileTrip
 * and an id. The local variant maps its trip to a ProfileTrip and uses the trip key as its id.
 */
package dk.pelvezo.androidbooking.managers.finishedTrip

import dk.pelvezo.androidbooking.managers.finishedTrip.mapper.toProfileTrip
import dk.pelvezo.androidbooking.managers.profileTrip.model.ProfileTrip
import dk.pelvezo.androidbooking.model.trip.FinishedTrip

sealed class FinishedTripReceipt private constructor(
    val profileTrip: ProfileTrip,
    val id: Long
) {
    class Local(val finishedTrip: FinishedTrip) : FinishedTripReceipt(finishedTrip.toProfileTrip(), finishedTrip.key)
    class Profile(profileTrip: ProfileTrip) : FinishedTripReceipt(profileTrip, profileTrip.id)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is FinishedTripReceipt) return false

        /**
         * A Local and a Profile with the same id stay unequal, because their concrete classes must
         * match.
         */
        if (other::class.java != javaClass) return false

        return this.id == other.id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }
}
