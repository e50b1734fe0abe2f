/*
 * Keeps the latest cloud push token and reports each assignment, null included, to the app log
 * with the CloudToken tag and Crashlytics flag, and to Crashlytics as a key; logcat gets it only
 * in debug or BNR-flavor builds.
 */
package dk.pelvezo.androidbooking.application

import android.util.Log

import dk.pelvezo.androidbooking.api.CrashlyticsService
import dk.pelvezo.androidbooking.appLogService.appLog.AppLog
import dk.pelvezo.androidbooking.application.injection.AppLogComponent
import dk.pelvezo.androidbooking.application.injection.TAG
import dk.pelvezo.androidbooking.appLogService.appLog.LogTag
import dk.pelvezo.androidbooking.configuration.DEBUG

class CloudTokenService(
  private val app: AppLogComponent,
  private val appLog: AppLog = app.appLog,
  private val crashlytics: CrashlyticsService = app.crashlytics
){
  /**
   * Volatile so a token set on one thread is visible to readers on other threads.
   */
  @Volatile var cloudToken: String? = null
    set(value) {
      field=value
      if (DEBUG.ENABLED || AppVersionInfo.isFlavorBnr) Log.i(TAG, "DeviceToken=$value")
      appLog.info("Cloud push token: $value") { it.logCrashlytics().withTag(LogTag.CloudToken) }
      crashlytics.setKey("FirebasePushToken: ", value)
    }

}
