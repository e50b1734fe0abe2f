package dk.pelvezo.androidbooking.coordinators.main.orderNow

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.gui.ScreensHarness
import dk.pelvezo.androidbooking.host.PhoneTestRunner
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/** Airport ride sharing in the new app, from the order-start card, against the stand-in server. */
@RunWith(PhoneTestRunner::class)
@LazyApplication(LazyLoad.ON)
class RideSharingFlowTest {
    private val app by lazy { ScreensHarness() }

    @After
    fun close() = app.close()

    @Test
    fun rideSharingToTheAirportOnAChosenFlight() {
        app.click("Later")
        app.pickAddress("Destination", "Göteborg Landvetter Airport")
        app.click("Next")
        app.waitFor("Normal car")
        // The products lie side by side in rows; the last of the second row is the airport's.
        lists(app.activity.window.decorView).forEach { it.scrollToPosition(it.adapter!!.itemCount - 1) }
        app.waitFor("Airport ride sharing")
        // The product's tile, which holds its icon and texts, takes the tap.
        (app.find("Airport ride sharing")!!.parent as View).findViewById<View>(R.id.linear_layout).performClick()
        app.idle()
        app.click("Next")
        app.clickId(R.id.main_order_button_call) // the ride-sharing message: on to the flights
        app.click("Stockholm (ARN)")
        app.swipe(R.id.main_order_swipeable)
        app.validatePhone("701234572", "Per Holm")
        app.waitUntil("the booked ride sharing") { app.view(R.id.main_order_button_close) != null }
    }

    private fun lists(v: View): List<RecyclerView> = when {
        v is RecyclerView && v.id == R.id.main_product_list -> listOf(v)
        v is ViewGroup -> (0 until v.childCount).flatMap { lists(v.getChildAt(it)) }
        else -> emptyList()
    }
}
