/*
 * Robolectric tests of what the app's background services do when Android hands them work. The
 * first test checks that an incoming SMS completes phone validation. The second checks that a push
 * with drive data moves a booked trip to en route. The third checks that the log shipping job
 * empties the queue once the app is left. Each test builds the activity on a prepared Phone,
 * drives the app's managers directly, and reads the server's state through standIn to check the
 * outcome.
 */
package dk.pelvezo.androidbooking.androidservice

import android.view.View
import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.activity.AndroidBooking
import dk.pelvezo.androidbooking.coordinators.main.bookingBuilder.BookingBuildFlowType
import dk.pelvezo.androidbooking.gui.standIn
import dk.pelvezo.androidbooking.managers.booking.BookingManagingState
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.PaymentTransactionData
import dk.pelvezo.androidbooking.managers.user.model.UserInfo
import dk.pelvezo.androidbooking.model.trip.TripState
import dk.pelvezo.androidbooking.model.trip.TripStateInfo
import dk.pelvezo.androidbooking.server.booking.apimodel.checkstate.TripInfoDto
import dk.pelvezo.androidbooking.server.booking.apimodel.push.FirebasePushDriveData
import dk.pelvezo.androidbooking.host.PhoneTestRunner
import dk.pelvezo.standin.device.Phone
import android.app.job.JobScheduler
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowDialog

/** The app's background services as Android hands them their intents, against the stand-in server. */
@RunWith(PhoneTestRunner::class)
@LazyApplication(LazyLoad.ON)
class BackgroundServicesTest {
    /**
     * A getter, so each use reads the current application from Robolectric rather than keeping one
     * from before the runner set it up.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun phone() {
        Phone.beforeStart()
        Phone.setUp(app)
    }

    /**
     * Starts validation with country code 46 and the given local number, then waits for the send
     * to complete. An error is rethrown from the subscriber and fails the test.
     */
    private fun startPhoneValidation(activity: AndroidBooking, phone: String) {
        var sent = false
        activity.app.userManager.initiatePhoneValidation(activity.androidBookingServices, "46", phone, "Anna").subscribe({ sent = true }, { throw it })
        assertTrue(Phone.runUntil { sent })
    }

    @Test
    fun smsWithTheCodeCompletesPhoneValidation() {
        val activity = Robolectric.buildActivity(AndroidBooking::class.java).setup().get()
        val userManager = activity.app.userManager
        startPhoneValidation(activity, "701234567")

        // The SMS text carries the code the server reports for the full number, which is the
        // country code followed by the local number. The assertion requires receiveSms to report
        // delivery.
        assertTrue(Phone.receiveSms(app, "Your code: ${standIn("sms?phone=46701234567")}"))
        assertTrue(Phone.runUntil { userManager.userInfo != null })
        // The stored number is the country code joined to the local number given to
        // startPhoneValidation.
        assertEquals("46701234567", userManager.userInfo!!.phoneWithCountryCode)
    }

    /**
     * Accepts the start dialog, then waits for the booking manager to reach RouteSuccess before
     * the trip steps begin.
     */
    private fun toMainScreen(activity: AndroidBooking) {
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.message_dialog_button_right).performClick()
        assertTrue(Phone.runUntil { activity.app.bookingManager.state is BookingManagingState.RouteSuccess })
    }

    @Test
    fun pushWithDriveDataUpdatesTheActiveTrip() {
        val activity = Robolectric.buildActivity(AndroidBooking::class.java).setup().get()
        toMainScreen(activity)
        val act = activity.app
        startPhoneValidation(activity, "701234568")
        var userInfo: UserInfo? = null
        // Confirms with the code read from the server, so no SMS is needed, and keeps the UserInfo
        // that createBooking takes.
        act.userManager.confirmPhoneValidation(standIn("sms?phone=46701234568")).subscribe({ userInfo = it }, { throw it })
        assertTrue(Phone.runUntil { userInfo != null })
        // A trip booked now, from where the phone stands, paid in the car
        val builder = act.bookingManager.startBuilding(act, BookingBuildFlowType.Now)
        builder.startProductQuery()
        // The product query fills the selected product and payment asynchronously. lockProducts
        // must return true before the booking is created.
        assertTrue(Phone.runUntil { builder.selectedProduct != null && builder.selectedPayment != null })
        assertTrue(builder.lockProducts())
        var trip: TripStateInfo? = null
        builder.createBooking(userInfo!!, PaymentTransactionData.NoPaymentData).subscribe({ trip = it }, { throw it })
        assertTrue(Phone.runUntil { trip != null })

        // The drive data names the booked trip by its server id, booking uid and booking number,
        // and carries the state BOOKING_CAR_EN_ROUTE.
        val driveData = FirebasePushDriveData(trip!!.tripId.serverId, turUid = trip!!.bookingUid, turNr = trip!!.bookingNumber,
            tripInfo = TripInfoDto(TripState.BOOKING_CAR_EN_ROUTE), shouldCheckState = false)
        // The push data map holds the drive data as text, encoded with the app's own serializer
        // for FirebasePushDriveData.
        Phone.receivePush(app, mapOf("driveData" to act.ksonServer.encodeToString(FirebasePushDriveData.serializer(), driveData)))
        // getTrip can return null, hence the safe call. The wait passes only once the trip held by
        // activeTripManager has the pushed state.
        assertTrue(Phone.runUntil { act.activeTripManager.getTrip(trip!!.tripId)?.tripState == TripState.BOOKING_CAR_EN_ROUTE })
    }

    @Test
    fun queuedLogsAreShippedByTheJob() {
        val controller = Robolectric.buildActivity(AndroidBooking::class.java).setup()
        toMainScreen(controller.get())
        val twoSecondsOnTheMainScreen = System.currentTimeMillis() + 2000
        // This wait is not asserted. Its condition turns true once two seconds of wall time have
        // passed on the main screen.
        Phone.runUntil { System.currentTimeMillis() > twoSecondsOnTheMainScreen }
        val appLogService = controller.get().app.appLogService
        // Two counts are taken before the app is left: entries the server already holds and
        // entries queued in the app. After the job, the server must hold at least their sum. For
        // example, 3 shipped and 5 queued require at least 8.
        val shippedBefore = JSONObject(standIn("logs")).getInt("entries")
        val queued = appLogService.logEntriesCount
        // Leaving the app asks for the logs to be shipped, as a job of AppLogShipAndroidService
        controller.pause().stop()
        // Pause and stop must leave a pending job in JobScheduler before runJobs runs it.
        assertTrue(Phone.runUntil { app.getSystemService(JobScheduler::class.java).allPendingJobs.isNotEmpty() })
        Phone.runJobs(app)
        assertTrue(Phone.runUntil { JSONObject(standIn("logs")).getInt("entries") >= shippedBefore + queued })
        // The queue must end smaller than it was before leaving, so shipped entries are taken off
        // it.
        assertTrue(appLogService.logEntriesCount < queued)
    }
}
