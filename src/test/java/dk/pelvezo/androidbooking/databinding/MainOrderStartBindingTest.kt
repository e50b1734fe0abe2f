/*
 * Inflates the order-start layout through data binding, using a plain Application and a context
 * themed with the app theme. It checks that the binding is registered on its root and that each
 * listed bound view sits under that root. It also checks that the busy panel's first child carries
 * its own MainBusyBinding.
 */
package dk.pelvezo.androidbooking.databinding

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import dk.pelvezo.androidbooking.R
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * With Application as the application class, the app's own start-up does not run for this test.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MainOrderStartBindingTest {

    @Test
    fun orderStartCardInflatesWithEveryBoundView() {
        // The theme wrapper lets the layout's themed attributes resolve when it is inflated.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val binding = DataBindingUtil.inflate<MainOrderStartBinding>(
            LayoutInflater.from(context), R.layout.main_order_start, null, false)!!

        // getBinding on the root returning this same binding shows the binding was attached to the
        // root during inflation.
        assertSame(binding, DataBindingUtil.getBinding<MainOrderStartBinding>(binding.root))
        // Views found by binding_N tags, by id, and the views holding the two included layouts
        listOf<View>(
            binding.mainOrderStartButtonNow, binding.mainOrderStartButtonLater, binding.mainOrderStartCallCentral,
            binding.mainOrderStartMainAddressPickup, binding.mainOrderStartGpsBackground, binding.mainHeaderCircleCounterText,
            binding.mainOrderStartButtonPanel, binding.orderStartCard, binding.mainCard,
            binding.mainOrderStartMainAddressPickupLabel, binding.mainOrderStartChangeAddress
        ).forEach { view ->
            assertSame(binding.root, generateSequence(view) { it.parent as? View }.last())
        }
        // The panel's first child is the root of the included busy layout, so it carries its own
        // binding.
        assertNotNull(DataBindingUtil.getBinding<MainBusyBinding>(binding.mainOrderStartButtonPanel.getChildAt(0)))
    }
}
