/*
 * Checks how TripState sorts its values: each value falls into exactly one of finished,
 * prebooked-waiting or active. Only the three states without a car are cancelable, and each int
 * code maps back through fromIntState to the same value.
 */
package dk.pelvezo.androidbooking.model.trip

import org.junit.Assert.assertEquals
import org.junit.Test

class TripStateTest {

    @Test
    fun eachStateIsExactlyOneOfActivePrebookedOrFinished() {
        val finished = TripState.values().filter { it.isFinished() }
        val prebooked = TripState.values().filter { it.isPrebookedWaiting() }
        val active = TripState.values().filter { it.isActive }
        assertEquals(setOf(TripState.BOOKING_DELETED_CENTRAL, TripState.BOOKING_DELETED_USER, TripState.UNKNOWN,
            TripState.BOOKING_PAID, TripState.BOOKING_BOM_TUR), finished.toSet())
        assertEquals(setOf(TripState.BOOKING_PREBOOKED, TripState.RideSharingRequest), prebooked.toSet())
        assertEquals(setOf(TripState.BOOKING_WAITING, TripState.BOOKING_ASSIGNED, TripState.BOOKING_CAR_EN_ROUTE,
            TripState.BOOKING_CAR_ARRIVED, TripState.BOOKING_TRIP_STARTED), active.toSet())
        // The three sets are disjoint, so if their sizes add up to values().size, no state is left
        // out. A state counted in two groups would push the sum above the count.
        assertEquals(TripState.values().size, finished.size + prebooked.size + active.size)
    }

    @Test
    fun onlyTripsWithoutACarCanBeCancelled() {
        assertEquals(setOf(TripState.BOOKING_WAITING, TripState.BOOKING_PREBOOKED, TripState.RideSharingRequest),
            TripState.values().filter { it.isCancelable() }.toSet())
    }

    @Test
    fun mapsToAndFromTheOldModelsStateCodes() {
        TripState.values().forEach { assertEquals(it, TripState.fromIntState(it.stateInt)) }
        // Beyond the round trip, -1 must map to RideSharingRequest, and a code that matches no
        // state, such as 42, must map to UNKNOWN rather than fail.
        assertEquals(TripState.RideSharingRequest, TripState.fromIntState(-1))
        assertEquals(TripState.UNKNOWN, TripState.fromIntState(42))
    }
}
