package dk.pelvezo.androidbooking.coordinators.payment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import com.google.gson.JsonParser
import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.application.BookingApplication
import dk.pelvezo.androidbooking.application.injection.ActRootComponent
import dk.pelvezo.androidbooking.gui.view.dibs.DibsPaymentActivityNewApp
import dk.pelvezo.androidbooking.gui.ScreensHarness
import dk.pelvezo.androidbooking.gui.lastBooking
import dk.pelvezo.androidbooking.gui.standIn
import dk.pelvezo.androidbooking.host.PhoneTestRunner
import dk.pelvezo.androidbooking.managers.profile.model.CardPaymentProviderType
import dk.pelvezo.androidbooking.managers.profile.model.CreditCard
import dk.pelvezo.androidbooking.server.profile.apimodel.CreditCardType
import dk.pelvezo.androidbooking.netaxept.NetaxeptInvocationActivity
import eu.quamera.pia.ui.main.PiaActivity
import eu.quamera.pia.utils.PaymentSettings
import org.junit.Assert.assertEquals
import standin.terminal.PaymentTerminalStandIn
import eu.quamera.pia.R as PiaR
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import io.reactivex.Single
import java.net.URL
import javax.net.ssl.HttpsURLConnection

/** Booking now to Linnégatan 15 paid by card through a payment service, against the stand-in server. */
@RunWith(PhoneTestRunner::class)
@LazyApplication(LazyLoad.ON)
class PaymentFlowTest {
    private val app by lazy { ScreensHarness() }

    @After
    fun close() = app.close()

    @Test
    fun dibsCardFromTheHostedWindowPaysTheBooking() {
        val application = app.activity.application as BookingApplication
        val users = application.app.userManager
        app.await(users.initiatePhoneValidation(app.activity.androidBookingServices, "46", "701234570", "Jon Dahl"))
        app.await(users.confirmPhoneValidation(app.smsCode("46701234570")))
        // A card added as the booking adds one where the central takes DIBS cards only: the ticket made in the window.
        val card = DefaultDibsTicketCoordinator(application.androidBookingActComponent as ActRootComponent)
            .initiateAddDibsCard(users.userInfo!!).test()
        app.payInDibsWindow("&cardno=4711100000001234&expdate=2812")
        app.waitUntil("the card") { card.valueCount() == 1 }
        assertEquals("12/28", card.values()[0].getCardExpDateWithSeparator("/"))

        app.payNowToLinnegatanWith("****1234")
        app.payInDibsWindow()
        app.waitFor("Cancel booking")
        assertEquals("DIBS_CLIENT_CLEARANCE", lastPayment())
    }

    @Test
    fun netaxeptPaysTheBookingWithASavedCard() {
        val terminal = PaymentTerminalStandIn.start()
        System.setProperty(PaymentSettings.TERMINAL_URL_PROPERTY, terminal.url)
        terminal.setAccepting(true)
        try {
            // The card as Netaxept's registration saved it on the phone.
            (app.activity.application as BookingApplication).app.userManager.addCreditCard(CreditCard(7, "492500", "0004", "492500XXXXXX0004",
                "12", "30", rawType = "VISA", creditCardType = CreditCardType.VISA, paymentProviderType = CardPaymentProviderType.NETAX,
                ticketMerchant = "STAND-IN-MERCHANT", encryptedTicket = "NETAX-7", testCard = true))
            app.payNowToLinnegatanWith("****0004", "701234571")
            val invocation = app.startForResult(NetaxeptInvocationActivity::class.java)
            // Netaxept authorizes the order's transaction once the terminal takes the card.
            standIn("approve?id=${JsonParser.parseString(standIn("orders")).asJsonArray.last().asString}", "POST")
            val pia = Robolectric.buildActivity(PiaActivity::class.java, shadowOf(invocation).nextStartedActivityForResult.intent).setup().get()
            pia.findViewById<EditText>(PiaR.id.token_cvc_et).setText("123")
            pia.findViewById<View>(PiaR.id.pay_button).performClick()
            app.waitUntil("the terminal's answer") { pia.isFinishing }
            shadowOf(invocation).receiveResult(pia.intent, shadowOf(pia).resultCode, shadowOf(pia).resultIntent)
            app.finish(invocation)
            app.waitFor("Cancel booking")
            assertEquals("NETAX", lastPayment())
        } finally {
            System.clearProperty(PaymentSettings.TERMINAL_URL_PROPERTY)
            terminal.close()
        }
    }

    private fun lastPayment() = lastBooking()["payment"].asString
}

/**
 * From the order-start card: book now to Linnégatan 15, paying with the option whose text ends with [payment], then
 * validating [phone] (a Swedish mobile number) unless it is validated already.
 */
fun ScreensHarness.payNowToLinnegatanWith(payment: String, phone: String? = null) {
    click("Now")
    clickId(R.id.main_order_now1_choose_destination)
    pickAddress("Destination", "Linnégatan 15")
    clickId(R.id.main_order_payment_select)
    waitUntil(payment) { texts().any { it.endsWith(payment) } }
    click(texts().first { it.endsWith(payment) })
    swipe(R.id.main_order_swipeable)
    phone?.let { validatePhone(it, "Eva Lund") }
}

fun <T : Any> ScreensHarness.await(single: Single<T>): T {
    val result = single.test()
    waitUntil("an answer") { result.valueCount() + result.errorCount() > 0 }
    return result.assertNoErrors().values()[0]
}

/**
 * The DIBS window the app opened: the stand-in approves its order, the user sends the form (with [card] entered when
 * the window makes a ticket), and the web view is sent on to the page the window redirects to.
 */
fun ScreensHarness.payInDibsWindow(card: String = "") {
    val window = startForResult(DibsPaymentActivityNewApp::class.java)
    val web = window.findViewById<WebView>(R.id.webview)
    val page = shadowOf(web).lastLoadedUrl
    standIn("approve?id=${Uri.parse(page).getQueryParameter("order")}", "POST")
    val sent = (URL(page + card).openConnection() as HttpsURLConnection).apply { instanceFollowRedirects = false }
    shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, sent.getHeaderField("Location"))
    finish(window)
}

/** The activity the app started for a result, once it has been started, running. */
fun <T : Activity> ScreensHarness.startForResult(type: Class<T>): T {
    var started: Intent? = null
    waitUntil("${type.simpleName} to start") {
        started = shadowOf(activity).nextStartedActivityForResult?.intent
        started?.component?.className == type.name
    }
    return Robolectric.buildActivity(type, started).setup().get()
}

/** Waits for the started activity to finish and hands its result back to the app. */
fun ScreensHarness.finish(started: Activity) {
    waitUntil("${started.javaClass.simpleName} to finish") { started.isFinishing }
    shadowOf(activity).receiveResult(started.intent, shadowOf(started).resultCode, shadowOf(started).resultIntent)
    idle()
}
