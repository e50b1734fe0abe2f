package eu.quamera.pia.ui.main

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Looper
import eu.quamera.pia.PiaSDK
import eu.quamera.pia.R
import eu.quamera.pia.RegisterPaymentHandler
import eu.quamera.pia.data.exception.PiaErrorCode
import eu.quamera.pia.data.model.MerchantInfo
import eu.quamera.pia.data.model.PiaResult
import eu.quamera.pia.data.model.TransactionInfo
import eu.quamera.pia.ui.manualentry.ManualEntryFragment
import eu.quamera.pia.utils.PaymentSettings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.terminal.PaymentTerminalStandIn
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PiaActivityTest {

    private val terminal = PaymentTerminalStandIn.start()

    @After
    fun tearDown() {
        System.clearProperty(PaymentSettings.TERMINAL_URL_PROPERTY)
        terminal.close()
    }

    /** Starts the save-card flow as the app does and returns the card form's screen. */
    private fun startSaveCard(): PiaActivity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val bundle = Bundle().apply { putParcelable(PiaSDK.BUNDLE_MERCHANT_INFO, MerchantInfo("12002", true, true)) }
        PiaSDK.getInstance().start(host, bundle, RegisterPaymentHandler { TransactionInfo("t-${System.nanoTime()}", "http://localhost:8080/redirect") })
        val intent = shadowOf(host).nextStartedActivityForResult.intent
        return Robolectric.buildActivity(PiaActivity::class.java, intent).setup().get()
    }

    private fun form(activity: PiaActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.pia_container) as ManualEntryFragment

    private fun saveCard(): PiaResult {
        val activity = startSaveCard()
        val form = form(activity)
        form.cardNumberEditText.setText("4925000000000004")
        form.expiryDateEditText.setText("12%02d".format((Calendar.getInstance().get(Calendar.YEAR) + 1) % 100))
        form.cvcEditText.setText("123")
        assertEquals("4925 0000 0000 0004", form.cardNumberEditText.text.toString())
        activity.findViewById<android.view.View>(R.id.action_button)!!.performClick()
        val deadline = System.currentTimeMillis() + 10_000
        while (!activity.isFinishing && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val shadow = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, shadow.resultCode)
        return shadow.resultIntent.getParcelableExtra(PiaSDK.BUNDLE_COMPLETE_RESULT)!!
    }

    @Test
    fun savedCardIsDeclinedUnlessTheTerminalAccepts() {
        System.setProperty(PaymentSettings.TERMINAL_URL_PROPERTY, terminal.url)
        val declined = saveCard()
        assertFalse(declined.isSuccess)
        assertEquals(PiaErrorCode.DECLINED, declined.error.code)

        terminal.setAccepting(true)
        assertTrue(saveCard().isSuccess)
    }

    @Test
    fun emptyCardNumberIsShownAsAnError() {
        val form = form(startSaveCard())
        form.cardNumberEditText.requestFocus()
        form.expiryDateEditText.requestFocus()
        assertEquals(form.getString(R.string.pia_validation_msg_invalid_card_number), form.cardNumberEditText.error)
    }
}
