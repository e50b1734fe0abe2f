package dk.pelvezo.androidbooking.gui

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.activity.AndroidBooking
import dk.pelvezo.standin.device.Phone
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.IOException
import java.net.URL
import java.net.URLEncoder
import java.time.Duration
import java.util.TimeZone
import javax.net.ssl.HttpsURLConnection

/**
 * The app started on the phone at Göteborg Centralstation, past the terms, on the order-start
 * card; its screens are driven through what they show: texts, hints, ids and clicks.
 */
class ScreensHarness {
    private val controller: ActivityController<AndroidBooking>
    val activity: AndroidBooking

    init {
        // The phone stands in Göteborg and keeps Swedish time.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Stockholm"))
        Phone.beforeStart()
        Phone.setUp(RuntimeEnvironment.getApplication())
        controller = Robolectric.buildActivity(AndroidBooking::class.java).setup()
        activity = controller.get()
        waitUntil("the terms") { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.message_dialog_button_right).performClick()
        waitUntil("the pickup address") { (view(R.id.main_order_start_main_address_pickup) as TextView?)?.text?.isNotEmpty() == true }
    }

    /** The user leaves the app and comes back to it. */
    fun leaveAndReturn() {
        controller.pause().stop()
        idle()
        controller.restart().resume()
        idle()
    }

    /** Leaves and closes the app, so nothing of it keeps running on into the next test. */
    fun close() {
        controller.pause().stop()
        idle()
    }

    /** Lets the phone's clock run while the app's server calls answer in real time. */
    fun idle(ms: Long = 100) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
        Thread.sleep(20)
    }

    fun waitUntil(what: String, condition: () -> Boolean) {
        if (!Phone.runUntil { condition() }) fail("Waited for $what; the screen shows ${texts()}")
    }

    fun waitFor(text: String) = waitUntil(text) { find(text) != null }

    fun waitGone(text: String) = waitUntil("$text to go") { find(text) == null }

    private fun roots(): List<View> =
        listOf(activity.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }

    private fun visible(v: View): Sequence<View> = if (!v.isShown) emptySequence() else sequence {
        yield(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) yieldAll(visible(v.getChildAt(i)))
    }

    private fun textViews() = roots().flatMap { visible(it).filterIsInstance<TextView>().toList() }

    fun dump(): String = roots().joinToString("\n") { root -> visible(root).joinToString("\n") { v ->
        val id = if (v.id > 0) try { v.resources.getResourceEntryName(v.id) } catch (e: Exception) { "?" } else ""
        "${v.javaClass.simpleName} $id ${(v as? TextView)?.text ?: ""} ${(v as? TextView)?.hint ?: ""} ${v.width}x${v.height}"
    } }

    fun texts(): List<String> = textViews().map { it.text.toString() }.filter { it.isNotEmpty() }

    /** The visible view that shows the text or, while empty, the hint; the topmost one (a dialog's) wins. */
    fun find(text: String): TextView? = textViews()
        .lastOrNull { it.text.toString() == text || (it is EditText && it.text.isEmpty() && it.hint?.toString() == text) }

    fun view(id: Int): View? = roots().flatMap { visible(it).filter { v -> v.id == id }.toList() }.lastOrNull()

    private fun clickable(v: View): View = if (v.isClickable || v.parent !is View) v else clickable(v.parent as View)

    fun click(text: String) {
        waitFor(text)
        clickable(find(text)!!).performClick()
        idle()
    }

    fun clickId(id: Int) {
        waitUntil("view $id") { view(id) != null }
        clickable(view(id)!!).performClick()
        idle()
    }

    fun type(hint: String, value: String) {
        waitFor(hint)
        enter(find(hint) as EditText, value)
    }

    fun typeId(id: Int, value: String) {
        waitUntil("field $id") { view(id) != null }
        enter(view(id) as EditText, value)
    }

    private fun enter(field: EditText, value: String) {
        field.requestFocus()
        field.setText(value)
        idle()
    }

    /** Types the code digit by digit into the boxes of a pin view. */
    fun typePin(id: Int, code: String) {
        waitUntil("pin view $id") { view(id) != null }
        val pin = view(id) as ViewGroup
        code.forEachIndexed { i, digit -> (pin.getChildAt(i) as EditText).setText(digit.toString()) }
        idle()
    }

    /** Drags the slider of a swipe control from its start to its far end. */
    fun swipe(id: Int) {
        waitUntil("slider $id") { (view(id)?.width ?: 0) > 0 }
        val slider = view(id)!!
        val time = SystemClock.uptimeMillis()
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to 1f, MotionEvent.ACTION_MOVE to slider.width / 2f, MotionEvent.ACTION_UP to slider.width + 1f)) {
            slider.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, slider.height / 2f, 0))
        }
        idle()
    }

    /** The code the stand-in server sent the phone by SMS (phone with country code, no plus). */
    fun smsCode(phone: String): String {
        var code: String? = null
        waitUntil("an SMS to $phone") {
            code = try { standIn("sms?phone=" + URLEncoder.encode(phone, "UTF-8")) } catch (e: IOException) { null }
            code != null
        }
        return code!!
    }

    /** From the order-start card: book now to Linnégatan 15, paying in the taxi. */
    fun bookNowToLinnegatan() {
        click("Now")
        clickId(R.id.main_order_now1_choose_destination)
        pickAddress("Destination", "Linnégatan 15")
        swipe(R.id.main_order_swipeable)
    }

    /** Searches for the address in the address selector and picks the result. */
    fun pickAddress(hint: String, search: String) {
        type(hint, search)
        waitUntil("a result for $search") { texts().any { it.startsWith("$search,") } }
        click(texts().first { it.startsWith("$search,") })
        waitUntil("the selector to close") { view(R.id.address_input) == null }
    }

    /** Validates the phone on the validate-phone card with the code the stand-in server sends. */
    fun validatePhone(number: String, name: String) {
        typeId(R.id.menu_validate_phone_input_phone, number)
        typeId(R.id.menu_validate_phone_input_name, name)
        click("Next")
        typePin(R.id.menuValidatePhoneKey_pinView, smsCode("46$number"))
    }
}

/** A control endpoint of the stand-in server: what no SMS, mail or payment terminal can tell a test. */
fun standIn(path: String, method: String = "GET"): String {
    val connection = URL("https://server-1.example/stand-in/$path").openConnection() as HttpsURLConnection
    connection.requestMethod = method
    return connection.inputStream.bufferedReader().readText()
}

/** The stand-in server's last booking: pickup time, pre-booked, payment type, state, rating. */
fun lastBooking(): JsonObject = JsonParser.parseString(standIn("bookings")).asJsonArray.last().asJsonObject
