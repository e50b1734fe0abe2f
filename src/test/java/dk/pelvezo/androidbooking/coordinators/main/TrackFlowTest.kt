package dk.pelvezo.androidbooking.coordinators.main

import android.widget.RatingBar
import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.gui.ScreensHarness
import dk.pelvezo.androidbooking.gui.standIn
import dk.pelvezo.androidbooking.host.PhoneTestRunner
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/** Tracking a booked trip in the new app, against the stand-in server. */
@RunWith(PhoneTestRunner::class)
@LazyApplication(LazyLoad.ON)
class TrackFlowTest {
    private val app by lazy { ScreensHarness() }

    /**
     * Each test's phone has a new Choreographer, but AndroidX's spring animations keep one frame
     * handler per thread, tied to the first; the cards move by springs, so each app gets a new one.
     */
    @Before
    @After
    fun newSpringFrames() =
        (Class.forName("androidx.dynamicanimation.animation.AnimationHandler").getField("sAnimatorHandler").apply { isAccessible = true }.get(null) as ThreadLocal<*>).remove()

    @After
    fun close() = app.close()

    /** Books now from the phone and waits for the tracking card. */
    private fun ScreensHarness.bookAndTrack(phone: String) {
        bookNowToLinnegatan()
        validatePhone(phone, "Anna Berg")
        waitFor("Cancel booking")
    }

    private fun bookingOf(phone: String) = standIn("booking?phone=46$phone")

    @Test
    fun cancelOnTheTrackingCardCancelsTheBooking() {
        app.bookAndTrack("701234568")
        app.clickId(R.id.main_track_waiting_cancel)
        app.click("Yes")
        app.waitUntil("the order-start card") { app.view(R.id.main_order_start_main_address_pickup) != null }
        assertTrue(bookingOf("701234568").contains("BOOKING_DELETED_USER"))
    }

    @Test
    fun aFinishedTripIsRatedOnItsCard() {
        app.bookAndTrack("701234569")
        standIn("clock?advanceSeconds=600")
        try {
            app.leaveAndReturn()
            app.waitUntil("the rating") { app.view(R.id.track_rating) != null }
            (app.view(R.id.track_rating) as RatingBar).rating = 4f
            app.waitUntil("the rating on the server") { bookingOf("701234569").contains("\"rating\":4.0") }
        } finally {
            standIn("clock?advanceSeconds=-600")
        }
    }
}
