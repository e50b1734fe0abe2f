package dk.pelvezo.androidbooking.configuration

import androidx.annotation.Keep
import androidx.annotation.StringRes
import dk.pelvezo.androidbooking.application.AppVersionInfo
import dk.pelvezo.androidbooking.extensions.resToString
import dk.pelvezo.androidbooking.managers.user.model.UserInfo
import dk.pelvezo.androidbooking.managers.user.model.UserPhone
import dk.pelvezo.androidbooking.util.ToastDuration

/**
 * Keep protects this class from removal or renaming by code shrinking. The suppressions cover the
 * constant conditions that the DEBUG.ENABLED defaults produce.
 */
@Suppress("ConstantConditionIf", "UNUSED_VARIABLE", "MemberVisibilityCanBePrivate")
@Keep
class DebugConfig internal constructor(appVersionInfo: AppVersionInfo) {
    /**
     * Defaults are read once, when DebugConfig builds its Gui instance.
     */
    class Gui internal constructor(

        val paymentCardListShowType: Boolean = DEBUG.ENABLED

    )

    /**
     * Put methods here thata allows changing the behaviour of the app
     * Optionally also add a Remote Config value for controlling this value
     */
    class Behaviour internal constructor(
        appVersionInfo: AppVersionInfo,

        /**
         * Bypasses time restrictions on pre-booking
         */
        val bookingDisablePreBookMinTime: Boolean =
            DEBUG.ENABLED ||
            (appVersionInfo.isFlavorBnr && appVersionInfo.isInternalTest()),

        /**
         * Force the Dibs to Netaxept migration on every app start
         */
        val migrateDibsToNetaxeptOnEveryStart: Boolean = DEBUG.ENABLED,

        /**
         * Call safety net on every app startup
         */
        val safetyNetOnEveryStart: Boolean = false,

        /**
         * On safetyNetOnEveryStart: Use force update token mode: request & skip last token
         * otherwise cached values are just returned
         */
        val safetyNetOnEveryStartForceUpdateWithSkipLastToken: Boolean = false,

        /**
         * Use Dibs for add credit card
         */
        val addCreditCardWithDibs: Boolean = false,

        /**
         * Track setTripState CarOn in various special cases
         */
        val trackSetTripStateCarOn: Boolean = false,

        /**
         * For BNR flavor Vipps uses a debug phone. Set to false to test with real number
         */
        val vippsUseDebugPhoneInBnrFlavor: Boolean = true

    ) {
    }

    /**
     * taxinetTestLogin is true when debug is enabled or the flavor is BNR. useProfileTestLogin is
     * true only for the BNR flavor in DEV.
     */
    class PublicProfile internal constructor(
        val forceUpdateToken: Boolean = false, // Force using network to get a token instead of local cache - use to test server errors from token

        val disablePreemptiveTokenRefresh: Boolean = false,

        val alwaysRefreshProfile: Boolean = false,

        val taxinetTestLogin: Boolean =
            if (!DEBUG.ENABLED && !AppVersionInfo.isFlavorBnr) false
            else true,

        val useProfileTestLogin: Boolean = if (AppVersionInfo.isFlavorBnr && AppVersionInfo.DEV) true else false,

        val forceProfileTestLogin: Boolean = false,
        val profileTestLogin: String = "test.login@example.com"
    ) {
    }

    /**
     * Every flag defaults to false, so nothing is deleted on startup unless a default is changed.
     */
    class Delete internal constructor(
        /**
         * Delete app settings
         * */
        val deleteAppSettingsOnStartup: Boolean = false,

        /**
         * Delete active trips
         * */
        val deleteActiveTripsOnStartup: Boolean = false,

        /**
         * Delete everything .. test first app start ..
         */
        val DELETE_ALL_DATA_ON_STARTUP: Boolean = false,

        val DELETE_CACHE_ON_STARTUP: Boolean = false,

        val deleteCentralDataOnStartup: Boolean = false,

        val DISABLE_GOOGLE_MAP_BITMAP_CACHE: Boolean = false
    ) {}


    /**
     * Resolves the string resource first, then uses the String overload.
     */
    fun toast(@StringRes text: Int, duration: ToastDuration = ToastDuration.Short) { toast(text.resToString(), duration) }
    /**
     * Converts ToastDuration to the duration value that DEBUG.toast expects.
     */
    fun toast(text: String, duration: ToastDuration = ToastDuration.Short) { DEBUG.toast(text, duration.toastDuration) }

    /**
     * Readable from outside, but only DebugConfig itself can change it. skipRegisterPhoneUserInfo
     * is the user used in that case.
     */
    var skipRegisterPhone = false; private set
    /**
     * A fixed demo user with a Danish phone number.
     */
    val skipRegisterPhoneUserInfo = UserInfo(name = "Demo Phone Validation Skipped", phone = UserPhone(countryCode = "45", phoneNumberShort = "12345678"))

     var tempNoCommit = false; private set
     var tempNoRelease = false; private set
     var deleteUserInfo = false; private set

    /**
     * Captured when DebugConfig is constructed, not read again later.
     */
    val log = DEBUG.LOG

    val enabled = DEBUG.ENABLED

    val gui = Gui()

    /**
     * Behaviour needs appVersionInfo for its flavor and internal-test checks. The other groups use
     * only their defaults.
     */
    val behaviour = Behaviour(appVersionInfo)

    val publicProfile = PublicProfile()

    val delete = Delete()
}
