/*
 * Walks the old app's order flow on a Robolectric phone. Each test starts the app through OldApp,
 * and OldApp.stop clears its property afterwards. The tests follow OldMainOrderViewModel.state,
 * which the waits here read as 0 for no order, 1 for an order being made, 3 booked, 4 taxi found
 * and 5 paid. pricedOrder goes through Book, destination search and Confirm up to the payment
 * screen's intent, while bookNow books at once with pay-in-taxi. Results from the payment and
 * Vipps screens are passed back by hand, and the standIn server approves payments, moves its clock
 * and reports request headers.
 */
package dk.pelvezo.androidbooking.old.gui.old.order

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.activity.AndroidBooking
import dk.pelvezo.androidbooking.androidviews.FontFitTextView
import dk.pelvezo.androidbooking.androidviews.SwipeableView
import dk.pelvezo.androidbooking.application.injection.appLegacy
import dk.pelvezo.androidbooking.coordinators.payment.vipps.VippsDeepLinkActivity
import dk.pelvezo.androidbooking.coordinators.payment.vipps.VippsPaymentActivity
import dk.pelvezo.androidbooking.gui.lastBooking
import dk.pelvezo.androidbooking.gui.standIn
import dk.pelvezo.androidbooking.host.PhoneTestRunner
import dk.pelvezo.androidbooking.model.legacy.PspPaymentData
import dk.pelvezo.androidbooking.model.legacy.booking.BookingStateInfo
import dk.pelvezo.androidbooking.old.OldApp
import dk.pelvezo.androidbooking.old.OldApp.click
import dk.pelvezo.androidbooking.old.OldApp.views
import dk.pelvezo.androidbooking.old.OldApp.waitUntil
import dk.pelvezo.androidbooking.old.bookingservers.BOOKINGSERVER
import dk.pelvezo.androidbooking.old.bookingservers.CheckStateRequest
import dk.pelvezo.androidbooking.old.gui.view.choosepayment.ChoosePaymentActivity
import dk.pelvezo.androidbooking.old.gui.viewmodel.oldmain.OldMainOrderViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowDialog

/**
 * The old app's main screen (MainKey, OldMainFragment, MainGuiController) routes the phone's place
 * on the stand-in server and Book opens the order at that pickup; the order is priced
 * (mobilebooking/price), paid for on ChoosePaymentActivity and booked (v2/mobilebooking/booking),
 * then tracked: cancelled (mobilebooking/cancel) or, once paid, closed with Done (v2/mobilebooking/finish).
 */
@RunWith(PhoneTestRunner::class)
@LazyApplication(LazyLoad.ON)
class OrderTest {

    @After
    fun newApp() {
        OldApp.stop()
    }

    @Test
    fun bookOpensTheOrderAtTheRoutedPickup() {
        val activity = OldApp.start()
        val book = activity.findViewById<View>(R.id.Book)
        waitUntil("Book") { book.isShown && book.isEnabled }

        book.performClick()

        waitUntil("the order") { activity.findViewById<View>(R.id.Confirm).isShown }
        // State 1 is the order being built, which is also what bookNow and the pickup tests wait
        // for after Book.
        assertEquals(1, OldMainOrderViewModel.state)
        assertTrue(activity.findViewById<View>(R.id.order).isShown)
        // The first child of order_items is the pickup row, and its Line1 must hold the routed
        // pickup's text.
        val pickupLine = (activity.findViewById<ViewGroup>(R.id.order_items).getChildAt(0) as ViewGroup)
            .findViewById<FontFitTextView>(R.id.Line1)
        assertTrue(pickupLine.text.isNotEmpty())
    }

    /** Waits for Book, then opens the pickup search, which shows the routed pickup's address. */
    private fun openPickupSearch(activity: AndroidBooking, book: View): EditText {
        waitUntil("Book") { book.isShown && book.isEnabled }
        OldApp.tap(activity.findViewById(R.id.location_info_body))
        val edit = activity.findViewById<EditText>(R.id.location_addressEdit)
        // The field counts as ready only when it is shown and already filled, because it opens
        // holding the routed pickup's address.
        waitUntil("the pickup search") { edit.isShown && edit.text.isNotEmpty() }
        return edit
    }

    @Test
    fun pickupSearchSuggestionBecomesTheOrdersPickup() {
        val activity = OldApp.start()
        val book = activity.findViewById<View>(R.id.Book)
        val edit = openPickupSearch(activity, book)
        edit.setText("Linnégatan 15")
        // click finds the suggestion row by its text and skips EditTexts, so it never matches the
        // typed text itself.
        activity.click("Linnégatan 15")
        val label = activity.findViewById<TextView>(R.id.location_AddressLabel1)
        waitUntil("the pickup") { label.isShown && label.text.startsWith("Linnégatan 15") }

        waitUntil("Book") { book.isShown && book.isEnabled }
        OldApp.tap(book)
        waitUntil("the order") { OldMainOrderViewModel.state == 1 }
        val pickupLine = (activity.findViewById<ViewGroup>(R.id.order_items).getChildAt(0) as ViewGroup)
            .findViewById<FontFitTextView>(R.id.Line1)
        assertTrue(pickupLine.text.toString(), pickupLine.text.startsWith("Linnégatan 15"))
    }

    @Test
    fun pickupRoadWithoutNumberTakesTheNumberTypedAfterATap() {
        val activity = OldApp.start()
        val book = activity.findViewById<View>(R.id.Book)
        val edit = openPickupSearch(activity, book)
        edit.setText("Linnégatan")
        activity.click("Linnégatan")
        // For a road without a number, the cursor is left right after "Linnégatan " including the
        // space. That is how the screen asks for the house number.
        waitUntil("the house number asked for") { edit.selectionStart == "Linnégatan ".length }

        OldApp.tap(edit)
        edit.setText("Linnégatan 15")
        activity.click("Linnégatan 15")
        val label = activity.findViewById<TextView>(R.id.location_AddressLabel1)
        waitUntil("the pickup") { label.isShown && label.text.startsWith("Linnégatan 15") }
    }

    @Test
    fun searchedDestinationIsPricedAndBookedWithThePaymentChosen() {
        val activity = OldApp.start()
        val (started, price) = pricedOrder(activity)
        val choose = Robolectric.buildActivity(ChoosePaymentActivity::class.java, started).setup().get()
        // The payment screen must show the same price text as the order header that pricedOrder
        // waited for.
        assertEquals(price.text, choose.findViewById<TextView>(R.id.price).text)
        // Swiping the first SwipeableView in the payment screen's tree confirms the choice, and
        // the screen then finishes.
        OldApp.swipe(choose.window.decorView.views().filterIsInstance<SwipeableView>().first())
        waitUntil("the payment chosen") { choose.isFinishing }
        // The chosen payment reaches the main activity only through this hand-delivered result,
        // and the booking (state 3) follows from it.
        shadowOf(activity).receiveResult(started, shadowOf(choose).resultCode, shadowOf(choose).resultIntent)

        waitUntil("the booking") { OldMainOrderViewModel.state == 3 }
        val trip = appLegacy().activeTripStorage.getFirstOrVoid()
        assertTrue(trip.bookingUid > 0)
        // The booked trip's destination road must start with the road searched in pricedOrder.
        assertTrue(trip.bookingInfo!!.bookingDestinationAddressB!!.thoroughfare!!.startsWith("Linn"))
        assertTrue(activity.findViewById<View>(R.id.Cancel).isShown)
    }

    @Test
    fun vippsChosenOnTheOldPaymentScreenIsTheBookingsPayment() {
        val activity = OldApp.start()
        val started = pricedOrder(activity).first
        val choose = Robolectric.buildActivity(ChoosePaymentActivity::class.java, started).setup().get()
        choose.click(choose.getString(R.string.payment_line_vipps))
        OldApp.swipe(choose.window.decorView.views().filterIsInstance<SwipeableView>().first())
        var toVipps: Intent? = null
        // The assignment inside the lambda keeps the last intent seen, so toVipps holds the Vipps
        // screen's intent once the wait ends.
        waitUntil("the Vipps screen") { toVipps = shadowOf(choose).nextStartedActivityForResult?.intent; toVipps != null }
        val vipps = Robolectric.buildActivity(VippsPaymentActivity::class.java, toVipps).setup()
        var deepLink: Intent? = null
        // Waits until VippsPaymentActivity starts an intent with the vipps scheme. Its orderId is
        // what the server is then told to approve.
        waitUntil("the Vipps app") { deepLink = shadowOf(vipps.get()).nextStartedActivity; deepLink?.data?.scheme == "vipps" }
        val order = deepLink!!.data!!.getQueryParameter("orderId")
        standIn("approve?id=$order")
        // The deep link comes back into the app with status=100 and a transaction id built from
        // the order id.
        Robolectric.buildActivity(VippsDeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("taxifixdeeplink://vipps?status=100&transactionId=V-$order"))).setup()
        // The pause and resume put VippsPaymentActivity through onResume after the deep link,
        // before its result is read.
        vipps.pause().resume()
        // Results travel back in two hops: from Vipps to ChoosePaymentActivity, then from
        // ChoosePaymentActivity to the main activity.
        shadowOf(choose).receiveResult(toVipps, shadowOf(vipps.get()).resultCode, shadowOf(vipps.get()).resultIntent)
        shadowOf(activity).receiveResult(started, shadowOf(choose).resultCode, shadowOf(choose).resultIntent)

        waitUntil("the booking") { OldMainOrderViewModel.state == 3 }
        // The payment field of lastBooking() must read VIPPS, the choice carried through both
        // results.
        assertEquals("VIPPS", lastBooking()["payment"].asString)
    }

    @Test
    fun bookedTripIsCancelledAndAFinishedOneIsClosedWithDone() {
        val activity = OldApp.start()
        OldApp.validatePhone(activity)
        val cancelled = bookNow(activity)
        OldApp.tap(activity.findViewById<View>(R.id.Cancel))
        // The dialog's right button accepts the cancel.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.message_dialog_button_right).performClick()
        waitUntil("the order closed") { OldMainOrderViewModel.state == 0 }
        // Besides the screen closing, the server itself must now report BOOKING_DELETED for the
        // cancelled uid.
        assertEquals(BOOKINGSERVER.BOOKING_DELETED, CheckStateRequest.execute(cancelled.getServerInfo(), cancelled.bookingUid, "test").bookingState)

        bookNow(activity)
        // Moving the server clock 150 seconds forward is expected to carry the trip through to
        // paid. onSwipeRefresh then makes the order fetch the new state.
        standIn("clock?advanceSeconds=150")
        Order.instance!!.viewModel.onSwipeRefresh()
        waitUntil("the trip paid") { OldMainOrderViewModel.state == 5 }
        OldApp.tap(activity.findViewById<View>(R.id.Done))
        waitUntil("the order closed") { OldMainOrderViewModel.state == 0 }
        // The server's record of the finish request's headers must include BnrUserPhone, matched
        // without regard to case.
        assertTrue(standIn("headers?path=/InetBooking/v2/mobilebooking/finish").contains("BnrUserPhone", ignoreCase = true))
    }

    @Test
    fun zoomTappedTwiceWithinItsSlideShowsTheExpandButtonAgain() {
        val activity = OldApp.start()
        OldApp.validatePhone(activity)
        bookNow(activity)
        // Like CheckStateRequestTest, this moves the clock 45 seconds to reach a found taxi, which
        // is state 4 here.
        standIn("clock?advanceSeconds=45")
        Order.instance!!.viewModel.onSwipeRefresh()
        waitUntil("the taxi found") { OldMainOrderViewModel.state == 4 }
        val expand = activity.findViewById<View>(R.id.order_map_button_expand)
        val collapse = activity.findViewById<View>(R.id.order_map_button_collapse)
        waitUntil("the expand button") { expand.isShown }

        expand.performClick()
        // Collapse is clicked right after expand, while expand's slide may still be running. In
        // the end the collapse button must be GONE and expand VISIBLE again.
        collapse.performClick()

        waitUntil("the collapse button to slide out") { collapse.visibility == View.GONE }
        assertEquals(View.VISIBLE, expand.visibility)
    }

    /** Book to a searched destination, priced, and Confirm: the payment screen's intent and the price shown. */
    private fun pricedOrder(activity: AndroidBooking): Pair<Intent, TextView> {
        OldApp.validatePhone(activity)
        val book = activity.findViewById<View>(R.id.Book)
        waitUntil("Book") { book.isShown && book.isEnabled }
        OldApp.tap(book)
        // Matching the destination hint text opens the destination search.
        activity.click(activity.getString(R.string.BookingSelectAddress_destinationHint))
        waitUntil("the destination search") { activity.findViewById<EditText>(R.id.destination_addressEdit)?.isShown == true }
        activity.findViewById<EditText>(R.id.destination_addressEdit).setText("Linnégatan 15")
        activity.click("Linnégatan 15")

        val price = activity.findViewById<TextView>(R.id.order_max_header_price)
        waitUntil("the price") { price.isShown && price.text.isNotEmpty() }
        OldApp.tap(activity.findViewById(R.id.Confirm))
        // The main activity's next started-for-result intent is the payment screen that Confirm
        // opened, and callers build ChoosePaymentActivity from it.
        return shadowOf(activity).nextStartedActivityForResult.intent to price
    }

    /** Book, then the payment the order's caller hands on once chosen: pay in the taxi. */
    private fun bookNow(activity: AndroidBooking): BookingStateInfo {
        val book = activity.findViewById<View>(R.id.Book)
        waitUntil("Book") { book.isShown && book.isEnabled }
        OldApp.tap(book)
        waitUntil("the order") { OldMainOrderViewModel.state == 1 }
        // The payment goes straight to the order through Order.instance, so the payment screen is
        // never opened.
        Order.instance!!.onPaymentCompleted(PspPaymentData.createPayInTaxi())
        waitUntil("the booking") { OldMainOrderViewModel.state == 3 }
        // The first stored active trip is the one just booked. Its uid and server are used for
        // later state checks.
        return appLegacy().activeTripStorage.getFirstOrVoid()
    }
}
