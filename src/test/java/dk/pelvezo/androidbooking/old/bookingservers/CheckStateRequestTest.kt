/*
 * Books a trip through the legacy booking URL and takes its turUid from the JSON answer.
 * CheckStateRequest is asked for the trip's state before and after the server clock is moved
 * forward, then asked about an unknown uid. The same LegacyServerInfo serves both the booking
 * request and the state requests.
 */
package dk.pelvezo.androidbooking.old.bookingservers

import dk.pelvezo.androidbooking.gui.standIn
import dk.pelvezo.androidbooking.host.PhoneTestRunner
import dk.pelvezo.androidbooking.managers.centralLegacyData.model.centraldata.Central
import dk.pelvezo.androidbooking.model.legacy.booking.LegacyServerInfo
import dk.pelvezo.androidbooking.old.httpconnection.UrlLoader
import dk.pelvezo.standin.device.Phone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * The old app's line-based checkstate, asked of the stand-in server and read by CheckStateRequest.
 */
@RunWith(PhoneTestRunner::class)
@LazyApplication(LazyLoad.ON)
class CheckStateRequestTest {
    private val server = LegacyServerInfo("server-30.example")

    @Before
    fun phone() {
        Phone.beforeStart()
        Phone.setUp(RuntimeEnvironment.getApplication())
    }

    @Test
    fun stateCarAndPositionAreReadFromTheLines() {
        val bookingUrl = BOOKINGSERVER.createBookingUrlBuilder(Central(id = 30, serverInfo = server), "Old App")
            .appendQueryParameter("latitude", "57.70887").appendQueryParameter("longitude", "11.97456").build()
        val booking = UrlLoader.createWithBnrSignature(bookingUrl, false).executeSynchronously()!!
        // A regex pulls the turUid number out of the raw body. If the key is missing, the !!
        // throws.
        val uid = Regex("\"turUid\"\\s*:\\s*(\\d+)").find(booking)!!.groupValues[1].toLong()

        val waiting = CheckStateRequest.execute(server, uid, "test")
        assertEquals(0, waiting.responseCode)
        assertEquals(BOOKINGSERVER.WAITING_FOR_CAB, waiting.bookingState)
        assertEquals("", waiting.taxiId)
        assertNull(waiting.pos)

        // Moving the server clock 45 seconds forward is expected to turn the waiting booking into
        // CAB_FOUND, with a taxi id and a position.
        standIn("clock?advanceSeconds=45", "POST")
        val found = CheckStateRequest.execute(server, uid, "test")
        assertEquals(BOOKINGSERVER.CAB_FOUND, found.bookingState)
        assertTrue(found.taxiId.isNotEmpty())
        assertNotNull(found.pos)

        // A uid that no booking has gives the unknown-booking response code instead of a state.
        assertEquals(BOOKINGSERVER.CHECK_STATE_RESPONSE_CODE_UNKNOWN_BOOKING, CheckStateRequest.execute(server, 999_999_999L, "test").responseCode)
    }
}
