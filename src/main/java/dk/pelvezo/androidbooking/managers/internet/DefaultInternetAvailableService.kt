package dk.pelvezo.androidbooking.managers.internet

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import dk.pelvezo.androidbooking.application.ActivityLifecycleAdapter
import dk.pelvezo.androidbooking.application.injection.AppRootComponentBase
import dk.pelvezo.androidbooking.managers.subject.DefaultObservableValue

/**
 * Reads the connectivity from Android's ConnectivityManager. A registered activity receives the
 * system's connectivity broadcasts; [updates] holds the availability and broadcasts each change on
 * the main thread.
 */
class DefaultInternetAvailableService(
    private val app: AppRootComponentBase,
    private val connectivityManager: ConnectivityManager? =
        app.appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
) : InternetAvailableService {

    /** The active network must be connected; without a ConnectivityManager there is none. */
    @Suppress("DEPRECATION")
    override fun isInternetAvailable(): Boolean = connectivityManager?.activeNetworkInfo?.isConnected == true

    override val updates = DefaultObservableValue(isInternetAvailable())

    @Suppress("DEPRECATION")
    override fun registerReceiver(activity: Activity) {
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) = onConnectivityChanged()
        }
        activity.registerReceiver(receiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        app.registerActivityLifeCycleListener(object : ActivityLifecycleAdapter() {
            override fun onActivityDestroyed(destroyed: Activity) {
                if (destroyed === activity) {
                    activity.unregisterReceiver(receiver)
                    // The listeners are being iterated now, so this one leaves after the callback.
                    Handler(Looper.getMainLooper()).post { app.unregisterActivityLifecycleListener(this) }
                }
            }
        })
    }

    private fun onConnectivityChanged() {
        val available = isInternetAvailable()
        if (available != updates.value) {
            updates.value = available
        }
    }
}
