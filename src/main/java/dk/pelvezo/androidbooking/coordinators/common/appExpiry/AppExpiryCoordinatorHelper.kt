/*
 * Checks whether this app version has expired and, if so, shows a "client too old" dialog at most
 * once per timer period. Each call replaces the subscription held in the auto-disposer. Successful
 * results pass two filters, the timer and the activity still being alive, before the dialog is
 * shown. Errors show the dialog only when they are a too-old status exception.
 */
package dk.pelvezo.androidbooking.coordinators.common.appExpiry

import android.app.Activity

import dk.pelvezo.androidbooking.application.injection.ActComponent
import dk.pelvezo.androidbooking.managers.app.AppManager
import dk.pelvezo.androidbooking.messagedialog.DialogCreator
import dk.pelvezo.androidbooking.old.httpconnection.HttpClientToOldStatusCodeException
import dk.pelvezo.androidbooking.util.rxjava.AutoDisposer
import dk.pelvezo.util.Timer

class AppExpiryCoordinatorHelper(app: ActComponent,
                                 private val activity: Activity = app.activity,
                                 private val appManager: AppManager = app.appManager,
                                 private val dialogCreator: DialogCreator = app.dialogCreator,
) {
    private val appExpiryAutoDisposer = AutoDisposer(app, name = "appExpiry")
    private val appExpiryPingUser = Timer(3_600_000L) // One hour

    private val isAlive: Boolean get() = !activity.isFinishing

    fun checkAppExpiry() {
        // Both filters run on each emitted result, so the timer is checked when a result arrives,
        // not when the check starts.
        appExpiryAutoDisposer.current =
            appManager.checkAppExpired()
                .filter{ appExpiryPingUser.isTimePassedOrNeverStarted() } // Ping the user at most once per timer period
                .filter{ isAlive } // Skip when the activity is finishing
                .subscribe({ data ->
                    if (data.expired) {
                        // The timer starts only for an expired result. A non-expired result leaves
                        // it untouched, so a later expired result still shows the dialog at once.
                        appExpiryPingUser.startTimer()
                        dialogCreator.showClientToOldErrorMessage(data.updateViaBetaApp, data.forceUpdate)
                    }
                }
                ) { e ->
                    // Show error message only when the server reports the client as too old.
                    if (e is HttpClientToOldStatusCodeException) {
                        appExpiryPingUser.startTimer()
                        dialogCreator.showClientToOldErrorMessage()
                    }
                }
    }
}
