package dk.pelvezo.androidbooking.managers.user

import android.content.pm.Signature
import android.content.pm.SigningInfo
import androidx.fragment.app.FragmentActivity
import com.tbruyelle.rxpermissions2.RxPermissions
import dk.pelvezo.androidbooking.activity.AndroidBookingServices
import dk.pelvezo.androidbooking.application.BookingApplication
import dk.pelvezo.androidbooking.application.injection.AppComponentImpl
import dk.pelvezo.androidbooking.host.PhoneTestRunner
import dk.pelvezo.androidbooking.gui.standIn
import dk.pelvezo.androidbooking.managers.await
import dk.pelvezo.androidbooking.managers.profile.model.CardPaymentProviderType
import dk.pelvezo.androidbooking.managers.profile.model.CreditCard
import dk.pelvezo.androidbooking.model.trip.TripStateInfo
import dk.pelvezo.androidbooking.server.profile.apimodel.CreditCardType
import dk.pelvezo.standin.device.Phone
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

@RunWith(PhoneTestRunner::class)
@LazyApplication(LazyLoad.ON)
class DefaultUserManagerTest {

    @Before
    fun phone() {
        Phone.beforeStart()
        Phone.setUp(RuntimeEnvironment.getApplication())
    }

    /** The SMS retriever of a phone; the code is read from the stand-in instead. */
    private class NoSmsRetriever : AndroidBookingServices {
        /**
         * startListeningForSms sets this flag, so a test can check that validation started the
         * listener. Every other member throws, so any use of them in these flows fails the test.
         */
        var listening = false
        override fun startListeningForSms() { listening = true }
        override fun callPhone(phone: String) = throw UnsupportedOperationException()
        override fun callCentral() = throw UnsupportedOperationException()
        override fun onPhonePermissionGranted() = throw UnsupportedOperationException()
        override fun requestPhoneNumberHint(): Observable<String> = throw UnsupportedOperationException()
        override val activity: FragmentActivity get() = throw UnsupportedOperationException()
        override fun addCalendarEventForTrip(trip: TripStateInfo) = throw UnsupportedOperationException()
        override val rxPermissions: RxPermissions get() = throw UnsupportedOperationException()
    }

    @Test
    fun validatesAPhoneAndKeepsItsTokenAcrossARestart() {
        val application = (RuntimeEnvironment.getApplication() as BookingApplication)
        val userManager = application.app.userManager
        val sms = NoSmsRetriever()
        // Installed on a phone the app is signed, and the SMS hash is made from its certificate
        shadowOf(application.packageManager).getInternalMutablePackageInfo(application.packageName).signingInfo =
            SigningInfo().also { shadowOf(it).setSignatures(arrayOf(Signature("3082010a0282010100"))) }

        // The country code and local number are passed separately; validation stays in progress
        // until a code is confirmed.
        userManager.initiatePhoneValidation(sms, "45", "20304050", "Anna Berg").await()
        assertTrue(sms.listening)
        assertTrue(userManager.isPhoneValidationInProgress)

        val userInfo = userManager.confirmPhoneValidation(standIn("sms?phone=4520304050")).await()
        assertFalse(userManager.isPhoneValidationInProgress)
        val token = userInfo.phone.phoneAccessToken
        assertNotNull(token)
        // The manager keeps the same token that it returned in the user info.
        assertEquals(token, userManager.phoneAccessToken)

        // A new component graph, as after a restart, reads the user data back from storage
        val restarted = AppComponentImpl.create(application).userManager
        assertEquals(token, restarted.phoneAccessToken)
        assertEquals("Anna Berg", restarted.userInfo?.name)
        // The restored user counts as validated without another SMS.
        assertTrue(restarted.isValidatedPhoneAvailable)
    }

    @Test
    fun keepsACardAddedWhileThePhoneKeyIsChecked() {
        val application = (RuntimeEnvironment.getApplication() as BookingApplication)
        val userManager = application.app.userManager
        // This test uses its own number, 20304051, so the SMS code it reads is the one sent for
        // this validation.
        userManager.initiatePhoneValidation(NoSmsRetriever(), "45", "20304051", "Anna Berg").await()
        val key = standIn("sms?phone=4520304051")

        // Only the Single is taken here; it is awaited after the card is added, so the card goes
        // in while the confirmation is still pending.
        val confirmed = userManager.confirmPhoneValidation(key)
        // A test card with its first six and last four digits, the mask built from them, and an
        // expiry of month 12, year 30.
        val card = userManager.addCreditCard(CreditCard(prefixSix = "492500", postfixFour = "0004", sixPlusFourMask = "492500XXXXXX0004",
            expiryMonth = "12", expiryYear = "30", rawType = "VISA", creditCardType = CreditCardType.VISA,
            paymentProviderType = CardPaymentProviderType.NETAX, ticketMerchant = "STAND-IN-MERCHANT", encryptedTicket = "NETAX-7", testCard = true))
        confirmed.await()

        // After the confirmation the card list holds exactly the added card, so confirming did not
        // replace the cards.
        assertEquals(listOf(card), userManager.paymentCards)
        assertNotNull(userManager.phoneAccessToken)
    }
}
