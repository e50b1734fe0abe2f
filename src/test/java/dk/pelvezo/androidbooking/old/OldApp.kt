package dk.pelvezo.androidbooking.old

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.EditText
import android.widget.TextView
import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.activity.AndroidBooking
import dk.pelvezo.androidbooking.application.BookingApplication
import dk.pelvezo.androidbooking.application.ClickEnable
import dk.pelvezo.androidbooking.gui.standIn
import dk.pelvezo.androidbooking.old.gui.keys.MainKey
import dk.pelvezo.standin.device.Phone
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** The old app (booking.oldApp) started on the phone, past the terms, on its main screen, and what its screens show. */
object OldApp {
    fun start(): AndroidBooking {
        System.setProperty("booking.oldApp", "true")
        Phone.beforeStart()
        Phone.setUp(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(AndroidBooking::class.java).setup().get()
        waitUntil("the terms") { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.message_dialog_button_right).performClick()
        waitUntil("the main screen") { activity.backstackDelegate.backstack.top<Any>() is MainKey }
        return activity
    }

    /** The user's phone validated with the code the stand-in server sends by SMS. */
    fun validatePhone(activity: AndroidBooking) {
        val userManager = (RuntimeEnvironment.getApplication() as BookingApplication).app.userManager
        // A number of its own each time: the server sends a number three SMS in ten minutes at most
        val number = "70${1_000_000 + System.nanoTime() % 9_000_000}"
        var sent = false
        userManager.initiatePhoneValidation(activity.androidBookingServices, "46", number, "Anna Berg").subscribe({ sent = true }, { throw it })
        waitUntil("the SMS") { sent }
        userManager.confirmPhoneValidation(standIn("sms?phone=46$number")).subscribe({}, { throw it })
        waitUntil("the phone validated") { userManager.userInfo != null }
    }

    fun stop() {
        System.clearProperty("booking.oldApp")
    }

    fun waitUntil(what: String, condition: () -> Boolean) {
        if (!Phone.runUntil { condition() }) fail("Waited for $what")
    }

    fun View.views(): Sequence<View> = if (!isShown) emptySequence() else sequence {
        yield(this@views)
        if (this@views is ViewGroup) for (i in 0 until childCount) yieldAll(getChildAt(i).views())
    }

    /** The shown text view (a dialog's first) whose text starts with the given one. */
    fun Activity.text(start: String): TextView? =
        (ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView } + window.decorView)
            .flatMap { it.views().filterIsInstance<TextView>() }.firstOrNull { it !is EditText && it.text.startsWith(start) }

    fun Activity.click(start: String) {
        waitUntil(start) { text(start) != null && ClickEnable.isClickEnabled() }
        var v: View = text(start)!!
        while (!v.isClickable && v.parent is View && v.parent !is AdapterView<*>) v = v.parent as View
        (v.parent as? AdapterView<*>)?.takeIf { !v.isClickable }?.let { it.performItemClick(v, it.getPositionForView(v), 0) } ?: v.performClick()
    }

    /** Clicks the view once it shows and clicks are taken again. */
    fun tap(view: View) {
        waitUntil("$view") { view.isShown && ClickEnable.isClickEnabled() }
        view.performClick()
    }

    /** Drags the slider from its start to its far end. */
    fun swipe(slider: View) {
        waitUntil("the slider") { slider.width > 0 && ClickEnable.isClickEnabled() }
        val time = SystemClock.uptimeMillis()
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to 1f, MotionEvent.ACTION_MOVE to slider.width / 2f, MotionEvent.ACTION_UP to slider.width + 1f)) {
            slider.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, slider.height / 2f, 0))
        }
    }
}
