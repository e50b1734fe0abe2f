package dk.pelvezo.androidbooking.coordinators.main

import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.gui.ScreensHarness
import dk.pelvezo.androidbooking.gui.standIn
import dk.pelvezo.androidbooking.host.PhoneTestRunner
import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import java.util.Calendar

/** Booking in the new app, from the order-start card, against the stand-in server. */
@RunWith(PhoneTestRunner::class)
@LazyApplication(LazyLoad.ON)
class BookingFlowTest {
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
    fun orderLaterPreBooksAtTheChosenDate() {
        app.click("Later")
        app.pickAddress("Destination", "Linnégatan 15")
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

    private fun lastBooking() = JsonParser.parseString(standIn("bookings")).asJsonArray.last().asJsonObject
}
