/*
 * Robolectric tests of the booking activity's navigation. Each test builds the activity on a
 * prepared Phone, accepts the dialog shown at start and waits for MainFragment. One test then
 * pushes a key and goes back. The other feeds a phone number picker answer through
 * onActivityResult into a hint subscription.
 */
package dk.pelvezo.androidbooking.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import com.google.android.gms.auth.api.credentials.Credential
import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.application.BaseKey
import dk.pelvezo.androidbooking.application.ClickEnable
import dk.pelvezo.androidbooking.gui.view.main.MainFragment
import dk.pelvezo.androidbooking.host.PhoneTestRunner
import dk.pelvezo.androidbooking.old.gui.keys.MainNewAppKey
import dk.pelvezo.androidbooking.old.gui.keys.PickupTimeKey
import dk.pelvezo.androidbooking.old.gui.view.oldmain.PickupTimeFragment
import dk.pelvezo.standin.device.Phone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowDialog

/** The activity's navigation (simple-stack through SaferFragmentStateChanger) and its results. */
@RunWith(PhoneTestRunner::class)
@LazyApplication(LazyLoad.ON)
class AndroidBookingNavigationTest {
    private lateinit var activity: AndroidBooking

    /**
     * Phone is prepared before the activity is built, because setup() drives the activity through
     * create, start and resume right away.
     */
    @Before
    fun startToMainScreen() {
        Phone.beforeStart()
        Phone.setUp(RuntimeEnvironment.getApplication())
        activity = Robolectric.buildActivity(AndroidBooking::class.java).setup().get()
        // The main fragment is only awaited after this click on the right button of the latest
        // dialog.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.message_dialog_button_right).performClick()
        assertTrue(Phone.runUntil { activity.topFragment is MainFragment })
    }

    @Test
    fun goesToAKeyAndBack() {
        // The key is pushed straight onto the app's backstack holder rather than through a click
        // on the screen.
        activity.app.backstackHolder.goTo(PickupTimeKey.create(null, true))
        assertTrue(Phone.runUntil { activity.topFragment is PickupTimeFragment })

        // Back, once the screen takes clicks again
        assertTrue(Phone.runUntil { ClickEnable.isClickEnabled() })
        // Going back must pop the pushed key. The history is then checked as a list of fragment
        // tags, so it must hold exactly one key, the main one.
        activity.onBackPressed()
        assertTrue(Phone.runUntil { activity.topFragment is MainFragment })
        assertEquals(listOf(MainNewAppKey.ID), activity.backstackDelegate.backstack.history.map { (it as BaseKey<*, *>).fragmentTag })
    }

    @Test
    fun phoneNumberHintComesBackFromThePicker() {
        var hint: String? = null
        // The subscriber only records the value. The hint arrives once the activity result below
        // is delivered.
        activity.androidBookingServices.requestPhoneNumberHint().subscribe { hint = it }
        // The picker of Play services answers the request the app started, with the number chosen
        val picker = shadowOf(activity).lastIntentSenderRequest
        // The result reuses the request code of the intent sender request the app started. It
        // carries RESULT_OK and a Credential whose id is the chosen number, which is how the
        // picker answers.
        shadowOf(activity).callOnActivityResult(picker.requestCode, Activity.RESULT_OK,
            Intent().putExtra(Credential.EXTRA_KEY, Credential.Builder("+46701234567").build()))
        // The wait is asserted, so a hint that never arrives fails here and not at the equality
        // check.
        assertTrue(Phone.runUntil { hint != null })
        assertEquals("+46701234567", hint)
    }
}
