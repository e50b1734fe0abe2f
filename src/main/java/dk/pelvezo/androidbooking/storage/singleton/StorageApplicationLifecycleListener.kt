/*
 * An activity lifecycle adapter that runs the given callback when an activity stops, but only for
 * AndroidBooking and not for any other activity.
 */
package dk.pelvezo.androidbooking.storage.singleton

import android.app.Activity
import dk.pelvezo.androidbooking.activity.AndroidBooking
import dk.pelvezo.androidbooking.application.ActivityLifecycleAdapter

class StorageApplicationLifecycleListener(
    private val onStopWaitForSave: () -> Unit
) :
    ActivityLifecycleAdapter() {
    override fun onActivityStopped(activity: Activity) {
        if(activity is AndroidBooking) {
            onStopWaitForSave()
        }
    }
}
