package dk.pelvezo.androidbooking.managers.internet

import android.app.Activity
import dk.pelvezo.androidbooking.managers.subject.SimpleSubject

/**
 * Whether the phone has a connection to the internet, and its changes.
 */
interface InternetAvailableService {

    fun isInternetAvailable(): Boolean

    /** Broadcasts the new availability each time it changes while an activity is registered. */
    val updates: SimpleSubject<Boolean>

    /** Listens for connectivity changes while the activity lives. */
    fun registerReceiver(activity: Activity)
}
