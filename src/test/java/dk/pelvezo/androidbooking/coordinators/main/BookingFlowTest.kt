/*
 * Robolectric tests that drive the booking screens through ScreensHarness by visible texts and
 * view ids. They then check the booking the server received through lastBooking. The harness is
 * created on first use in a test and closed after it. The tests cover booking now and later, a
 * payment chosen on the card, a car type with an extra, the choice between two centrals and the
 * pickup marker after the main screen is destroyed.
 */
package dk.pelvezo.androidbooking.coordinators.main

import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.coordinators.payment.vipps.VippsDeepLinkActivity
import dk.pelvezo.androidbooking.gui.ScreensHarness
import dk.pelvezo.androidbooking.gui.lastBooking
import dk.pelvezo.androidbooking.gui.standIn
import dk.pelvezo.androidbooking.gui.view.main.MainFragment
import dk.pelvezo.androidbooking.host.PhoneTestRunner
import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker
import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import java.util.Calendar

/** Booking in the new app, from the order-start card, against the stand-in server. */
@RunWith(PhoneTestRunner::class)
@LazyApplication(LazyLoad.ON)
class BookingFlowTest {
    /**
     * Lazy, so the harness and its activity are only built once the test touches it, after the
     * runner has set up the application.
     */
    private val app by lazy { ScreensHarness() }

    @After
    fun close() = app.close()

    @Test
    fun orderNowCreatesTheBookingAndTracksIt() {
        app.bookNowToLinnegatan()
        app.validatePhone("701234567", "Anna Berg")
        app.waitFor("Cancel booking")
        assertTrue(app.view(R.id.main_track_waiting_cancel) != null)
    }

    @Test
    fun theValidatePhoneCardResizesTheWindowAboveTheKeyboard() {
        app.bookNowToLinnegatan()
        app.waitUntil("the validate-phone card") { app.view(R.id.menu_validate_phone_input_phone) != null }
        // Masking softInputMode with SOFT_INPUT_MASK_ADJUST keeps only the adjust bits, so the
        // state bits in the same field do not affect the comparison.
        assertEquals(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE, app.activity.window.attributes.softInputMode and WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST)
    }

    @Test
    fun orderLaterPreBooksAtTheChosenDate() {
        app.click("Later")
        app.pickAddress("Destination", "Linnégatan 15")
        app.waitFor("Linnégatan 15")
        // Two days ahead at 14:30:00.000. Seconds and milliseconds are zeroed, so the booking's
        // pickupAt can equal timeInMillis exactly.
        val date = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 2); set(Calendar.HOUR_OF_DAY, 14); set(Calendar.MINUTE, 30); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }
        (app.view(R.id.main_order_date_picker) as SingleDateAndTimePicker).selectDate(date)
        app.click("Next")
        app.swipe(R.id.main_order_swipeable)
        app.validatePhone("701234568", "Bo Ek")
        app.waitUntil("the pre-booked card") { app.view(R.id.main_order_button_close) != null }
        val booking = lastBooking()
        assertTrue(booking["prebooked"].asBoolean)
        assertEquals(date.timeInMillis, booking["pickupAt"].asLong)
    }

    @Test
    fun paymentChosenOnTheCardIsTheBookingsPayment() {
        // Registering a package with this name and version code in the shadow package manager
        // makes the payment app count as installed for the choice below.
        shadowOf(app.activity.packageManager).installPackage(PackageInfo().apply { packageName = "no.dnb.vipps.mt"; longVersionCode = 426 })
        app.click("Now")
        app.clickId(R.id.main_order_now1_choose_destination)
        app.pickAddress("Destination", "Linnégatan 15")
        app.clickId(R.id.main_order_payment_select)
        app.click("Pay with the Vipps app")
        app.waitUntil("Vipps on the card") { app.find("Vipps") != null && app.view(R.id.main_order_swipeable) != null }
        app.swipe(R.id.main_order_swipeable)
        app.validatePhone("701234569", "Cai Lund")
        var vipps: Intent? = null
        // Each call to nextStartedActivity takes one started intent off the queue, so the wait
        // keeps polling until an intent with the payment app's scheme comes up.
        app.waitUntil("the Vipps app") { vipps = shadowOf(app.activity).nextStartedActivity; vipps?.data?.scheme == "vipps" }
        // The order id from that intent is approved at the server. Then a deep link with status
        // 100 is delivered to VippsDeepLinkActivity, and leaving and returning brings the main
        // screen back.
        standIn("approve?id=" + vipps!!.data!!.getQueryParameter("orderId"))
        Robolectric.buildActivity(VippsDeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("taxifixdeeplink://vipps?status=100"))).setup()
        app.leaveAndReturn()
        app.waitFor("Cancel booking")
        assertEquals("VIPPS", lastBooking()["payment"].asString)
    }

    @Test
    fun aCarTypeAndAnExtraChosenOnTheCardArePricedAndBooked() {
        app.click("Now")
        app.clickId(R.id.main_order_now1_choose_destination)
        app.pickAddress("Destination", "Linnégatan 15")
        app.click("Car type and options")
        // Reads the text that follows "Fixed price:" in the screen's texts. For example, ["Fixed
        // price:", "350 SEK"] gives "350 SEK".
        val shownPrice = { app.texts().let { it[it.indexOf("Fixed price:") + 1] } }
        val normal = shownPrice()
        // The car types stand side by side in the card's first row, three to the screen's width: Large is the third.
        ((app.view(R.id.main_product_row_container) as ViewGroup).getChildAt(0) as RecyclerView).scrollToPosition(2)
        app.click("Large car")
        val large = shownPrice()
        assertNotEquals(normal, large)
        app.click("Extras")
        app.waitFor("Child seat")
        (app.find("Child seat")!!.parent as ViewGroup).getChildAt(4).performClick() // its plus
        app.click("OK")
        // A child seat costs 50 SEK at the stand-in.
        app.waitUntil("the child seat in the price") { shownPrice() == "${large.removeSuffix(" SEK").toInt() + 50} SEK" }
        app.swipe(R.id.main_order_swipeable)
        app.validatePhone("701234575", "Dag Ek")
        app.waitFor("Cancel booking")
        // The booked price is written with " SEK" and compared to the car type's price that was
        // read before the extra was added.
        assertEquals(large, "${lastBooking()["price"].asInt} SEK")
        // The extras are a JSON object that maps each extra to its count.
        assertEquals("{\"CHILD_SEAT\":1}", "${lastBooking()["extras"]}")
    }

    @Test
    fun whereTwoCentralsServeTheOneChosenInTheSelectorIsUsed() {
        app.click("Göteborg Centralstation")
        app.typeId(R.id.address_input, "Kirkegata 10")
        // Results are matched by prefix, because a result's text goes on after the comma.
        app.waitUntil("Kirkegata in the results") { app.texts().any { it.startsWith("Kirkegata 10,") } }
        app.click(app.texts().first { it.startsWith("Kirkegata 10,") })
        app.click("Taxi Sandnes")
        app.waitFor("Call Taxi Sandnes")
    }

    @Test
    fun thePickupMarkerStaysStillOnceTheMainScreenIsDestroyed() {
        val marker = app.activity.findViewById<View>(R.id.main_map_center_pickup_icon)
        app.waitUntil("the pickup marker bouncing") { marker.translationY != 0f }
        (app.activity.topFragment as MainFragment).coordinator.onDestroy()
        val stoppedAt = marker.translationY
        repeat(20) {
            app.idle()
            assertEquals(stoppedAt, marker.translationY, 0f)
        }
    }
}
