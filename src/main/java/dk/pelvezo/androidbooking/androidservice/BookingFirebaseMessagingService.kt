/*
 * Handles Firebase Cloud Messaging callbacks. A refreshed push token is logged and stored on the
 * cloud token service. A message with a driveData entry is decoded into FirebasePushDriveData and
 * validated. It is then posted through the handler to the active trip manager. A message without
 * that entry is only logged: as info if it has a notification, as an error if it has neither.
 */
package dk.pelvezo.androidbooking.androidservice

import android.os.Handler
import android.util.Log
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dk.pelvezo.androidbooking.appLogService.appLog.AppLog
import dk.pelvezo.androidbooking.appLogService.appLog.LogTag
import dk.pelvezo.androidbooking.application.injection.AppComponent
import dk.pelvezo.androidbooking.application.injection.TAG
import dk.pelvezo.androidbooking.application.injection.app
import dk.pelvezo.androidbooking.configuration.DEBUG
import dk.pelvezo.androidbooking.exceptions.AppLogReportException
import dk.pelvezo.androidbooking.extensions.toQuoted
import dk.pelvezo.androidbooking.server.booking.apimodel.push.FirebasePushDriveData

class BookingFirebaseMessagingService : FirebaseMessagingService() {

    val app: AppComponent = app()
    val appLog: AppLog = app.appLog
    /**
     * Created when the service is built, so posted work runs on the looper of the thread that
     * built it, not on the thread that delivered the message.
     */
    val handler = Handler()

    override fun onNewToken(refreshedToken: String) {
        appLog.info("Cloud push token / devicetoken refreshed: $refreshedToken") { it.withTag(LogTag.CloudToken).logCrashlytics() }

        app.cloudTokenService.cloudToken = refreshedToken
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        val notification = remoteMessage.notification
        // Only the driveData key is read; all other data keys are ignored.
        val rawData = remoteMessage.data["driveData"]
        if (rawData != null) {
            if (DEBUG.LOG) {
                Log.d(
                        TAG,
                        "CloudPush Raw data:  $rawData, collapseKey: ${remoteMessage.collapseKey}")
            }
            // The notification part is not looked at when data is present.
            handleDriveData(rawData)
        } else {
            if (DEBUG.LOG) {
                Log.d(TAG, "CloudPush Raw data:  was null (happens on notifications when app is open, as we send notifications separately)")
            }

            if (notification != null) {
                appLog.info("CloudPush Notification only (no data): ${notification.title.toQuoted()}, body=${notification.body.toQuoted()}")
            } else {
                appLog.error("CloudPush Error - no notification, no data")
            }
        }
    }

    private fun handleDriveData(driveData: String) {
        try {
            val data = app.ksonServer.decodeFromString(FirebasePushDriveData.serializer(), driveData)
            // An exception from decoding or validate lands in the catch below, and then nothing is
            // posted to the trip manager.
            data.validate()
            handler.post {
                app.activeTripManager.onCloudPush(data)
            }
        } catch (ex: Exception) {
            // The raw payload goes into the error report, so a bad message can be seen as it
            // arrived.
            appLog.error(AppLogReportException("CloudPush data which parsed to null: $driveData", ex)){it.logCrashlytics()}
        }
    }

    companion object {
        const val DO_LOG = true
    }
}
