/*
 * Sets up the whole app once per process start. It can wipe debug data and caches, then stores
 * itself in INSTANCE and builds one AppComponentImpl that backs both app and appLegacy. Next it
 * registers exception handlers, starts Firebase and fetches a messaging token asynchronously into
 * cloudTokenService. Last it registers RxActivityResult and logs the version, device security
 * flags and TalkBack state. The lateinit fields and INSTANCE are set only in onCreate, so reading
 * them before it runs throws.
 */
package dk.pelvezo.androidbooking.application

import android.app.Application
import android.content.Context
import android.os.Environment
import android.util.Log
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import dk.pelvezo.androidbooking.activity.isAccessibilityTalkBackEnabled
import dk.pelvezo.androidbooking.appLogService.appLog.AppLog
import dk.pelvezo.androidbooking.appLogService.appLog.LogTag
import dk.pelvezo.androidbooking.application.injection.ActLegacyComponent
import dk.pelvezo.androidbooking.application.injection.AppComponent
import dk.pelvezo.androidbooking.application.injection.AppComponentImpl
import dk.pelvezo.androidbooking.application.injection.AppLegacyComponent
import dk.pelvezo.androidbooking.application.injection.TAG
import dk.pelvezo.androidbooking.application.injection.app
import dk.pelvezo.androidbooking.configuration.DEBUG
import dk.pelvezo.androidbooking.old.application.BookingContext
import dk.pelvezo.androidbooking.old.application.DIMENSION
import dk.pelvezo.androidbooking.server.BookingServerClient
import dk.pelvezo.androidbooking.service.analytics.model.AnalyticsConst
import dk.pelvezo.androidbooking.storage.FileContext
import dk.pelvezo.androidbooking.storage.prefs.DebugBackupFiles
import java.io.File
import rx_activity_result2.RxActivityResult

class BookingApplication : Application() {

    lateinit var app: AppComponent

    lateinit var appLegacy: AppLegacyComponent

    fun isMainActivityInitialized() : Boolean = app.applicationLifecycleManager.isMainActivityInitialized

    @Deprecated("Use app()", replaceWith = ReplaceWith("app().bookingContext", "dk.pelvezo.androidbooking.application.injection.app"))
    val bookingContext: BookingContext
        get() = appLegacy.bookingContext

    /**
     * Reads androidBookingActComponent, which this class never assigns, so this getter throws
     * until that component is set from outside.
     */
    @Deprecated("Activity stuff")
    val bookingServerClient: BookingServerClient
        get() = androidBookingActComponent.bookingServerClient

    @Deprecated("Don't use this activity access for new app - its only needed for now for other activities than main in old app")
    lateinit var androidBookingActComponent: ActLegacyComponent


    override fun onCreate() {
        if (AppVersionInfo.DEBUG) {
            Log.d("BNR", "Application.onCreate")
        }

        super.onCreate()

        // Runs before INSTANCE and the component graph exist, so the wipe can only rely on the
        // Application context passed in.
        if (DEBUG.ENABLED && DEBUG.DELETE_ALL_DATA_ON_STARTUP) {
            DebugBackupFiles(this).deleteAllData()
        }
        DEBUG.ENABLED

        // Assigned before the component graph is built, so get() and application work for every
        // later step of onCreate.
        INSTANCE = this
        if (DEBUG.DELETE_CACHE_ON_STARTUP) {
            FileContext(this).wipeCacheDirs()
        }

        DIMENSION.init(this)

        // A single object acts as both AppComponent and AppLegacyComponent, so app and appLegacy
        // always share the same state.
        val appOld = AppComponentImpl.create(this)
        app = appOld
        appLegacy = appOld

        // Registered right after the components exist, so the handlers are in place for Firebase
        // setup and the rest of startup.
        appOld.appLogService.registerExceptionHandlers(appOld)

        // FirebaseMessaging.getInstance() below needs the default FirebaseApp to be initialized
        // first.
        FirebaseApp.initializeApp(this)
        val s = appOld.appLog
        // The token arrives after onCreate has returned. On failure the old token is logged and
        // then cleared to null. On cancel the old token is only logged as a warning and is kept.
        FirebaseMessaging.getInstance().token.addOnSuccessListener { cloudToken ->
            appOld.cloudTokenService.cloudToken = cloudToken
        }.addOnFailureListener { fail ->
            s.info("Failure getting new cloud token: ${fail.message}, will clear previous token which was ${appOld.cloudTokenService.cloudToken}") { it.logCrashlytics().withErrorCode(fail.message).withTag(LogTag.CloudToken) }
            appOld.cloudTokenService.cloudToken = null
        }.addOnCanceledListener {
            s.warn(LogTag.CloudToken, "Cancelled getting new cloud token") { it.logCrashlytics() }
        }

        // Activity results must be registered from Application.onCreate
        RxActivityResult.register(this)

        val appVersionInfo = appOld.appVersionInfo
        s.info("BookingApplication.onCreate - done " + appVersionInfo.flavor + " " + appVersionInfo.getAppTypeNameForServer()) { it.logCrashlytics() }
        appOld.appLogService.onApplicationStart()

        logDeviceFlags(appOld, s)

        // The boolean is sent to analytics as the string "true" or "false".
        val accessibilityTalkBackEnabled = isAccessibilityTalkBackEnabled()
        val accessibilityTalkBackEnabledStr = accessibilityTalkBackEnabled.toString()
        s.info("Accessibility TalkBack enabled: $accessibilityTalkBackEnabled") {
            it.withTag(LogTag.AccessibilityTalkBack)
                    .withExtra1(isAccessibilityTalkBackEnabled().toString())
        }
        appOld.analyticsApiService.sendEvent("AccessibilityTalkBack", AnalyticsConst.FireBaseParameter("enabled", accessibilityTalkBackEnabledStr))
    }

    /**
     * Runs four root and emulator checks and logs each one under its own tag, with the boolean as
     * a string in extra1. It then logs the full device summary under DeviceInfo.
     */
    private fun logDeviceFlags(app: AppLegacyComponent, s: AppLog) {
        val securityTools = DeviceSecurityTools(app.appContext)
        val isRooted = securityTools.isRooted()
        val isRooted2 = securityTools.isRootedWithMoreFalsePositives()
        val isEmulator = securityTools.isEmulator()
        val isRootedOrEmulator = securityTools.isRootedOrEmulator()
        s.info("isRootedWithMoreFalsePositives=$isRooted2") { it.withTag(LogTag.CheckRooted2).withExtra1(isRooted2.toString()) }
        s.info("isRooted=$isRooted") { it.withTag(LogTag.CheckRooted).withExtra1(isRooted.toString()) }
        s.info("isEmulator=$isEmulator") { it.withTag(LogTag.CheckEmulator).withExtra1(isEmulator.toString()) }
        s.info("isRootedOrEmulator=$isRootedOrEmulator") { it.withTag(LogTag.CheckRootedOrEmulator).withExtra1(isRootedOrEmulator.toString()) }
        s.info(securityTools.toStringFull()) { it.withTag(LogTag.DeviceInfo) }
    }

    /**
     * Builds the path under the external storage root. It does not create the directory or check
     * that it exists.
     */
    private fun getPublicExternalFilesDir(dirName: String): File {
        return File(Environment.getExternalStorageDirectory(), dirName)
    }

    /**
     * Needs onCreate to have run, because app is lateinit.
     */
    fun saveAppSettingsData() {
        app.appSettingsManager.save()
        if (DEBUG.LOG_METHODS) Log.d(this.TAG, "saveAppSettingsData")
    }

    companion object {
        private const val TAG = "Application"

        /**
         * Stays uninitialized until onCreate runs, so any companion accessor called earlier throws
         * UninitializedPropertyAccessException.
         */
        lateinit var INSTANCE : BookingApplication

        const val FABRIC_RELEASE_PACKAGE_ID = "dk.pelvezo.taxigoteborg"

        @Deprecated("Use app()", replaceWith = ReplaceWith("app().application", "dk.pelvezo.androidbooking.application.injection.app"))
        fun get(): BookingApplication {
            return INSTANCE
        }

        @Deprecated("Use app()", replaceWith = ReplaceWith("app().application", "dk.pelvezo.androidbooking.application.injection.app"))
        val application: BookingApplication
            get() = INSTANCE

        @Deprecated("Use app() - but do we need this?", replaceWith = ReplaceWith("app().application", "dk.pelvezo.androidbooking.application.injection.app"))
        fun getApplication(context: Context): BookingApplication {
            return application
        }

        //    See appLifecycleManager for further states
        fun isAppStarted(): Boolean {
            return app().applicationLifecycleManager.isAppStarted
        }
    }
}
