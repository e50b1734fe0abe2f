package dk.pelvezo.androidbooking.coordinators.main

import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.gui.ScreensHarness
import dk.pelvezo.androidbooking.host.PhoneTestRunner
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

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
}
