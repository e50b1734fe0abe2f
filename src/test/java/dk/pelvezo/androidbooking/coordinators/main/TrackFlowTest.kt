package dk.pelvezo.androidbooking.coordinators.main

import android.widget.RatingBar
import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker
import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.gui.ScreensHarness
import dk.pelvezo.androidbooking.gui.standIn
import dk.pelvezo.androidbooking.host.PhoneTestRunner
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import java.util.Calendar

/** Tracking a booked trip in the new app, against the stand-in server. */
@RunWith(PhoneTestRunner::class)
@LazyApplication(LazyLoad.ON)
class TrackFlowTest {
    private val app by lazy { ScreensHarness() }

    @After
    fun close() = app.close()

    /** Books now from the phone and waits for the tracking card. */
    private fun ScreensHarness.bookAndTrack(phone: String) {
        bookNowToLinnegatan()
        validatePhone(phone, "Anna Berg")
        waitFor("Cancel booking")
    }

    private fun lastBooking() = JsonParser.parseString(standIn("bookings")).asJsonArray.last().asJsonObject

    @Test
    fun cancelOnTheTrackingCardCancelsTheBooking() {
        app.bookAndTrack("701234570")
        app.clickId(R.id.main_track_waiting_cancel)
        app.click("Yes")
        app.waitUntil("the order-start card") { app.view(R.id.main_order_start_main_address_pickup) != null }
        assertEquals("BOOKING_DELETED_USER", lastBooking()["state"].asString)
    }

    @Test
    fun aFinishedTripIsRatedOnItsCard() {
        app.bookAndTrack("701234571")
        standIn("clock?advanceSeconds=600")
        try {
            app.leaveAndReturn()
            app.waitUntil("the rating") { app.view(R.id.track_rating) != null }
            (app.view(R.id.track_rating) as RatingBar).rating = 4f
            app.waitUntil("the rating on the server") { lastBooking()["rating"]?.asFloat == 4f }
        } finally {
            standIn("clock?advanceSeconds=-600")
        }
    }

    @Test
    fun aPreBookingIsListedInTheMenuAndCancelledThere() {
        app.click("Later")
        app.pickAddress("Destination", "Linnégatan 15")
        val date = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }
        (app.view(R.id.main_order_date_picker) as SingleDateAndTimePicker).selectDate(date)
        app.click("Next")
        app.swipe(R.id.main_order_swipeable)
        app.validatePhone("701234572", "Bo Ek")
        app.click("Close")
        app.clickId(R.id.main_header_left_button)
        app.clickId(R.id.menu_top_pre_bookings_label)
        app.click("Taxi Göteborg")
        app.clickId(R.id.main_order_button_cancel)
        app.click("Yes")
        app.waitUntil("the pre-bookings without it") { app.find("Pre-bookings") != null && app.find("Taxi Göteborg") == null }
        assertEquals("BOOKING_DELETED_USER", lastBooking()["state"].asString)
    }
}
