/*
 * Checks that the internet-available service follows the connectivity broadcast. The service's
 * receiver is registered on a bare activity. The test then sets Robolectric's active network first
 * to none and then to a connected Wi-Fi network, sending CONNECTIVITY_ACTION after each change.
 * After each broadcast it runs the main looper so the receiver handles it before the assertion.
 * The expected updates begin with a true that arrives before either broadcast, followed by the two
 * changes.
 */
package dk.pelvezo.androidbooking.managers.internet

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import dk.pelvezo.androidbooking.application.BookingApplication
import dk.pelvezo.androidbooking.host.PhoneTestRunner
import dk.pelvezo.standin.device.Phone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowNetworkInfo

@RunWith(PhoneTestRunner::class)
@LazyApplication(LazyLoad.ON)
class DefaultInternetAvailableServiceTest {

    @Before
    fun phone() {
        Phone.beforeStart()
        Phone.setUp(RuntimeEnvironment.getApplication())
    }

    @Test
    fun tellsWhenTheConnectionGoesAndComesBack() {
        val application = RuntimeEnvironment.getApplication() as BookingApplication
        val service = application.app.internetAvailableService
        // The receiver is registered on the context of a plain Activity that Robolectric has
        // created.
        service.registerReceiver(Robolectric.buildActivity(Activity::class.java).create().get())
        val changes = mutableListOf<Boolean>()
        service.updates.register { changes += it }
        val connectivity = shadowOf(application.getSystemService(ConnectivityManager::class.java))

        // A null active network stands for no connection at all.
        connectivity.setActiveNetworkInfo(null)
        application.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        // Broadcasts are delivered on the main looper, so it must be idled or the service would
        // still report the old state.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(service.isInternetAvailable())

        connectivity.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        application.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(service.isInternetAvailable())
        assertEquals(listOf(true, false, true), changes)
    }
}
