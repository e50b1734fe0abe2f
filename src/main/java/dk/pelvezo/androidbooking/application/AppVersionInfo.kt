/*
 * Collects facts about the running build and device once, at construction: the server-facing app
 * name from string resources, version constants, build flavor and flags, the ANDROID_ID and a
 * device descriptor. The companion holds build switches and flavor booleans evaluated from
 * BuildConfig, and init copies or combines them into instance fields read through getters.
 * initialize must run before the deprecated static instance is read, because it is lateinit and is
 * only assigned after construction succeeds. getBnrAppVersionForServer joins these values into one
 * dash-separated string for the server.
 */
package dk.pelvezo.androidbooking.application

import android.content.Context
import android.os.Build
import android.provider.Settings
import android.util.Log
import dk.pelvezo.androidbooking.BuildConfig
import dk.pelvezo.androidbooking.R
import dk.pelvezo.util.StringUtil
import java.util.Locale

/**
 * Basic info about the current running version of the application.
 */
@Suppress("PropertyName", "MemberVisibilityCanBePrivate")
class AppVersionInfo(context: Context, deviceSecurityTools: DeviceSecurityTools) {
  private val applicationName: String
  val appNameForServer: String
  private val packageName: String
  private val deviceId: String
  private val deviceInfo: String                //    brand_model_device_rootedOrEmulator

  fun getApplicationName() = applicationName
  fun getPackageName()     = packageName
  fun getDeviceId()        = deviceId
  fun getDeviceInfo()      = deviceInfo

  val versionName: String
  val versionCode: Int

  fun isDev()                  = isDev
  fun isBeta()                 = isBeta
  fun isTest()                 = isTest
  fun isDemo()                 = isDemo
  fun isNewApp()               = isNewApp
  fun isOldApp()               = isOldApp
  fun isDebug()                = isDebug
  fun isPublicProfile()        = isPublicProfile
  fun isNotPublicProfile()     = isNotPublicProfile
  fun isInternalBnrTest()      = isInternalBnrTest
  fun isInternalTest()         = isInternalTest
  fun isInternalTestOrDemo()   = isInternalTestOrDemo

  val flavor: AppFlavor
  val isFlavorBnr: Boolean
  val isFlavorAarhus: Boolean
  val isFlavorHorsens: Boolean
  val isFlavorGoteborg: Boolean
  val isFlavorTaxifix: Boolean

  private var isPublicProfile: Boolean        = false

  private var isNotPublicProfile: Boolean     = false

  private var isDemo: Boolean                 = false     // In demo mode

  private var isOldApp: Boolean               = false

  private var isNewApp: Boolean               = false

  private var isDev: Boolean                  = false

  private var isBeta: Boolean                 = false     // are we beta-testing?

  private var isTest: Boolean                 = false     // production vs. test

  private var isDebug: Boolean                = false     // Debug build variant

  private var isInternalBnrTest: Boolean      = false     // Debug or Beta or Test or Dev or BNR-flavor?

  private var isInternalTest: Boolean         = false     // Debug or Beta or Test or Dev or BNR-flavor?

  private var isInternalTestOrDemo: Boolean   = false     // Debug or Beta or Test or Dev or BNR-flavor or Demo?

  init {
    applicationName            = context.getString(R.string.app_name)
    val context_for_production = context.applicationContext
    // Built from baseAppNameForServer plus the suffix from getAppTypeNameForServer(), read through
    // the application context while app_name above uses the passed context.
    appNameForServer           = getAppNameForServer(context_for_production)
    versionName                    = VERSION_NAME
    versionCode                    = Companion.versionCode
    // The old/new variant is sampled once here from the booking.oldApp system property, so setting
    // the property after construction changes the companion getters but not these instance fields.
    isNewApp                       = Companion.isNewApp
    isOldApp                       = Companion.isOldApp
    flavor                         = BuildConfig.APP_FLAVOR!!
    isFlavorBnr                    = flavor == AppFlavor.BNR
    isFlavorAarhus                 = flavor == AppFlavor.AARHUS
    isFlavorHorsens                = flavor == AppFlavor.HORSENS
    isFlavorGoteborg               = flavor == AppFlavor.GOTEBORG
    isFlavorTaxifix                = flavor == AppFlavor.TAXIFIX

    isPublicProfile                = Companion.isPublicProfile
    // These use the companion switches; with DEBUG, BETA, TEST and DEV declared false, each
    // reduces to isFlavorBnr, so only the BNR flavor counts as internal test. The third also ORs
    // in isDemo.
    isInternalBnrTest              = DEBUG || isFlavorBnr || BETA || TEST || DEV
    isInternalTest                 = DEBUG || isFlavorBnr || BETA || TEST || DEV
    isInternalTestOrDemo           = DEBUG || isFlavorBnr || BETA || TEST || DEV || isDemo

    // Runs before packageName and the device fields are set; a name containing a space throws
    // IllegalArgumentException, so construction fails and initialize never assigns instance. The
    // name is placed unescaped into the dash-separated string of getBnrAppVersionForServer.
    if (appNameForServer.contains(" ")) throw IllegalArgumentException("Illegal app-name: $appNameForServer")

    packageName  = context.packageName
    deviceId     = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

    // Brand, model and device each pass through StringUtil.filterAz; the fourth entry is the text
    // of the Boolean from isRootedOrEmulator, so it is "true" or "false".
    val list = arrayOf(
        StringUtil.filterAz(Build.BRAND),
        StringUtil.filterAz(Build.MODEL),
        StringUtil.filterAz(Build.DEVICE),
        "${deviceSecurityTools.isRootedOrEmulator()}"
    )
    deviceInfo   = StringUtil.join("_", true, *list)
    // Logged only when INTERNAL_TEST holds, which with the declared switches means the BNR flavor.
    if (INTERNAL_TEST) Log.i(TAG, "DeviceId: $deviceId")
  }

  /**
   * Remember to update AppNameForServer in strings-file for the individual flavors.
   */
  private fun getAppNameForServer(context: Context) = context.getString(R.string.baseAppNameForServer)+ getAppTypeNameForServer()

  fun getAppTypeNameForServer() = ""

  fun getApplicationIdPackageName () = "dk.pelvezo.taxigoteborg"

  private fun getVersionNameReplaceDebug() = versionName

  /**
   * Example: with appNameForServer "Taxi", versionName 6.3.3, versionCode 215, SDK level 34 and
   * default language "da", the result is "Taxi-android-6.3.3-215-34-da". SDK level and language
   * are read at each call, not cached.
   */
  fun getBnrAppVersionForServer(): String
      = "$appNameForServer-android-${getVersionNameReplaceDebug()}-$versionCode-${Build.VERSION.SDK_INT}-${Locale.getDefault().language}"

  companion object {
    private const val TAG                 = "AppVersionInfo"

    @Deprecated("use app.", ReplaceWith("app.appVersionInfo"))
    lateinit var instance: AppVersionInfo

    /**
     * Builds a new AppVersionInfo, stores it in instance and returns it; calling again replaces
     * the stored instance.
     */
    fun initialize(ctx: Context, deviceSecurityTools: DeviceSecurityTools) = AppVersionInfo(ctx, deviceSecurityTools)
        .apply { instance = this }

    // Versioning

    const val versionCode              = 215

    const val VERSION_NAME             = "6.3.3"

    val DEBUG                         = false         // Debug build variant

    val BETA                          = false         // Beta build variant

    val DEV                           = false         // Development build variant

    val TEST                          = false         // Test build variant (do not use production servers)

    val NO_PAYMENTS                   = false         // Disable payments

    /**
     * The variant: the new app. The old app's screens run with -Dbooking.oldApp=true, read when
     * asked, so a run or test chooses the variant.
     */
    val isOldApp: Boolean get() = java.lang.Boolean.getBoolean("booking.oldApp")

    val isNewApp: Boolean get() = !isOldApp

    const val NO_PUBLIC_PROFILE       = false

    /**
     * Evaluated at compile time as the negation of NO_PUBLIC_PROFILE, so it is true while that
     * switch is false.
     */
    const val isPublicProfile         = !NO_PUBLIC_PROFILE

    const val ENABLE_DIBS_V1          = true          // enable prod DIBS_V1

    const val ENABLE_VIPPS_V2         = true          // enable prod VIPPS_API2

    // Calculated build properties

    val FLAVOR: AppFlavor             = BuildConfig.APP_FLAVOR

    val isFlavorBnr                   = FLAVOR == AppFlavor.BNR

    val isFlavorAarhus                = FLAVOR == AppFlavor.AARHUS

    val isFlavorHorsens               = FLAVOR == AppFlavor.HORSENS

    val isFlavorGoteborg              = FLAVOR == AppFlavor.GOTEBORG

    val isFlavorTaxifix               = FLAVOR == AppFlavor.TAXIFIX

    val isFlavorTromso                = FLAVOR == AppFlavor.TROMSO

    val INTERNAL_TEST                 = DEBUG || isFlavorBnr || BETA || TEST || DEV

    /**
     * True only for a non-BNR flavor built with DEV; with DEV declared false it is false.
     */
    val INTERNAL_TEST_DEV_PROD_FLAVOR = !isFlavorBnr && DEV

  }
}
