package eu.quamera.pia.ui.main

import android.app.Activity
import android.app.Application
import android.os.Bundle
import eu.quamera.pia.PiaSDK
import eu.quamera.pia.R
import eu.quamera.pia.RegisterPaymentHandler
import eu.quamera.pia.data.model.MerchantInfo
import eu.quamera.pia.data.model.TransactionInfo
import eu.quamera.pia.ui.manualentry.ManualEntryFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PiaActivityTest {

    @Test
    fun emptyCardNumberIsShownAsAnError() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val bundle = Bundle().apply { putParcelable(PiaSDK.BUNDLE_MERCHANT_INFO, MerchantInfo("12002", true, true)) }
        PiaSDK.getInstance().start(host, bundle, RegisterPaymentHandler { TransactionInfo("t1", "http://localhost:8080/redirect") })
        val activity = Robolectric.buildActivity(PiaActivity::class.java, shadowOf(host).nextStartedActivityForResult.intent).setup().get()
        val form = activity.supportFragmentManager.findFragmentById(R.id.pia_container) as ManualEntryFragment

        form.cardNumberEditText.requestFocus()
        form.expiryDateEditText.requestFocus()
        assertEquals(form.getString(R.string.pia_validation_msg_invalid_card_number), form.cardNumberEditText.error)
    }
}
