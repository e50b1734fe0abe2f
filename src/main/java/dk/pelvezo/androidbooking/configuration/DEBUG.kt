package dk.pelvezo.androidbooking.configuration

import android.util.Log
import android.widget.Toast

import dk.pelvezo.androidbooking.application.AppVersionInfo
import dk.pelvezo.androidbooking.application.BaseKey
import dk.pelvezo.androidbooking.model.trip.TripServerInfo
import dk.pelvezo.androidbooking.model.trip.TripState
import dk.pelvezo.androidbooking.old.gui.keys.RideSharingFlightPlansKey
import dk.pelvezo.androidbooking.util.ToastManager

object DEBUG {

    const val TAG = "DEBUG"

    // ****************************** SWITCH DEBUG FEATURES ON / OFF (MASTER)
    val ENABLED = false

    // ****************************** GIT MERGE RELATED FEATURES
    val TEMP_NO_RELEASE = false
    val TEMP_NO_COMMIT = false

    @JvmField
    val LOG = AppVersionInfo.INTERNAL_TEST
    val showDebugErrorDialogs = false
    val DEBUG_BUTTON_VIEWS_ACTIVE =  AppVersionInfo.isFlavorBnr
    val LOG_HTTP_HMAC = AppVersionInfo.DEBUG
    /**
     * Derived flags: true whenever LOG or a debug build is on, so they cannot be switched off
     * independently here.
     */
    val LOG_HTTP_HEADERS = LOG || AppVersionInfo.DEBUG
    val LOG_DEBUG = LOG || AppVersionInfo.DEBUG
    val LOG_METHODS = LOG
    val LOG_URLS = LOG
    val LOG_ALL = false
    val DELETE_CACHE_ON_STARTUP = false
    val DELETE_ALL_DATA_ON_STARTUP = false


    val DIBS_VIPPS_PAYMENT_TYPE_TOAST = false

    val SHOW_TERMS_DIALOG = false

    val DISABLE_GOOGLE_MAP_BITMAP_CACHE = false
    val DELETE_STORED_PLACES = false

    val DEBUG_SETTINGS_MENU_ENABLED = false

    val TRIP_START_IN_DEBUG_STATE = false

    // trip states:
    // DEBUG.TRIP_START_STATE can be used to emulate an early state in a ride  so we can test the next state.
    // e.g. set to TripState.BOOKING_CREATED if we need to test the BOOKING_WAITING_FOR_PAYMENT logic
    val TRIP_START_STATE = TripState.BOOKING_PAID

    val FRAGMENT_ERROR_DISABLE_ON_NAVIGATION_COMPLETE = false

    const val USE_ANALYTICS_IN_DEBUG = true
    const val CRASHLYTICS_CRASH_IN_DEBUG = false

    val publicProfileTestServer: TripServerInfo = ServerConstants.SERVER_BNR_NO.toTripServer()
    val publicProfileForceUseTestServer = false // Force debug server like it was production

    val FORCE_FETCH_ALL_TRIPS_ALWAYS = false
    val FORCE_RECEIPT_AVAILABLE = false


    const val useRouteServerFiltersInProdTest = false

    val RIDESHARING_ALLOW_BACK_DURING_REQUEST_WITHOUT_CANCELLING = AppVersionInfo.isFlavorBnr

    val RIDESHARING_QUICK_CREATE = false     // Reduce driving times in testserver (to speed up repetitive tests)

    val RIDESHARING_FAKE_STATUS_REQUEST_BOOKING_RESPONSE = false
    val RIDESHARING_FAKE_STATUS_REQUEST_NOT_FOUND = false

    val ENABLE_MAP_DEBUG_BUTTON = false

    val ENABLE_INITIAL_VIEW = false
    val INITIAL_VIEW_KEY: BaseKey<*,*> = RideSharingFlightPlansKey.createTest()

    val showRidesharingOnStartup = false


    // ****************************** FAKE / EMULATE BACKEND
    val ALWAYS_SHOW_MESSAGE_OF_THE_DAY = false

    val ENABLE_AUTO_BOOKING = false
    val SIMULATE_BOOKING_ERROR = false
    const val SIMULATE_BOOKING_ERROR_CODE = 207

    val SIMULATE_VIPPS_PAYMENT = false
    val SIMULATE_DIBS_PAYMENT = false

    /**
     * Both operands must be true, so switching ENABLED on alone leaves this off; the literal must
     * be flipped too. The same holds for the slow-query and testdata switches below.
     */
    val FAKE_NO_INTERNET = ENABLED && false

    val PROFILE_DEBUG_FETCH_OPEN_MENU = ENABLED && false


    var DEBUG_SLOW_HTTP_QUERIES = false  && ENABLED
    var DEBUG_SLOW_HTTP_QUERIES_SLEEP_DURATION = 3000 // ms
    var DEBUG_FIRST_BOOKING_SLOW_RESPONSE_TIMEOUT = false && ENABLED // When creating first booking, make its response slow
    var DEBUG_SLOW_BOOKING_QUERIES_REQUEST_APP_SERVER_TO_RESPOND_SLOWLY =
        false && ENABLED // simulate the app server being locked up when creating booking

    var ROUTE_ALL_SERVERS_IN_DEV = false


    val DO_QUICK_CHECKSTATE_POLLING = false


    val ADD_TESTDATA_CLEAR_OLD = ENABLED and false // will remove old testdata
    val ADD_DRIVE_HISTORY_V5_TESTDATA = false


    /**
     * A null text concatenates as "Debug: null". The prefix is added before deduplication, so
     * repeats are compared with it included.
     */
    fun toast(text: String?) {
        toast("Debug: " + text, Toast.LENGTH_SHORT)
    }


    private var sLastToast: String? = null
    @Volatile
    private var sLastToastTimeStamp = 0L

    /**
     * Does nothing unless ENABLED. Logging happens before the repeat check, so suppressed repeats
     * still reach Log.i.
     */
    fun toast(text: String, length: Int) {
        if (!ENABLED) {
            return
        }

        Log.i(TAG, "toast: $text")

        // Skip repeating the same text within two seconds
        if (System.currentTimeMillis() - sLastToastTimeStamp <= 2000 && sLastToast == text) return
        // A skipped repeat never gets here, so the two-second window counts from the last toast
        // actually shown. Same text at 0 ms and 1500 ms shows once, and shows again at 2100 ms.
        sLastToast = text
        sLastToastTimeStamp = System.currentTimeMillis()

        ToastManager.get().postToast(text, length)
    }


    @Deprecated("use check() in kotlin")
    fun assertTrue(value: Boolean) {
        // With ENABLED false, a false value is ignored and nothing is thrown.
        if (!ENABLED) {
            return
        }
        // Logs before throwing, so the stack trace is recorded even if a caller catches the error.
        if (!value) {
            val x = AssertionError()
            Log.e(TAG, "Assertion failed", x)
            throw x
        }
    }

    const val BACKUP_AND_RESTORE_DRIVES_TEST_MIGRATION = false

}
