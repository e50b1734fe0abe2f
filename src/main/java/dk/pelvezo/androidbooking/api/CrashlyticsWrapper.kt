/*
 * Sends breadcrumbs, custom keys, user identity and non-fatal exceptions to Firebase Crashlytics,
 * and copies some of them to AppLog, Logcat and debug toasts. Instance methods funnel into setKey
 * and reportExceptionInner, and the companion's static helpers all act on one shared instance
 * created when the class loads. That instance's appLogForLegacy must be assigned before logD,
 * logI, logDActivity or reportException run, because each writes to it and an unset lateinit
 * throws.
 */
package dk.pelvezo.androidbooking.api

import android.os.Build
import android.util.Log
import android.widget.Toast
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dk.pelvezo.androidbooking.appLogService.appLog.AppLog
import dk.pelvezo.androidbooking.appLogService.appLog.LogTag
import dk.pelvezo.androidbooking.application.AppVersionInfo
import dk.pelvezo.androidbooking.application.DisplayMetricsCache
import dk.pelvezo.androidbooking.application.injection.AppComponent
import dk.pelvezo.androidbooking.application.injection.app
import dk.pelvezo.androidbooking.configuration.DEBUG
import dk.pelvezo.androidbooking.exceptions.AppLogReportException
import dk.pelvezo.androidbooking.managers.profile.ProfileManager
import dk.pelvezo.androidbooking.managers.profile.model.Profile
import dk.pelvezo.androidbooking.managers.user.model.UserInfo
import dk.pelvezo.androidbooking.util.LogUtil
import dk.pelvezo.util.TimeUtil
import java.util.Date
import java.util.Locale

/**
 * The Crashlytics client is a constructor parameter with the global instance as default, so
 * another client can be passed in.
 */
class CrashlyticsWrapper (
    private val crashlytics: FirebaseCrashlytics = FirebaseCrashlytics.getInstance()
    ) : CrashlyticsService {

    /** Used by the legacy static logging and reportException paths
     */
    lateinit var appLogForLegacy: AppLog

    override fun setApplicationStartCrashInfo(appVersionInfo: AppVersionInfo) {
        // The start time is formatted in UTC with an English locale, so the key reads the same
        // whatever the device's zone and language.
        val formatter = TimeUtil.dateFormat("dd-MM-yyyy HH:mm:ss", Locale.ENGLISH, TimeUtil.UTC())
        setKey("StartDate", formatter.format(Date()))
        setKey("API", Build.VERSION.SDK_INT.toLong())


        setKey("Model", Build.MODEL)
        setKey("Device", Build.DEVICE)
        setKey("Brand", Build.BRAND)


        setKey("Manufacturer", Build.MANUFACTURER)
        setKey("Product", Build.PRODUCT)

        setKey("BnrDeviceId", appVersionInfo.getDeviceId())
        setKey("BnrDeviceInfo", appVersionInfo.getDeviceInfo())
        setKey("AppName", appVersionInfo.getApplicationName())
        setKey("Debug", AppVersionInfo.DEBUG)

    }


    override fun logUser(userInfo: UserInfo, profileManager: ProfileManager) {
        val profile: Profile? = profileManager.profile
        if (profile != null) {
            val uuid = profile.uuid
            // The Uuid key and the Crashlytics user id are set only when a profile is loaded; with
            // no profile, neither is touched.
            setKey("Uuid", uuid)
            crashlytics.setUserId(uuid);
            if (AppVersionInfo.INTERNAL_TEST) {
                setKey("Email", profile.email)
            }
        }



        // This key depends only on the internal-test flag, so it is written even when the profile
        // is null, unlike Email.
        if (AppVersionInfo.INTERNAL_TEST) {
            setKey("UserName", userInfo.name + ", " + userInfo.phone.phoneWithCountryCode)
        }
    }

    override fun answersLogScreenSize(app: AppComponent, displayMetric: DisplayMetricsCache) {
        val appLog = app.appLog
        // Each of the three entries carries its numbers in the extra fields; the dp width and
        // height are truncated with toInt, so 411.4 dp is logged as 411.
        appLog.info("Display size: $displayMetric") { it.withTag(LogTag.DisplayPx).withExtra1(displayMetric.getScreenWidthPxByMin().toString()).withExtra2(displayMetric.getScreenHeightPxByMax().toString()).withExtra3(displayMetric.getDisplaySizePixelsLog())  }
        appLog.info("Display Density " + displayMetric.getDisplaySizeDensityLog()) { it.withTag(LogTag.DisplayDpi).withExtra1(displayMetric.getScreenWidthDpByMin().toInt().toString()).withExtra2(displayMetric.getScreenHeightDpByMax().toInt().toString()).withExtra3(displayMetric.getDisplaySizeDensityLog())  }
        appLog.info("Display Ratio: " + displayMetric.getDisplayRatio()) { it.withTag(LogTag.DisplayRatio).withExtra1(displayMetric.getDisplayRatio().toString()) }
        app.analyticsApiService.sendDisplaySize(displayMetric)
    }

    @Deprecated("")
    override fun reportExceptionNew(t: Throwable) {
        reportExceptionInner(t, true)
    }

    override fun log(message: String) {
        crashlytics.log(message)
    }

    /**
     * Passes false for the AppLog step, so this overload works even when appLogForLegacy is unset,
     * unlike logD and logI.
     */
    override fun log(tag: String, message: String) {
        logCommon(Log.DEBUG, tag, message, false)
    }

    fun reportExceptionFromAppLog(t: Throwable, doCrashIfDebug: Boolean) {
        reportExceptionInner(t, doCrashIfDebug)
    }

    /** for just before the app is created, and the appLog is initialised
     */
    override fun reportExceptionBeforeAppLogInit(t: Throwable, doCrashIfDebug: Boolean) {
        Log.w(TAG, "Crashlytics.reportException: ", t)

        reportExceptionInner(t, doCrashIfDebug)
    }

    private fun reportExceptionLegacy(t: Throwable, doCrashIfDebug: Boolean) {
        // Throws if appLogForLegacy has not been assigned on this instance, and then the report
        // never reaches Crashlytics.
        appLogForLegacy.error(AppLogReportException("Crashlytics reportException: ", t)) { it.incrementLine(2).withTag(LogTag.AppCrash) }
        DEBUG.toast("Exception: " + t.message)
        Log.w(TAG, "Crashlytics.reportException: ", t)


        reportExceptionInner(t, doCrashIfDebug)
    }


    private fun reportExceptionInner(t: Throwable, doCrashIfDebug: Boolean) {
        crashlytics.recordException(t)
        // The breadcrumb is written after recordException and holds only the throwable's message;
        // a null message appears as the text null.
        crashlytics.log("CrashlyticsWrapper:Non-fatal exception reported - WARNING Crashlytics clears breadcrumbs on non-fatal: " + t.message)

        // app() can throw UninitializedPropertyAccessException before the application object is
        // set up; catching it lets early reports skip the toast instead of failing.
        try {
            if (DEBUG.LOG) app().toastManager.postToast("Dev-Error: Please check kibana", Toast.LENGTH_LONG)
        } catch (e: UninitializedPropertyAccessException) {
            // Don't do toast
        }

    }

    override fun setKey(keyName: String, value: String?) {
        // A null value is stored as the text (null), so a missing value shows as a literal marker.
        crashlytics.setCustomKey(keyName, value ?: "(null)")
    }

    override fun setKey(keyName: String, value: Boolean) {
        crashlytics.setCustomKey(keyName, value)
    }

    override fun setKey(keyName: String, value: Long) {
        crashlytics.setCustomKey(keyName, value)
    }

    companion object {
        const val KEY_TUR_NR = "TurNr"
        const val KEY_TUR_UID = "TurUid"

        private val instance = CrashlyticsWrapper()

        /**
         * Gives application setup the shared instance, the one whose appLogForLegacy the static
         * helpers read.
         */
        fun getFromApplicationInitOnly(): CrashlyticsWrapper {
            return instance
        }



        private const val TAG = "CrashlyticsWrapper"


        @JvmOverloads
        @Deprecated("Use appLog", ReplaceWith("app().appLog.debug(msg) { it.withTag(tag).logCrashlytics(false) }"))
        fun logD(tag: String, msg: String, includeAppLog: Boolean = true) = logCommon(Log.DEBUG, tag, msg, includeAppLog)

        @Deprecated("Use appLog", ReplaceWith("app().appLog.info(msg) { it.withTag(tag).logCrashlytics(false) }"))
        fun logI(tag: String, msg: String) {
            logCommon(Log.INFO, tag, msg, true)
        }

        @Deprecated("Use appLog (may need to extend it a bit)")
        private fun logCommon(priority: Int, tag: String, msg: String, includeKibanaAppLog: Boolean) {
            // Logs at debug level to AppLog whatever the priority, using the given tag as a
            // generic tag.
            if (includeKibanaAppLog) instance.appLogForLegacy.debug(msg) { it.incrementLine(2).withTagGeneric(tag) }
            // Breadcrumb format is priority text, slash, tag, space, message; for example, tag Net
            // and message timeout give <priority text>/Net timeout.
            instance.crashlytics.log(LogUtil.logPriorityToString(priority) + "/" + tag + " " + msg)
            // Logcat output happens only when DEBUG.LOG is on; Crashlytics gets the line either
            // way.
            if (DEBUG.LOG) {
                Log.println(priority, tag, msg)
            }
        }




        fun logActivityCrashlyticsOnly(context: Any, id: Int, msg: String) {
            // Uses the runtime class's simple name; for example, a MainActivity with id 7 and msg
            // resumed gives MainActivity(7):resumed, and neither AppLog nor Logcat is written.
            instance.crashlytics.log(context.javaClass.simpleName + "(" + id + "):" + msg)
        }

        fun logActivityCrashlyticsOnly(context: String, id: Int, msg: String) {
            instance.crashlytics.log("$context($id):$msg")
        }

        fun logDActivity(tagContext: String, id: Int, msg: String) {
            // The id is folded into the tag, so Main and 3 give tag Main(3), and the default
            // includeAppLog of true applies.
            logD("$tagContext($id)", msg)
        }


        @Deprecated("")
        fun reportException(t: Throwable, doCrashIfDebug: Boolean) {
            instance.reportExceptionLegacy(t, doCrashIfDebug)
        }


        @Deprecated("")
        fun reportException(t: Throwable) {
            reportException(t, true)
        }
    }
}
