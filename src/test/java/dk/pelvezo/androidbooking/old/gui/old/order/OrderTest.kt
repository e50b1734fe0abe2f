package dk.pelvezo.androidbooking.old.gui.old.order

import android.view.View
import android.view.ViewGroup
import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.activity.AndroidBooking
import dk.pelvezo.androidbooking.androidviews.FontFitTextView
import dk.pelvezo.androidbooking.host.PhoneTestRunner
import dk.pelvezo.androidbooking.old.gui.keys.MainKey
import dk.pelvezo.androidbooking.old.gui.viewmodel.oldmain.OldMainOrderViewModel
import dk.pelvezo.standin.device.Phone
import org.junit.After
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

/**
 * The old app's main screen (MainKey, OldMainFragment, MainGuiController) routes the phone's place
 * on the stand-in server, and Book opens the order at that pickup.
 */
@RunWith(PhoneTestRunner::class)
@LazyApplication(LazyLoad.ON)
class OrderTest {

    @Before
    fun oldApp() {
        System.setProperty("booking.oldApp", "true")
        Phone.beforeStart()
        Phone.setUp(RuntimeEnvironment.getApplication())
    }

    @After
    fun newApp() {
        System.clearProperty("booking.oldApp")
    }

    @Test
    fun bookOpensTheOrderAtTheRoutedPickup() {
        val activity = Robolectric.buildActivity(AndroidBooking::class.java).setup().get()
        assertTrue(Phone.runUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.message_dialog_button_right).performClick()
        assertTrue(Phone.runUntil { activity.backstackDelegate.backstack.top<Any>() is MainKey })
        val book = activity.findViewById<View>(R.id.Book)
        assertTrue(Phone.runUntil { book.isShown && book.isEnabled })

        book.performClick()

        assertTrue(Phone.runUntil { activity.findViewById<View>(R.id.Confirm).isShown })
        assertEquals(1, OldMainOrderViewModel.state)
        assertTrue(activity.findViewById<View>(R.id.order).isShown)
        val pickupLine = (activity.findViewById<ViewGroup>(R.id.order_items).getChildAt(0) as ViewGroup)
            .findViewById<FontFitTextView>(R.id.Line1)
        assertTrue(pickupLine.text.isNotEmpty())
    }
}
