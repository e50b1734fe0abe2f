/*
 * Robolectric tests of the launch. Each test builds the launcher activity and waits for the terms
 * dialog while LoadingKey is on top, then clicks a dialog button. Accepting must lead to
 * MainNewAppKey with the pickup address and the now button shown. Declining must finish the
 * activity. The accepting test also prints the top key and the texts the top fragment shows, and
 * draws the window into a PNG file.
 */
package dk.pelvezo.androidbooking.activity

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.host.PhoneTestRunner
import dk.pelvezo.androidbooking.old.gui.keys.LoadingKey
import dk.pelvezo.androidbooking.old.gui.keys.MainNewAppKey
import dk.pelvezo.standin.device.Phone
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/**
 * The start as the phone runs it: the launcher activity on the loading screen, the terms dialog,
 * then the main screen with the order-start card, against the stand-in server.
 * `startsToTheOrderStartCard` is the README's start command: it prints the current key and the
 * texts the top fragment shows, and writes target/start-main-screen.png.
 */
@RunWith(PhoneTestRunner::class)
@LazyApplication(LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AndroidBookingStartTest {

    /**
     * Phone is prepared before each test, and each test builds the activity itself inside
     * startOnTermsDialog.
     */
    @Before
    fun phone() {
        Phone.beforeStart()
        Phone.setUp(RuntimeEnvironment.getApplication())
    }

    private lateinit var controller: ActivityController<AndroidBooking>

    /**
     * Builds and resumes the activity, then waits for a dialog to show. LoadingKey must still be
     * on top while it is up, so the start is held at the terms.
     */
    private fun startOnTermsDialog(): AndroidBooking {
        controller = Robolectric.buildActivity(AndroidBooking::class.java).setup()
        val activity = controller.get()
        // getLatestDialog can be null before any dialog exists, hence the safe call. The wait is
        // not asserted, but the click fails if no dialog shows.
        Phone.runUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(activity.backstackDelegate.backstack.top<Any>() is LoadingKey)
        return activity
    }

    private fun clickTerms(button: Int) {
        ShadowDialog.getLatestDialog().findViewById<View>(button).performClick()
    }

    @Test
    fun startsToTheOrderStartCard() {
        val activity = startOnTermsDialog()
        clickTerms(R.id.message_dialog_button_right)

        // The key and the now button are only checked once the pickup address field is shown and
        // holds text.
        assertTrue(Phone.runUntil {
            activity.findViewById<TextView>(R.id.main_order_start_main_address_pickup)?.run { isShown && text.isNotEmpty() } == true
        })
        assertTrue(activity.backstackDelegate.backstack.top<Any>() is MainNewAppKey)
        assertTrue(activity.findViewById<View>(R.id.main_order_start_button_now).isShown)

        println("Key: " + activity.backstackDelegate.backstack.top<Any>().javaClass.simpleName)
        println("Texts: " + activity.topFragment!!.requireView().visibleTexts())
        val window = activity.window.decorView
        // The decor view is drawn at its laid-out size into an ARGB_8888 bitmap. The class's
        // NATIVE graphics mode is what makes the drawing produce real pixels.
        val png = Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888)
        window.draw(Canvas(png))
        File("target/start-main-screen.png").outputStream().use { png.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The controller is taken through pause, stop and destroy, so the activity's lifecycle
        // ends inside the test.
        controller.pause().stop().destroy()
    }

    @Test
    fun declinedTermsFinishTheActivity() {
        val activity = startOnTermsDialog()
        clickTerms(R.id.message_dialog_button_left)
        Phone.runUntil { activity.isFinishing }
        assertTrue(activity.isFinishing)
    }

    /**
     * Collects the texts of shown TextViews depth first, in child order. A hidden view drops its
     * whole subtree, and blank texts are skipped. For example, a shown group with a shown label
     * "Now" and a hidden button "Later" gives ["Now"].
     */
    private fun View.visibleTexts(): List<String> = when {
        !isShown -> emptyList()
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).visibleTexts() }
        this is TextView && text.isNotBlank() -> listOf(text.toString())
        else -> emptyList()
    }
}
