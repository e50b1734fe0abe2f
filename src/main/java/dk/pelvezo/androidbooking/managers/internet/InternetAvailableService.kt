package dk.pelvezo.androidbooking.managers.internet

import android.app.Activity
import dk.pelvezo.androidbooking.managers.subject.ObservableValue

/**
 * Whether the phone has a connection to the internet, and its changes.
 */
interface InternetAvailableService {

    fun isInternetAvailable(): Boolean

    /**
     * The availability: a registrant gets it at once, then each change while an activity is
     * registered.
     */
    val updates: ObservableValue<Boolean>

    /** Listens for connectivity changes while the activity lives. */
    fun registerReceiver(activity: Activity)
}
