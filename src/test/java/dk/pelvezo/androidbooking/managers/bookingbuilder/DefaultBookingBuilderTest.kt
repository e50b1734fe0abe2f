package dk.pelvezo.androidbooking.managers.bookingbuilder

import dk.pelvezo.androidbooking.application.BookingApplication
import dk.pelvezo.androidbooking.application.injection.AppComponent
import dk.pelvezo.androidbooking.coordinators.main.bookingBuilder.BookingBuildFlowType
import dk.pelvezo.androidbooking.host.PhoneTestRunner
import dk.pelvezo.androidbooking.gui.standIn
import dk.pelvezo.androidbooking.managers.await
import dk.pelvezo.androidbooking.managers.booking.BookingManagingState
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.PaymentTransactionData
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.PaymentType
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.ProductType
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.SelectedPayment
import dk.pelvezo.androidbooking.managers.idleUntil
import dk.pelvezo.androidbooking.managers.user.model.UserInfo
import dk.pelvezo.androidbooking.managers.user.model.UserPhone
import dk.pelvezo.androidbooking.model.GpsLocation
import dk.pelvezo.androidbooking.model.trip.TripBookingAddress
import dk.pelvezo.androidbooking.model.trip.TripState
import dk.pelvezo.standin.device.Phone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

@RunWith(PhoneTestRunner::class)
@LazyApplication(LazyLoad.ON)
class DefaultBookingBuilderTest {
    private val app: AppComponent get() = (RuntimeEnvironment.getApplication() as BookingApplication).app
    /**
     * The booking's contact, with the phone split into a country code and a local number.
     */
    private val user = UserInfo("Anna Berg", "anna.berg@example.org", UserPhone("47", "40506070"))
    private val pickup = TripBookingAddress(street = "Karl Johans gate", streetNo = "1", postalCode = "0154", city = "Oslo",
        countryCode = "NO", countryName = "Norway", location = GpsLocation(59.911491f, 10.750089f))
    private val destination = TripBookingAddress(street = "Bogstadveien", streetNo = "30", postalCode = "0355", city = "Oslo",
        countryCode = "NO", countryName = "Norway", location = GpsLocation(59.926740f, 10.723402f))

    @Before
    fun phone() {
        Phone.beforeStart()
        Phone.setUp(RuntimeEnvironment.getApplication())
    }

    /** The builder of a route to the first central the stand-in routes Karl Johans gate to, with its products loaded. */
    private fun builderWithProducts(destination: TripBookingAddress?): BookingBuilder {
        // firstOrError turns the routing stream into a Single of its first emission, and await
        // runs the main looper until that arrives or 30 s pass.
        val route = app.routingManager.findRouting(pickup).firstOrError().await()
        val central = route.centrals.first()
        val builder = app.newBookingBuilder(app, BookingManagingState.createRouteSuccess(route, pickup, central), central, null, BookingBuildFlowType.Now)
        // Both branches then wait for a selected product, so the test relies on
        // updateDeliveryAddress starting the product query just as startProductQuery does.
        if (destination != null) builder.updateDeliveryAddress(destination) else builder.startProductQuery()
        // selectedProduct is set only once products arrive; idleUntil fails the test if none is
        // selected within 30 s.
        idleUntil { builder.selectedProduct != null }
        return builder
    }

    @Test
    fun booksTheChosenProductOfARouteWithThePaymentType() {
        val builder = builderWithProducts(destination)
        // first throws if the route offers no station car, so the test fails here rather than
        // booking another product.
        val stationCar = builder.productOffers!!.products.first { it.type == ProductType.StationCar }
        // The callback is ignored; only what the booking carries is checked.
        builder.updateSelectedProduct(stationCar) { _, _ -> }
        builder.updateSelectedPayment(SelectedPayment.from(PaymentType.PayInCar))

        val trip = builder.createBooking(user, PaymentTransactionData.NoPaymentData).await()

        assertNotNull(trip.bookingUid)
        assertEquals(TripState.BOOKING_WAITING, trip.tripState)
        assertEquals(builder.central.id, trip.central.id)
        assertEquals(pickup, trip.booking.pickupAddressA)
        assertEquals(destination, trip.booking.deliveryAddressB)
        assertEquals(ProductType.StationCar, trip.booking.product.type)
        // Prices are compared by amount, so the booked price must equal the offer that was chosen.
        assertEquals(stationCar.price!!.amount, trip.booking.price!!.amount)
        // The new trip is also registered with the active trip manager under its trip id.
        assertEquals(trip, app.activeTripManager.getTrip(trip.tripId))
    }

    @Test
    fun anExpiredProductTokenBooksAgainWithNewProductsOfTheSameTerms() {
        val builder = builderWithProducts(null)
        val firstToken = builder.selectedProduct!!.token
        // This advances the clock 16 × 60 = 960 s, so the token from the first product query has
        // expired by the time the booking is sent.
        standIn("clock?advanceSeconds=${16 * 60}")

        val trip = builder.createBooking(user, PaymentTransactionData.NoPaymentData).await()

        assertNotNull(trip.bookingUid)
        // A changed token shows that createBooking fetched new products and booked with them
        // instead of failing on the old token.
        assertNotEquals(firstToken, builder.selectedProduct!!.token)
    }
}
