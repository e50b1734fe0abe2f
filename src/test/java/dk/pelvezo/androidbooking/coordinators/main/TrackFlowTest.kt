package dk.pelvezo.androidbooking.coordinators.main

import android.widget.ImageView
import android.widget.RatingBar
import androidx.databinding.DataBindingUtil
import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker
import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.activity.TripMapFullscreenActivity
import dk.pelvezo.androidbooking.databinding.MainTrackBooking2CarAssignedMainBinding
import dk.pelvezo.androidbooking.gui.ScreensHarness
import dk.pelvezo.androidbooking.gui.lastBooking
import dk.pelvezo.androidbooking.gui.standIn
import dk.pelvezo.androidbooking.host.PhoneTestRunner
import dk.pelvezo.androidbooking.coordinators.menu.createAccount
import dk.pelvezo.androidbooking.coordinators.menu.openMenu
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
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

    @Test
    fun cancelOnTheTrackingCardCancelsTheBooking() {
        app.bookAndTrack("701234570")
        app.clickId(R.id.main_track_waiting_cancel)
        app.click("Yes")
        app.waitUntil("the order-start card") { app.view(R.id.main_order_start_main_address_pickup) != null }
        assertEquals("BOOKING_DELETED_USER", lastBooking()["state"].asString)
    }

    /** Books now, lets the stand-in's clock run on past the trip's end and waits for the finished card; then [act]. */
    private fun finishedTrip(phone: String, act: () -> Unit) {
        app.bookAndTrack(phone)
        standIn("clock?advanceSeconds=600")
        try {
            app.leaveAndReturn()
            app.waitUntil("the finished card") { app.view(R.id.track_rating) != null }
            act()
        } finally {
            standIn("clock?advanceSeconds=-600")
        }
    }

    @Test
    fun aFinishedTripIsRatedOnItsCard() = finishedTrip("701234571") {
        (app.view(R.id.track_rating) as RatingBar).rating = 4f
        val card = DataBindingUtil.findBinding<MainTrackBooking2CarAssignedMainBinding>(app.view(R.id.track_rating)!!)!!
        // A booking update that comes while the rating is still on its way leaves it as the user set it.
        card.viewModel!!.onBookingUpdated(card.viewModel!!.trip)
        app.waitUntil("the rating on the server") { lastBooking()["rating"]?.asFloat == 4f }
        app.waitUntil("the rated receipt on the card") { card.viewModel!!.receipt!!.profileTrip.rating?.rating == 4f }
    }

    @Test
    fun aFinishedTripsReceiptIsEmailedToTheProfilesAddressWhenThereIsOne() = finishedTrip("701234576") {
        app.click("Email receipt")
        app.waitFor("Email missing")
        app.click("OK")
        app.waitGone("Email missing")
        // An address from a profile made in the menu; back then on the finished card.
        app.openMenu(R.id.main_order_start_button_later)
        app.createAccount("cecilia@example.com", "secret1")
        app.activity.onBackPressed()
        app.click("Email receipt")
        val receipt = "receipt R${lastBooking()["uid"].asLong} to cecilia@example.com"
        app.waitUntil(receipt) { receipt in standIn("logs") }
    }

    /** Books later, a day ahead, from the phone, and leaves the pre-booked card for the order-start card. */
    private fun ScreensHarness.preBook(phone: String, minutesAhead: Int = 24 * 60) {
        click("Later")
        pickAddress("Destination", "Linnégatan 15")
        (view(R.id.main_order_date_picker) as SingleDateAndTimePicker).selectDate(Calendar.getInstance().apply { add(Calendar.MINUTE, minutesAhead) })
        click("Next")
        swipe(R.id.main_order_swipeable)
        validatePhone(phone, "Bo Ek")
        click("Close")
    }

    /** Pre-books from the phone and opens the pre-booking from the menu's pre-bookings. */
    private fun ScreensHarness.openPreBooking(phone: String) {
        preBook(phone)
        clickId(R.id.main_header_left_button)
        clickId(R.id.menu_top_pre_bookings_label)
        click("Taxi Göteborg")
    }

    @Test
    fun aPreBookingIsListedInTheMenuShownOnTheMapAndCancelled() {
        app.openPreBooking("701234572")
        app.clickId(R.id.receipt_map_click)
        val map = Robolectric.buildActivity(TripMapFullscreenActivity::class.java, shadowOf(app.activity).nextStartedActivity).setup()
        app.idle(500)
        assertTrue(map.get().supportFragmentManager.findFragmentById(R.id.drive_details_fullscreen_map)?.view?.isShown == true)
        assertFalse(map.get().isFinishing)
        map.get().onBackPressed()
        app.clickId(R.id.main_order_button_cancel)
        app.click("Yes")
        app.waitUntil("the pre-bookings without it") { app.find("Pre-bookings") != null && app.find("Taxi Göteborg") == null }
        assertEquals("BOOKING_DELETED_USER", lastBooking()["state"].asString)
    }

    @Test
    fun aPreBookingAddedToTheCalendarOnAPhoneWithoutACalendarAppKeepsTheAppRunning() {
        app.openPreBooking("701234578")
        // The phone has no calendar app, so no activity takes the calendar's insert.
        shadowOf(app.activity.application).checkActivities(true)
        app.click("Add to calendar")
        assertFalse(app.activity.isFinishing)
        app.waitFor("Add to calendar")
    }

    @Test
    fun theActiveTripsListOpensATrip() {
        app.preBook("701234573", 40)
        // The stand-in sends the car ten minutes before the pickup: its clock moves on to then.
        val now = JsonParser.parseString(standIn("clock?advanceSeconds=0")).asJsonObject["now"].asLong
        val advance = (lastBooking()["pickupAt"].asLong - 10 * 60_000 - now) / 1000 + 5
        standIn("clock?advanceSeconds=$advance")
        try {
            app.leaveAndReturn()
            app.bookNowToLinnegatan()
            app.waitFor("Cancel booking")
            app.click("2 active trips")
            app.waitUntil("the list") { app.view(R.id.active_trip_entry_status) != null }
            app.click(app.texts().first { it.startsWith("Trip ") })
            app.waitUntil("the trip's tracking card") { app.view(R.id.active_trip_entry_status) == null && app.find("Cancel booking") != null }
        } finally {
            standIn("clock?advanceSeconds=-$advance")
        }
    }

    @Test
    fun aFinishedTripsReceiptIsListedInTheMenuAndDeleted() = finishedTrip("701234574") {
        app.click("Close")
        app.clickId(R.id.main_header_left_button)
        app.clickId(R.id.menu_top_receipts_label)
        // Opened twice: the second showing reads the map image the first one cached.
        repeat(2) {
            app.click("Taxi Göteborg")
            app.waitUntil("the receipt's map") { (app.view(R.id.receipt_map_image) as ImageView?)?.drawable != null }
            if (it == 0) app.activity.onBackPressed()
        }
        app.clickId(R.id.menu_receipt_delete_text)
        app.click("Delete")
        app.waitUntil("the receipts without it") { app.find("Receipts") != null && app.find("Taxi Göteborg") == null }
    }

    @Test
    fun aReceiptKeptWhileSignedOutIsStillListedAfterSigningIn() = finishedTrip("701234577") {
        app.click("Close")
        app.openMenu(R.id.main_order_start_button_later)
        app.createAccount("dag@example.com", "secret1")
        app.clickId(R.id.menu_top_receipts_label)
        app.waitFor("Taxi Göteborg")
    }
}
