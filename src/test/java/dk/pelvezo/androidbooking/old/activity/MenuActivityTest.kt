/*
 * Checks that choosing the cards entry in the old app's ResideMenu closes the menu and shows
 * OldProfilePaymentCardsFragment in the app-bar container. The controller's active screen must
 * then be CARDS. The booking.oldApp system property selects the old app: it is set before each
 * test and cleared after. The view helpers walk the whole view tree depth-first to find the menu
 * and its item.
 */
package dk.pelvezo.androidbooking.old.activity

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.special.ResideMenu.ResideMenu
import com.special.ResideMenu.ResideMenuItem
import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.activity.AndroidBooking
import dk.pelvezo.androidbooking.host.PhoneTestRunner
import dk.pelvezo.androidbooking.old.gui.view.profile.OldProfilePaymentCardsFragment
import dk.pelvezo.standin.device.Phone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * The old app's side menu (AndroidBooking's superclass MenuActivity over the ResideMenu).
 */
@RunWith(PhoneTestRunner::class)
@LazyApplication(LazyLoad.ON)
class MenuActivityTest {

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
    fun menuItemOpensItsScreenInTheAppBar() {
        val activity = Robolectric.buildActivity(AndroidBooking::class.java).setup().get()
        // Drains the main looper's queued tasks before the view tree is searched.
        idle()
        val resideMenu = activity.window.decorView.find<ResideMenu> { true }!!

        activity.openResideMenu()
        assertTrue(resideMenu.isOpened)
        // The item's TextView is compared against the upper-cased resource string, not the string
        // as stored.
        val cards = activity.getString(R.string.menu_cards).uppercase()
        resideMenu.find<ResideMenuItem> { item -> item.find<TextView> { it.text == cards } != null }!!.performClick()

        assertTrue(Phone.runUntil { activity.supportFragmentManager.findFragmentById(R.id.appbar_fragment_container) is OldProfilePaymentCardsFragment })
        assertFalse(resideMenu.isOpened)
        assertEquals(StandaloneAppBarController.Screen.CARDS, activity.appBarController.activeScreen)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * reified T lets filterIsInstance choose the type at the call site. The result is null when no
     * view of that type matches.
     */
    private inline fun <reified T : View> View.find(noinline match: (T) -> Boolean): T? =
        views().filterIsInstance<T>().firstOrNull(match)

    /**
     * Unlike OldApp.views, this walk includes views that are not shown, so items of a menu that is
     * closed are still found.
     */
    private fun View.views(): Sequence<View> = sequence {
        yield(this@views)
        if (this@views is ViewGroup) for (i in 0 until childCount) yieldAll(getChildAt(i).views())
    }
}
