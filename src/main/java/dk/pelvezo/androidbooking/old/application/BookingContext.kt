/*
 * Presents booking state through legacy models, with every public accessor except updateForTest,
 * isRoutingServerLookUpError and getRideSharingDetailsAtCentral locked on this instance. Central,
 * address and route getters read BookingManager on each call and convert the result with toOld or
 * toOldModel. Phone, name and uuid are cached copies, refreshed by a UserManager listener
 * registered in init. The GPS location is pushed in by a listener on the GPS location service,
 * while the GPS address changes only through setGpsAddress. Several central-derived getters return
 * fallback values when the manager is NotReady with an Error reason.
 */
package dk.pelvezo.androidbooking.old.application

import android.util.Log

import dk.pelvezo.androidbooking.application.AppVersionInfo
import dk.pelvezo.androidbooking.application.injection.ServiceLegacyComponent
import dk.pelvezo.androidbooking.configuration.DEBUG
import dk.pelvezo.androidbooking.managers.appSettings.AppSettingsManager
import dk.pelvezo.androidbooking.managers.appSettings.model.AppSettingsData
import dk.pelvezo.androidbooking.managers.booking.BookingManager
import dk.pelvezo.androidbooking.managers.booking.BookingManagingState
import dk.pelvezo.androidbooking.managers.booking.BookingNotReadyReason
import dk.pelvezo.androidbooking.managers.booking.model.RouteDetails
import dk.pelvezo.androidbooking.managers.booking.toOld
import dk.pelvezo.androidbooking.managers.centralLegacyData.model.centraldata.Central
import dk.pelvezo.androidbooking.managers.profile.ProfileManager
import dk.pelvezo.androidbooking.managers.user.UserManager
import dk.pelvezo.androidbooking.managers.user.model.UserInfo
import dk.pelvezo.androidbooking.mapper.toOldModel
import dk.pelvezo.androidbooking.model.GpsLocation
import dk.pelvezo.androidbooking.model.legacy.booking.LegacyBookingAddress
import dk.pelvezo.androidbooking.model.legacy.booking.LegacyServerInfo

/**
 * The appVersionInfo parameter defaults to app.appVersionInfo, so callers pass it only to supply a
 * different source.
 */
@Deprecated("old app")
class BookingContext(private val app: ServiceLegacyComponent,
                     val publicProfileServerInfo: LegacyServerInfo,
                     private val appSettingsManager: AppSettingsManager,
                     profileManager: ProfileManager,
                     userManager: UserManager,
                     private val bookingManager: BookingManager,
                     private val appVersionInfo: AppVersionInfo = app.appVersionInfo) {

    companion object {
        private val TAG = BookingContext::class.java.simpleName
        private val DO_LOG = DEBUG.LOG
    }

    /**
     * Not touched by the GPS listener in init; only setGpsAddress writes it.
     */
    private var gpsAddress: LegacyBookingAddress? = null
    /**
     * Written from the GPS update callback and read by callers, so both accessors lock this
     * instance.
     */
    var gpsLocation: GpsLocation? = null
        @Synchronized get
        @Synchronized set

    private var appSettingsData: AppSettingsData? = null

    val appVersion: String
    get() = appVersionInfo.getBnrAppVersionForServer()

    fun getSelectedCentral(): Central? = bookingManager.selectedCentral?.toOld()

    @Synchronized
    fun getCentralPhoneNumber(): String? {
        val central = getSelectedCentral()
        // Returns null after a routing lookup error even if a central is still selected.
        return if (this.isRoutingServerLookUpError() || central == null) null else central.CentralPhoneNumber
    }

    @Synchronized
    fun getSelectedAddressPlaceCode(): String? = selectedAddress?.favoritePlaceCode

    var phoneCountryCode: String? = null
        @Synchronized get
        private set
    var phoneNumberShort: String? = null
        @Synchronized get
        private set
    var phoneWithCountryCode: String? = null
        @Synchronized get
        private set
    var userName: String? = null
        @Synchronized get
        private set
    var uuid: String? = null
        @Synchronized get
        private set

    // Runs after the property initializers above so the loaded user data is not reset to null
    init {
        userManager
            .userInfoUpdates
            .register { u: UserInfo ->
                updateUserData(profileManager, u, appSettingsManager.data)
            }
        // Loads the current user info right away instead of waiting for the listener above to
        // report an update.
        updateUserData(profileManager, userManager.userInfo, appSettingsManager.data)

        app.gpsLocationService
            .getGpsLocationUpdates()
            .register { gpsLocation: GpsLocation ->
                this.gpsLocation = gpsLocation
            }
    }

    public fun isRoutingServerLookUpError(): Boolean {
        val routingServerLookupState = bookingManager.state
        // True only for NotReady whose reason is the same instance as BookingNotReadyReason.Error;
        // other reasons and states give false.
        return routingServerLookupState is BookingManagingState.NotReady && (routingServerLookupState as BookingManagingState.NotReady).reason === BookingNotReadyReason.Error
    }

    /**
     * Overwrites only the country code and short number; phoneWithCountryCode, userName and uuid
     * keep their values.
     */
    fun updateForTest(countryCode: String?, phone: String?) {
        phoneCountryCode = countryCode;
        phoneNumberShort = phone
    }

    @Synchronized
    fun updateUserData(
        profileManager: ProfileManager,
        userInfo: UserInfo?,
        appSettingsData: AppSettingsData
    ) {
        this.appSettingsData = appSettingsData
        // A null userInfo keeps the previous phone and name, but uuid below is reassigned on every
        // call and becomes null when there is no profile.
        if (userInfo != null) {
            val phone = userInfo.phone
            phoneCountryCode = phone.countryCode
            phoneNumberShort = phone.phoneNumberShort
            phoneWithCountryCode = phone.phoneWithCountryCode
            userName = userInfo.name
        }
        val profile = profileManager.profile
        uuid = profile?.uuid
    }

    @Synchronized
    public fun isBookingAddressReady(): Boolean = bookingManager.isReady

    @Synchronized
    public fun getAutoBookEnabled(): Boolean {
        val central = getSelectedCentral()
        // Auto-book is reported as enabled after a routing error or with no selected central;
        // otherwise the central's AutoBookEnabled flag decides.
        return isRoutingServerLookUpError() || central == null || central.AutoBookEnabled
    }

    @Synchronized
    fun getFlightNumber(): Boolean {
        val info = bookingManager.selectedCentral

        // Elvis binds tighter than &&, so this is !error && (FlightNumber ?: false): false after
        // an error or with no central, otherwise the central's flag.
        return !isRoutingServerLookUpError() && info?.toOld()?.FlightNumber ?: false
    }

    @Synchronized
    public fun isBookingAddressValid(): Boolean = bookingManager.address != null

    @Synchronized
    fun getCentralName(): String? {
        val central = getSelectedCentral()
        return central?.name
    }

    @Synchronized
    fun getCentrals(): List<Central> = bookingManager.centrals.toOld()


    @get:Synchronized
    @Deprecated("Use BookingManager")
    val selectedAddressAndroid: LegacyBookingAddress?
        get() = bookingManager.address?.let {it.toOldModel()}

    @Deprecated("Use BookingManager")
    @get:Synchronized
    val selectedAddress: LegacyBookingAddress?
        get() = bookingManager.address?.let {it.toOldModel()}

    /**
     * Scans favorites in order and returns the first central with a matching name, e.g. favorites
     * [A, B] with centrals [B, A] gives A; with no match, exactly one central is returned itself;
     * oldFavorites must be non-null because of the !!.
     */
    private fun findFirstOldFavorite(oldFavorites: List<String?>?, newCentrals: List<Central>): Central? {
        for (oldFavorite: String? in oldFavorites!!) {
            for (newCentral: Central in newCentrals) {
                if (oldFavorite == newCentral.name) {
                    return newCentral
                }
            }
        }
        return if (newCentrals.size == 1) newCentrals.iterator().next() else null
    }

    @Synchronized
    fun getGpsAddress(): LegacyBookingAddress? = gpsAddress

    @Synchronized
    fun setGpsAddress(adr: LegacyBookingAddress) {
        if (DO_LOG) Log.d(TAG, "setGpsAddress: $adr")
        this.gpsAddress = adr
    }

    @Synchronized
    fun getServerInfo(): LegacyServerInfo? = getSelectedCentral()?.serverInfo

    fun getRideSharingDetailsAtCentral(central: Central): RouteDetails {
        // Details exist only in a RouteSuccess state, keyed by the central's cacheKey; any other
        // state or a missing key gives RouteDetails.VOID.
        val details = (bookingManager.state as? BookingManagingState.RouteSuccess)?.routeDetails?.get(central.cacheKey)
        return details ?: RouteDetails.VOID
    }
}
