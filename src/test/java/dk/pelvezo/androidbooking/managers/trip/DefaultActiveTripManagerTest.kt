package dk.pelvezo.androidbooking.managers.trip

import dk.pelvezo.androidbooking.application.BookingApplication
import dk.pelvezo.androidbooking.coordinators.main.bookingBuilder.BookingBuildFlowType
import dk.pelvezo.androidbooking.host.PhoneTestRunner
import dk.pelvezo.androidbooking.gui.standIn
import dk.pelvezo.androidbooking.managers.await
import dk.pelvezo.androidbooking.managers.booking.BookingManagingState
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.PaymentTransactionData
import dk.pelvezo.androidbooking.managers.idleUntil
import dk.pelvezo.androidbooking.managers.trip.model.Trip
import dk.pelvezo.androidbooking.managers.user.model.UserInfo
import dk.pelvezo.androidbooking.managers.user.model.UserPhone
import dk.pelvezo.androidbooking.model.GpsLocation
import dk.pelvezo.androidbooking.model.trip.TripBookingAddress
import dk.pelvezo.androidbooking.model.trip.TripState
import dk.pelvezo.standin.device.Phone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

@RunWith(PhoneTestRunner::class)
@LazyApplication(LazyLoad.ON)
class DefaultActiveTripManagerTest {

    @Before
    fun phone() {
        Phone.beforeStart()
        Phone.setUp(RuntimeEnvironment.getApplication())
    }

    @Test
    fun followsABookingFromCreatedToFinished() {
        val app = (RuntimeEnvironment.getApplication() as BookingApplication).app
        val pickup = TripBookingAddress(street = "Kungsportsavenyen", streetNo = "1", postalCode = "41136", city = "Göteborg",
            countryCode = "SE", countryName = "Sweden", location = GpsLocation(57.7017f, 11.9742f))
        val route = app.routingManager.findRouting(pickup).firstOrError().await()
        val builder = app.newBookingBuilder(app, BookingManagingState.createRouteSuccess(route, pickup, route.centrals.first()),
            route.centrals.first(), null, BookingBuildFlowType.Now)
        builder.startProductQuery()
        idleUntil { builder.selectedProduct != null }
        // The contact has a name and a Swedish phone but no email.
        val booked = builder.createBooking(UserInfo("Bo", null, UserPhone("46", "701234567")), PaymentTransactionData.NoPaymentData).await()

        val manager = app.activeTripManager
        val updates = mutableListOf<Trip>()
        // Every update for this booking is appended, so the list records the whole state history.
        manager.registerSingleTripUpdates(booked) { updates += it }
        // Ten updates cap the loop, so a trip that never finishes stops the polling, and the
        // assertions below then fail.
        while (updates.lastOrNull() !is Trip.Finished && updates.size < 10) {
            // Taking the count before checkState lets idleUntil wait for at least one update newer
            // than this poll.
            val count = updates.size
            manager.checkState(booked.tripId)
            idleUntil { updates.size > count }
            // The clock moves after each answer, so the next poll can see the trip's next state.
            standIn("clock?advanceSeconds=20")
        }

        // distinct collapses repeated states, since several polls may report the same state.
        assertEquals(listOf(TripState.BOOKING_WAITING, TripState.BOOKING_ASSIGNED, TripState.BOOKING_CAR_EN_ROUTE,
            TripState.BOOKING_CAR_ARRIVED, TripState.BOOKING_TRIP_STARTED, TripState.BOOKING_PAID),
            updates.map { it.tripState }.distinct())
        assertTrue(updates.dropLast(1).all { it is Trip.Booked })
        val finished = (updates.last() as Trip.Finished).finished
        assertEquals(finished, manager.recentFinishedTrip)
        // The receipt id is the booking uid with an R in front; a uid of 554521 would give
        // R554521.
        assertEquals("R${booked.bookingUid}", finished.receipt.receiptId)
        assertNull(manager.getTrip(booked.tripId))
    }
}
