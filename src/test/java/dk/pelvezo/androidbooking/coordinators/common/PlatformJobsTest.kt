/*
 * Robolectric tests of the app's handling of platform checks. The checks covered are client
 * version expiry, the daily message of a newer version, device attestation, a device whose
 * resources fail, and hourly migration of stored cards. Version limits live on the server behind
 * standIn and are shared by all tests, so each test's changes are undone after it. The message
 * test turns ShadowSystemClock forward by days, and the migration test by an hour, to reach the
 * next fetch or run.
 */
package dk.pelvezo.androidbooking.coordinators.common

import android.content.Intent
import android.content.res.Resources
import android.view.View
import android.widget.TextView
import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.activity.AndroidBooking
import dk.pelvezo.androidbooking.activity.DeviceErrorActivity
import dk.pelvezo.androidbooking.gui.ScreensHarness
import dk.pelvezo.androidbooking.gui.standIn
import dk.pelvezo.androidbooking.host.PhoneTestRunner
import dk.pelvezo.androidbooking.managers.profile.model.CardPaymentProviderType
import dk.pelvezo.standin.device.Phone
import java.time.Duration
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowResources
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector

/** The platform's jobs as the running app joins them: expiry, message of the day, attestation, broken device, card migration. */
@RunWith(PhoneTestRunner::class)
@LazyApplication(LazyLoad.ON)
class PlatformJobsTest {
    private val versions = JSONObject(standIn("versions"))

    @After
    fun versionsBack() {
        // Puts both min and latest back, so a test's limits never reach the next test.
        standIn("versions?min=${versions.getInt("min")}&latest=${versions.getInt("latest")}")
    }

    @Test
    fun anExpiredClientIsSentToTheStoreAndCloses() {
        standIn("versions?min=216") // this app is 215
        val screens = ScreensHarness()
        // With min above this app's version, the start shows the too-old dialog, whose right
        // button must finish the activity and open the store page for this package.
        screens.waitFor(screens.activity.getString(R.string.client_too_old_title))
        screens.clickId(R.id.message_dialog_button_right)
        assertTrue(screens.activity.isFinishing)
        assertEquals("market://details?id=" + screens.activity.packageName, shadowOf(screens.activity).nextStartedActivity.dataString)
    }

    @Test
    fun messageOfTheDayIsFetchedOnceADayAndShownOncePerMessage() {
        // With latest one above this app's version, a "New version" message is shown on the main
        // screen.
        standIn("versions?latest=216")
        val screens = ScreensHarness()
        // Waits for the message, accepts it, and waits for it to go.
        fun read() {
            screens.waitFor("New version")
            screens.clickId(R.id.message_dialog_button_right)
            screens.waitGone("New version")
        }
        // Waits up to two seconds of wall time and stops early if the message shows. It returns
        // true only if the message never showed.
        fun noMessageFor2s(): Boolean {
            val end = System.currentTimeMillis() + 2000
            Phone.runUntil { screens.find("New version") != null || System.currentTimeMillis() > end }
            return screens.find("New version") == null
        }
        read()
        // The same day a newer message is not fetched; a day later it is, and shown once
        standIn("versions?latest=217")
        screens.leaveAndReturn()
        assertTrue(noMessageFor2s())
        // Moving the shadow clock a day on lets the next return fetch again.
        ShadowSystemClock.advanceBy(Duration.ofDays(1))
        screens.leaveAndReturn()
        read()
        // The second day passes with latest unchanged, so the message already read must not come
        // back.
        ShadowSystemClock.advanceBy(Duration.ofDays(1))
        screens.leaveAndReturn()
        assertTrue(noMessageFor2s())
        screens.close()
    }

    @Test
    fun theDeviceIsAttestedAndItsTokenSentWithTheRequests() {
        Phone.beforeStart()
        Phone.setUp(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(AndroidBooking::class.java).setup().get()
        val security = activity.app.securityManager
        // The attestation token must exist before the start dialog is accepted, so it is there for
        // the route request.
        assertTrue(Phone.runUntil { security.getDeviceAttestToken() != null })
        // The main screen's route request, after the attestation
        Phone.runUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.message_dialog_button_right).performClick()
        assertTrue(Phone.runUntil { activity.findViewById<TextView>(R.id.main_order_start_main_address_pickup)?.text?.isNotEmpty() == true })
        // The server's record of the headers sent to the route path must carry the same token as
        // the security manager holds.
        val headers = JSONObject(standIn("headers?path=/InetBooking/v2/mobilebooking/route"))
        assertEquals(security.getDeviceAttestToken(), headers.getString("Bnrdeviceattesttoken"))
    }

    /** A device whose resources fail to decode the test dimension. */
    @Implements(Resources::class)
    class ShadowBrokenResources : ShadowResources() {
        @RealObject private lateinit var resources: Resources

        @ForType(Resources::class)
        interface Real { @Direct fun getDimension(id: Int): Float }

        @Implementation
        protected fun getDimension(id: Int): Float =
            if (id == R.dimen.dimen_test_with_hdpi_and_default) throw Resources.NotFoundException("broken")
            else reflector(Real::class.java, resources).getDimension(id)
    }

    @Test
    @Config(shadows = [ShadowBrokenResources::class])
    fun aBrokenDeviceGetsTheErrorScreenInstead() {
        Phone.beforeStart()
        Phone.setUp(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(AndroidBooking::class.java).setup().get()
        // With the failing lookup, the activity finishes during setup and starts
        // DeviceErrorActivity. That activity is built with the same intent, and the right button
        // of its dialog must finish it.
        assertTrue(activity.isFinishing)
        val next: Intent = shadowOf(activity).nextStartedActivity
        assertEquals(DeviceErrorActivity::class.java.name, next.component!!.className)

        val error = Robolectric.buildActivity(DeviceErrorActivity::class.java, next).setup().get()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.message_dialog_button_right).performClick()
        assertTrue(Phone.runUntil { error.isFinishing })
    }

    @Test
    fun localDibsCardsAreMigratedToNetaxeptHourly() {
        Phone.beforeStart()
        Phone.setUp(RuntimeEnvironment.getApplication())
        val controller = Robolectric.buildActivity(AndroidBooking::class.java).setup()
        val activity = controller.get()
        val userManager = activity.app.userManager
        var sent = false
        userManager.initiatePhoneValidation(activity.androidBookingServices, "46", "701234569", "Anna").subscribe({ sent = true }, { throw it })
        assertTrue(Phone.runUntil { sent })
        var validated = false
        userManager.confirmPhoneValidation(standIn("sms?phone=46701234569")).subscribe({ validated = true }, { throw it })
        assertTrue(Phone.runUntil { validated })
        // A card added through addDibsPaymentCard for the validated user, with a ticket value that
        // the test expects to see replaced.
        val card = userManager.addDibsPaymentCard("VISA", "1230", "XXXXXXXXXXXX1234", "457100", "M1", "DIBS-TICKET", true)

        // Started again an hour later
        ShadowSystemClock.advanceBy(Duration.ofHours(1))
        // The controller is paused, stopped, restarted, started and resumed an hour later on the
        // shadow clock, so the app starts again and can run the hourly migration.
        controller.pause().stop().restart().start().resume()
        // single throws unless exactly one card has the id, so the wait also requires no duplicate
        // copy of the card.
        assertTrue(Phone.runUntil { userManager.paymentCards.single { it.id == card.id }.paymentProviderType == CardPaymentProviderType.DIBS_NETAX })
        // single() here also requires that the user holds exactly one card.
        assertNotEquals("DIBS-TICKET", userManager.paymentCards.single().encryptedTicket)
    }
}
