package dk.pelvezo.androidbooking.coordinators.payment

import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.Uri
import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.gui.ScreensHarness
import dk.pelvezo.androidbooking.gui.standIn
import dk.pelvezo.androidbooking.host.PhoneTestRunner
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/** Booking now to Linnégatan 15 paid through a payment service, against the stand-in server. */
@RunWith(PhoneTestRunner::class)
@LazyApplication(LazyLoad.ON)
class PaymentFlowTest {
    private val app by lazy { ScreensHarness() }

    @After
    fun close() = app.close()

    @Test
    fun vippsPaysTheBookingThroughTheVippsApp() {
        installApp("no.dnb.vipps.mt", 500)
        app.payNowToLinnegatanWith("Vipps")
        val vipps = app.nextStartedIntent { it.data?.scheme == "vipps" }.data!!
        val order = vipps.getQueryParameter("orderId")!!
        // The Vipps app: the user approves, and Vipps opens the app's fallback link with the status.
        standIn("approve?id=$order", "POST")
        app.openLink(vipps.getQueryParameter("fallback") + "status=100&orderId=$order")
        app.leaveAndReturn()
        app.waitFor("Cancel booking")
    }

    private fun installApp(name: String, version: Int) = shadowOf(app.activity.packageManager).installPackage(PackageInfo().apply {
        packageName = name
        longVersionCode = version.toLong()
        applicationInfo = ApplicationInfo().apply { packageName = name }
    })
}

/** From the order-start card: book now to Linnégatan 15, paying with the option shown as [payment]. */
fun ScreensHarness.payNowToLinnegatanWith(payment: String) {
    click("Now")
    clickId(R.id.main_order_now1_choose_destination)
    pickAddress("Destination", "Linnégatan 15")
    clickId(R.id.main_order_payment_select)
    click(payment)
    swipe(R.id.main_order_swipeable)
    validatePhone("701234569", "Eva Lund")
}

/** The next intent the app started that matches. */
fun ScreensHarness.nextStartedIntent(matches: (Intent) -> Boolean): Intent {
    var found: Intent? = null
    waitUntil("an intent to be started") {
        generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull(matches)?.let { found = it }
        found != null
    }
    return found!!
}

/** Another app opens the link: Android hands it to the activity whose intent filter takes it. */
fun ScreensHarness.openLink(link: String) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
    val target = activity.packageManager.resolveActivity(intent, 0)!!.activityInfo
    @Suppress("UNCHECKED_CAST")
    Robolectric.buildActivity(Class.forName(target.name) as Class<Activity>, intent.setClassName(target.packageName, target.name)).setup()
    idle()
}
