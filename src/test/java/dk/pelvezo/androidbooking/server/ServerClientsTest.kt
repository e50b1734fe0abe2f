/*
 * Exercises the app's booking, phone validation and profile clients over HTTP against the test
 * server, and checks the mapping between fixed server ids and domains. Each server call goes
 * through offUi, which runs it on a worker thread while the main looper is drained, and rethrows
 * the call's own exception so assertThrows can match it. The booking test walks one trip through
 * routing, pricing, booking, two state checks with a clock advance between them, and cancellation.
 * The second test validates a phone by SMS code, then creates and signs in a new profile and
 * refreshes an unreadable access token.
 */
package dk.pelvezo.androidbooking.server

import android.os.Looper
import dk.pelvezo.androidbooking.application.injection.app
import dk.pelvezo.androidbooking.configuration.ServerConstants
import dk.pelvezo.androidbooking.gui.standIn
import dk.pelvezo.androidbooking.managers.model.AppErrorInvocationException
import dk.pelvezo.androidbooking.managers.model.ErrorType
import dk.pelvezo.androidbooking.managers.profile.model.ProfileToken
import dk.pelvezo.androidbooking.model.GpsLocation
import dk.pelvezo.androidbooking.model.trip.TripServerInfo
import dk.pelvezo.androidbooking.model.trip.TripState
import dk.pelvezo.androidbooking.server.booking.DefaultBookingServer
import dk.pelvezo.androidbooking.server.booking.apimodel.booking.PaymentDetailsDto
import dk.pelvezo.androidbooking.server.booking.apimodel.booking.PaymentTypeDto
import dk.pelvezo.androidbooking.server.booking.apimodel.booking.ProductBookingV2Request
import dk.pelvezo.androidbooking.server.booking.apimodel.booking.UserDetailsDto
import dk.pelvezo.androidbooking.server.booking.apimodel.cancel.CancelBookingV2Request
import dk.pelvezo.androidbooking.server.booking.apimodel.checkstate.CheckStateRequest
import dk.pelvezo.androidbooking.server.booking.apimodel.product.ProductRequest
import dk.pelvezo.androidbooking.server.booking.apimodel.product.ProductTypeDto
import dk.pelvezo.androidbooking.server.common.apimodel.AddressAppDto
import dk.pelvezo.androidbooking.server.common.apimodel.GpsLocationDto
import dk.pelvezo.androidbooking.server.phonevalidation.DefaultPhoneValidationServer
import dk.pelvezo.androidbooking.server.phonevalidation.apimodel.PhoneValidationKeyRequest
import dk.pelvezo.androidbooking.server.phonevalidation.apimodel.PhoneValidationStartRequest
import dk.pelvezo.androidbooking.server.profile.DefaultProfileServer
import dk.pelvezo.androidbooking.server.profile.DefaultProfileServerTokenHandler
import dk.pelvezo.androidbooking.server.profile.apimodel.CreateUserDto
import dk.pelvezo.androidbooking.server.profile.apimodel.ProfileUpdateDto
import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import dk.pelvezo.androidbooking.host.PhoneTestRunner
import dk.pelvezo.standin.device.Phone
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * The app's own server clients against the stand-in server that the test run starts on loopback
 * (stubs/server; README.md).
 */
@RunWith(PhoneTestRunner::class)
@LazyApplication(LazyLoad.ON)
class ServerClientsTest {

    @Before
    fun startApp() {
        // Runs before the first getApplication call. With LazyApplication on, that call is what
        // creates the application, so this order makes the phone setup take effect at startup.
        Phone.beforeStart()
        RuntimeEnvironment.getApplication()
    }

    @Test
    fun tripIsRoutedPricedBookedTrackedAndCancelled() {
        // blockingFirst waits for the first routing answer. The test server puts each nearby
        // central's domain and its own port in that answer, so the clients built from it call back
        // into the same server.
        val route = BookingServerApi().findRouting(GpsLocation(59.9115f, 10.7501f)).blockingFirst()
        val central = route.routes.first()
        // The port arrives as text in the routing answer, hence toInt.
        val server = DefaultBookingServer(app(), TripServerInfo(central.serverNumber, central.ipAddress, central.port.toInt()))
        val destination = AddressAppDto(streetName = "Bogstadveien", streetNumber = "30", postal = "0355", city = "Oslo",
            country = "Norway", countryCode = "NO", gpsLocation = GpsLocationDto(59.92674f, 10.723402f))

        val products = offUi { server.product(ProductRequest(central.centralNumber, fromAddress = route.currentAddress, toAddress = destination)) }
        val normal = products.products.first { it.isDefault }
        // The large car must be priced above the default product for the same trip. The !! fails
        // the test if either product has no price, which the server gives when an address is
        // missing.
        assertTrue(products.products.first { it.type == ProductTypeDto.LARGE }.price!!.amount > normal.price!!.amount)

        // Pay in car needs no approved payment order, so the booking goes through without a
        // separate payment step.
        val trip = offUi { server.createBooking(ProductBookingV2Request(bookingToken = normal.token,
            userDetails = UserDetailsDto(name = "Test", countryCode = "45", phoneNumberNational = "12345678"),
            paymentDetails = PaymentDetailsDto(PaymentTypeDto.PAY_IN_CAR), pickupComment = null, extras = null)) }
        val checkState = CheckStateRequest(turUid = trip.turUid, deviceToken = null)
        assertEquals(TripState.BOOKING_WAITING, offUi { server.checkState(checkState) }.tripInfo.bookingState)
        // Moves the server's clock 20 seconds ahead, enough for the trip to change from waiting to
        // assigned by the next check.
        standIn("clock?advanceSeconds=20", "POST")
        val assigned = offUi { server.checkState(checkState) }.tripInfo
        assertEquals(TripState.BOOKING_ASSIGNED, assigned.bookingState)
        assertNotNull(assigned.vehicleInfo)

        offUi { server.cancel(CancelBookingV2Request(turUid = trip.turUid, userUuid = null)) }
        assertEquals(TripState.BOOKING_DELETED_USER, offUi { server.checkState(checkState) }.tripInfo.bookingState)
        // The booking request must have carried the Bnrsignature header, as the server recorded
        // for that path.
        assertTrue(standIn("headers?path=/InetBooking/v2/mobilebooking/productbooking").contains("Bnrsignature"))
    }

    @Test
    fun phoneIsValidatedAndProfileSignedInWithItsTokens() {
        // A fixed server entry, so the validation client needs no route lookup first.
        val phone = DefaultPhoneValidationServer(app(), TripServerInfo(1, "server-1.example", 443))
        offUi { phone.phoneValidationStartRequestSmsCode(PhoneValidationStartRequest("+4512345678", "hash")) }
        // %2B is the URL-encoded plus sign, so this reads back the code the server noted for
        // +4512345678.
        val code = standIn("sms?phone=%2B4512345678")
        val wrongCode = assertThrows(AppErrorInvocationException::class.java) {
            // Putting a digit in front gives a key one character longer than the sent code, so it
            // can never match.
            offUi { phone.phoneValidationKey(PhoneValidationKeyRequest("+4512345678", "9$code")) }
        }.errorType as ErrorType.Message
        assertTrue(ErrorConfiguration.INVALID_CODE.matches(wrongCode.errorCode))
        assertEquals(ErrorConfiguration.INVALID_CODE.status, wrongCode.statusCode)
        // The failed attempt left the sent code in place, so the correct code still succeeds and
        // returns a token.
        assertTrue(offUi { phone.phoneValidationKey(PhoneValidationKeyRequest("+4512345678", code)) }.token.isNotEmpty())

        // Holds the profile token in memory; updateProfileToken is how the token handler hands
        // back a new one after sign-in or refresh.
        val tokens = object : DefaultProfileServerTokenHandler.ProfileTokenReader {
            override var profileToken: ProfileToken? = null
            override val phoneToken: String? = null
            override fun updateProfileToken(profileToken: ProfileToken) { this.profileToken = profileToken }
        }
        val profiles = DefaultProfileServer(app(), DefaultProfileServerTokenHandler(app(), tokens))
        // nanoTime keeps the email unique, so createAccount does not meet an account made by an
        // earlier run.
        val email = "test${System.nanoTime()}@example.com"
        offUi { profiles.createAccount(CreateUserDto(email, "secret", ProfileUpdateDto(firstName = "Test"))) }
        val signedIn = offUi { profiles.signIn(email, "secret") }
        // An access token that can't be read is fetched anew with the refresh token.
        tokens.profileToken = ProfileToken("unreadable", signedIn.bnrRefreshToken)
        assertEquals(email, offUi { profiles.profile }.email)
        // Reading the profile must have replaced the unreadable token through updateProfileToken.
        assertNotEquals("unreadable", tokens.profileToken!!.accessToken)
    }

    /** A trip keeps its server by id; the id of each fixed server leads back to that server's domain. */
    @Test
    fun eachServersIdLeadsBackToItsDomain() = ServerConstants.values().forEach {
        // Going from domain to id and back must give the same domain for every ServerConstants
        // entry.
        assertEquals(it.domain, ServerConstants.getServerDomainById(ServerConstants.getServerIdByDomainName(it.domain)))
    }

    /** Server calls run off the UI thread, as the app makes them; the main looper turns meanwhile. */
    private fun <T> offUi(call: () -> T): T {
        // Each call gets a fresh single-thread executor, so the request runs off the test's
        // thread.
        val result = Executors.newSingleThreadExecutor().submit(Callable(call))
        while (!result.isDone) {
            // Running queued main-looper work while waiting lets anything the client posts to the
            // main thread complete instead of stalling the call.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        try {
            return result.get()
        } catch (e: ExecutionException) {
            // Unwraps the executor's wrapper so callers see the exception the client threw, such
            // as the AppErrorInvocationException expected in the phone test.
            throw e.cause!!
        }
    }
}
