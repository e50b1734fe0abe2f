/*
 * Runs a card registration end to end on a Robolectric phone. A terminal server is started and its
 * URL is given to the payment SDK through a system property. The coordinator's invocation data is
 * planted, and NetaxeptInvocationActivity then starts PiaActivity. The test fills and submits the
 * card form and hands PiaActivity's result back to the invocation activity, whose result intent
 * carries the PiaResult. The property must be set before any activity reads it, and it is cleared
 * after each test as the terminal is closed.
 */
package dk.pelvezo.androidbooking.netaxept

import android.app.Activity
import android.os.Bundle
import android.view.View
import dk.pelvezo.androidbooking.host.PhoneTestRunner
import dk.pelvezo.androidbooking.netaxept.DefaultNetaxeptCoordinator.NetaxeptInvocationData
import dk.pelvezo.androidbooking.netaxept.DefaultNetaxeptCoordinator.NetaxeptRegisterHandler
import dk.pelvezo.standin.device.Phone
import eu.quamera.pia.PiaSDK
import eu.quamera.pia.R
import eu.quamera.pia.data.exception.PiaErrorCode
import eu.quamera.pia.data.model.MerchantInfo
import eu.quamera.pia.data.model.PiaResult
import eu.quamera.pia.data.model.TransactionInfo
import eu.quamera.pia.ui.main.PiaActivity
import eu.quamera.pia.ui.manualentry.ManualEntryFragment
import eu.quamera.pia.utils.PaymentSettings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import standin.terminal.PaymentTerminalStandIn
import java.util.Calendar

@RunWith(PhoneTestRunner::class)
@LazyApplication(LazyLoad.ON)
class NetaxeptSaveCardTest {

    private val terminal = PaymentTerminalStandIn.start().also {
        System.setProperty(PaymentSettings.TERMINAL_URL_PROPERTY, it.url)
    }

    @Before
    fun phone() = Phone.beforeStart()

    @After
    fun tearDown() {
        System.clearProperty(PaymentSettings.TERMINAL_URL_PROPERTY)
        terminal.close()
    }

    /** Saves a card as the coordinator hands it over: NetaxeptInvocationActivity, PiaSDK, the card form. */
    private fun saveCard(): PiaResult {
        val bundle = Bundle().apply { putParcelable("BUNDLE_MERCHANT_INFO", MerchantInfo("12002", true, true)) }
        DefaultNetaxeptCoordinator.lastData = NetaxeptInvocationData(
            NetaxeptRegisterHandler { TransactionInfo("REG-${System.nanoTime()}", NetaxeptCoordinator.redirectUrl) }, bundle)
        val invocation = Robolectric.buildActivity(NetaxeptInvocationActivity::class.java).setup().get()
        val started = shadowOf(invocation).nextStartedActivityForResult
        val pia = Robolectric.buildActivity(PiaActivity::class.java, started.intent).setup().get()

        val form = pia.supportFragmentManager.findFragmentById(R.id.pia_container) as ManualEntryFragment
        form.cardNumberEditText.setText("4925000000000004")
        // The expiry is month 12 followed by the last two digits of next year. For a current year
        // ending in 99, (99 + 1) % 100 = 0 gives "1200". The card therefore always expires in the
        // future.
        form.expiryDateEditText.setText("12%02d".format((Calendar.getInstance().get(Calendar.YEAR) + 1) % 100))
        form.cvcEditText.setText("123")
        pia.findViewById<View>(R.id.action_button)!!.performClick()
        assertTrue(Phone.runUntil { pia.isFinishing })

        // PiaActivity's result is handed back by hand through receiveResult. Only after that does
        // the invocation activity finish with its own result.
        shadowOf(invocation).receiveResult(started.intent, shadowOf(pia).resultCode, shadowOf(pia).resultIntent)
        assertTrue(invocation.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(invocation).resultCode)
        return shadowOf(invocation).resultIntent.getParcelableExtra(PiaSDK.BUNDLE_COMPLETE_RESULT)!!
    }

    @Test
    fun savedCardIsDeclinedUnlessTheTerminalAccepts() {
        val declined = saveCard()
        assertFalse(declined.isSuccess)
        assertEquals(PiaErrorCode.DECLINED, declined.error.code)

        // The terminal declines until setAccepting(true), so the same flow yields DECLINED first
        // and success after.
        terminal.setAccepting(true)
        assertTrue(saveCard().isSuccess)
    }
}
