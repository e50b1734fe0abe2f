package dk.pelvezo.androidbooking.old.gui.view.ridesharing

import android.view.View
import androidx.databinding.DataBindingUtil
import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.activity.AndroidBooking
import dk.pelvezo.androidbooking.application.ClickEnable
import dk.pelvezo.androidbooking.databinding.RidesharingCreateBinding
import dk.pelvezo.androidbooking.gui.standIn
import dk.pelvezo.androidbooking.host.PhoneTestRunner
import dk.pelvezo.androidbooking.old.OldApp
import dk.pelvezo.androidbooking.old.OldApp.click
import dk.pelvezo.androidbooking.old.OldApp.waitUntil
import dk.pelvezo.androidbooking.old.gui.keys.MainKey
import dk.pelvezo.androidbooking.old.gui.keys.RideSharingCreateKey
import dk.pelvezo.androidbooking.old.gui.viewmodel.oldmain.OldMainOrderViewModel
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowDialog

/**
 * Airport ride sharing from the old main screen: the flights of the central's airport
 * (flightplan), the request's times and price (rsr/info) and the request sent (rsr/create), which
 * the order then tracks, also after a restart that reads it back from storage, and cancels (rsr/cancel).
 */
@RunWith(PhoneTestRunner::class)
@LazyApplication(LazyLoad.ON)
class RideSharingTest {

    @After
    fun newApp() {
        OldApp.stop()
    }

    @Test
    fun requestForAChosenFlightIsSentAndTracked() {
        val activity = OldApp.start()
        OldApp.validatePhone(activity)
        OldApp.tap(activity.findViewById<View>(R.id.map_ride_sharing_button))
        OldApp.tap(activity.findViewById<View>(R.id.map_ridesharing_create_intro_button_right_clickable_side))
        waitUntil("the ride-sharing screen") { activity.backstackDelegate.backstack.top<Any>() is RideSharingCreateKey }

        activity.click(activity.getString(R.string.flight_number))
        activity.click("SK")
        val create = { DataBindingUtil.findBinding<RidesharingCreateBinding>(activity.findViewById(R.id.ridesharing_create_main_button))!! }
        waitUntil("the times and price") { activity.backstackDelegate.backstack.top<Any>() is RideSharingCreateKey && create().viewModel!!.getONumberOfPersonOptions().get() > 0 }
        waitUntil("clicks") { ClickEnable.isClickEnabled() }
        create().viewModel!!.onClickOnePerson(activity.findViewById(R.id.ridesharing_create_main_button))
        OldApp.tap(activity.findViewById(R.id.ridesharing_create_main_button))

        waitUntil("the request tracked") { activity.backstackDelegate.backstack.top<Any>() is MainKey && OldMainOrderViewModel.state == 4 }
        assertTrue(activity.findViewById<View>(R.id.Cancel).isShown)

        // A new activity, as after a restart, reads the request back from the trip storage, refreshes it (rsr/status) and cancels it
        val again = Robolectric.buildActivity(AndroidBooking::class.java).setup().get()
        waitUntil("the request read back") { again.findViewById<View>(R.id.Cancel)?.isShown == true }
        OldApp.tap(again.findViewById(R.id.Cancel))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.message_dialog_button_right).performClick()
        waitUntil("the request cancelled") { OldMainOrderViewModel.state == 0 }
        assertTrue(standIn("headers?path=/InetBooking/v2/mobilebooking/rsr/cancel").isNotEmpty())
    }
}
