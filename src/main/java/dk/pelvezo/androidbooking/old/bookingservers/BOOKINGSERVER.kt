/*
 * Builds the request URLs for the legacy booking server and exposes response code constants plus
 * user and device values read from the booking context. URL builders are layered. The version-only
 * builder sets the server prefix, request path, version, user phone and device info. The next
 * layer adds uuid, and the outer one adds devicetoken. Public factory methods pick a layer and
 * append request-specific parameters. The properties read their sources on every access instead of
 * caching them, and the lifecycle hooks only forward to PriceRequest.
 */
package dk.pelvezo.androidbooking.old.bookingservers

import android.net.Uri
import dk.pelvezo.androidbooking.application.AppVersionInfo
import dk.pelvezo.androidbooking.application.BookingApplication
import dk.pelvezo.androidbooking.application.injection.app
import dk.pelvezo.androidbooking.application.injection.appLegacy
import dk.pelvezo.androidbooking.extensions.isNotNullOrEmpty
import dk.pelvezo.androidbooking.managers.centralLegacyData.model.centraldata.Central
import dk.pelvezo.androidbooking.managers.profile.model.TaxinetAccount
import dk.pelvezo.androidbooking.model.legacy.booking.BookingStateInfo
import dk.pelvezo.androidbooking.model.legacy.booking.LegacyServerInfo

@Deprecated("")
object BOOKINGSERVER {

    const val BOOKING_RESPONSE_CODE_HTTP_REQUEST_FAILED = -1
    const val BOOKING_RESPONSE_CODE_SUCCESS = 0
    const val BOOKING_RESPONSE_CODE_INVALID_BOOKING = 1

    /**
     * Values repeat across these groups: CAB_FOUND, BOOKING_RESPONSE_CODE_INVALID_BOOKING and this
     * constant are all 1, and RIDE_SHARING_REQUEST equals
     * BOOKING_RESPONSE_CODE_HTTP_REQUEST_FAILED at -1. A code can only be read together with the
     * request it came from.
     */
    const val CHECK_STATE_RESPONSE_CODE_UNKNOWN_BOOKING = 1


    const val BOOKING_DELETED = 2

    const val BOOKING_FINISHED = 3

    const val BOOKING_PAYED = 5


    const val BOOKING_OUTSIDE_BOOKING_REGION = 200

    const val BOOKING_INVALID_TOKEN = 201


    const val BOOKING_GENERAL_ERROR = 9997

    const val BOOKING_NO_SERVICE_ERROR = 9998
    const val BOOKING_CONNECTION_ERROR = 9999
    const val BOOKING_BLACKLISTED = 202

    const val BOOKING_PEAK_TIME_BLOCK = 203

    const val BOOKING_REGISTRATION_QUARANTINE = 204

    const val BOOKING_BOOKING_LOCKED_FOR_OP = 205


    const val INTERNAL_SERVER_ERROR = 9996

    const val CAB_FOUND = 1

    const val WAITING_FOR_CAB = 0

    const val NO_CUSTOMER = 6

    const val STATUS_CODE_CLIENT_TOO_OLD = 403

    const val RIDE_SHARING_REQUEST = -1


    const val CAPABILITIES = "ABCDEFGHIJ123456KLMNOPQRSTUVWXYZ"


    val deviceToken: String?
        get() = app().cloudTokenService.cloudToken


    val phoneWithCountryCode: String?
        get() = BookingApplication.get().bookingContext.phoneWithCountryCode


    val phoneShort: String?
        get() = BookingApplication.get().bookingContext.phoneNumberShort

    val uuid: String?
        get() = BookingApplication.get().bookingContext.uuid


    /**
     * Reads the active trip storage each time it is accessed, so two reads can return different
     * trips.
     */
    val bookingStateInfo: BookingStateInfo
        get() = appLegacy().activeTripStorage.getFirstOrVoid()


    fun init() {
        PriceRequest.init()
    }

    fun onResume() {
        PriceRequest.onResume()
    }

    fun onPause() {
        PriceRequest.onPause()
    }

    fun onDestroy() {
        PriceRequest.onDestroy()
    }


    /**
     * Null when no address is selected; otherwise the selected address's country code, which may
     * itself be null.
     */
    val countryCode: String?
        get() {
            val address = BookingApplication.get().bookingContext.selectedAddress
            return if (address != null) {
                if (address.countryCode != null) address.countryCode else null
            } else null
        }


    val centralPhoneNumber: String?
        get() = BookingApplication.get().bookingContext.getCentralPhoneNumber()


    val autoBookEnabled: Boolean
        get() = BookingApplication.get().bookingContext.getAutoBookEnabled()


    val flightNumber: Boolean
        get() = BookingApplication.get().bookingContext.getFlightNumber()


    fun createCheckstateUrl(bookingStateInfo: BookingStateInfo): Uri? {
        // Returns null when the booking's server configuration is unavailable; see the private
        // createRequestUrl below.
        return createRequestUrl(Builder.CHECKSTATE_REQUEST_NAME, bookingStateInfo.getServerInfo(), bookingStateInfo.bookingNumber, bookingStateInfo.bookingUid)
    }


    fun createCancelUrl(bookingStateInfoBuilder: BookingStateInfo.Builder): Uri? {
        // The !! throws NullPointerException when the builder has no server info set.
        return createRequestUrl(Builder.CANCEL_REQUEST_NAME, bookingStateInfoBuilder.bookingServerInfo!!, bookingStateInfoBuilder.bookingNumber, bookingStateInfoBuilder.bookingUid)
    }


    private fun createRequestUrl(requestName: String, bookingInfo: LegacyServerInfo, bookingNumber: String?, bookingUid: Long): Uri? {
        // Without server configuration there is no usable URL prefix, so callers get null instead
        // of a URL.
        if (!bookingInfo.isServerConfigurationAvailable()) {
            return null
        }

        // A uid of 0 or more selects the bookinguid form, so uid 0 gives bookinguid=0. A uid of -1
        // falls back to bookingnumber, and that form also carries devicetoken.
        return if (bookingUid > -1) {
            // New format with booking uid only
            createRequestUrl(requestName, bookingInfo, bookingUid)
        } else {
            createRequestUrl_OldBookingNumber(requestName, bookingInfo, bookingNumber)
        }
    }


    /**
     * Unlike the BookingStateInfo overload, this one skips the configuration check and always
     * returns a Uri.
     */
    fun createCheckstateUrl(serverInfo: LegacyServerInfo, uniqueId: Long): Uri {
        val builder = createUrlBuilderWithVersionAndUser(serverInfo, Builder.CHECKSTATE_REQUEST_NAME)
        builder.appendQueryParameter("bookinguid", "" + uniqueId)

        return builder.build()
    }


    /**
     * Like createCheckstateUrl(serverInfo, uniqueId), for the cancel request.
     */
    fun createCancelUrl(serverInfo: LegacyServerInfo, uniqueId: Long): Uri {
        // Also skips the configuration check, so its result is never null.
        return createRequestUrl(Builder.CANCEL_REQUEST_NAME, serverInfo, uniqueId)
    }


    private fun createUrlBuilderWithVersionAndUserAndDeviceToken(bookingInfo: LegacyServerInfo, requestname: String): Uri.Builder {
        val builder = createUrlBuilderWithVersionAndUser(bookingInfo, requestname)
        builder.appendQueryParameter("devicetoken", deviceToken)
        return builder
    }

    private fun createUrlBuilderWithVersionAndUser(bookingInfo: LegacyServerInfo, requestname: String): Uri.Builder {
        val builder = createUrlBuilderWithVersionOnly(bookingInfo, requestname)

        val uuid = uuid
        // uuid is appended only when the booking context has one; the other layers append their
        // values regardless.
        if (uuid != null) {
            builder.appendQueryParameter("uuid", uuid)
        }

        return builder
    }


    private fun createUrlBuilderWithVersionOnly(bookingInfo: LegacyServerInfo, requestname: String): Uri.Builder {
        // The trailing "?" gives the parsed URI an empty query for the builder to extend.
        // Parameters are appended in order: version, user, deviceid, deviceinfo, then whatever
        // outer layers and callers add.
        val builder = Uri.parse(bookingInfo.serverMobileBookingUrlPrefix + requestname + "?").buildUpon()

        builder.appendQueryParameter("version", BookingApplication.get().bookingContext.appVersion)

        val phoneWithCountryCode = phoneWithCountryCode
        // user is omitted for a null or empty phone number rather than sent empty.
        if (phoneWithCountryCode.isNotNullOrEmpty()) {
            builder.appendQueryParameter("user", phoneWithCountryCode)
        }


        // Every URL built here, including those from the outer layers, therefore carries deviceid
        // and deviceinfo.
        addDeviceInfo(builder)
        return builder
    }


    private fun createRequestUrl(requestName: String, bookingInfo: LegacyServerInfo, bookingId: Long): Uri {
        val builder = createUrlBuilderWithVersionAndUser(bookingInfo, requestName)
        builder.appendQueryParameter("bookinguid", "" + bookingId)
        return builder.build()
    }


    private fun createRequestUrl_OldBookingNumber(requestname: String, bookingInfo: LegacyServerInfo, bookingNumber: String?): Uri {
        val builder = createUrlBuilderWithVersionAndUserAndDeviceToken(bookingInfo, requestname)
        builder.appendQueryParameter("bookingnumber", bookingNumber)
        return builder.build()
    }

    fun createPriceRequestUrlBuilder(central: Central): Uri.Builder {
        // The price path is passed literally rather than through the Builder constants, and
        // central is appended after the shared parameters.
        return createUrlBuilderWithVersionAndUser(central.serverInfo, "/mobilebooking/price").apply {
            appendQueryParameter("central", central.id.toString())
        }
    }


    /**
     * Appends the debug parameters to a copy of the given URI's query. A null argument adds
     * nothing, so passing both as null gives an equal URI.
     */
    fun addDebugStatusCode(uri: Uri, statusCode: Int?, errorCode: Int?): Uri {
        var builder = uri.buildUpon()

        if (statusCode != null) {
            builder = builder.appendQueryParameter("debugReturnStatusCode", "" + statusCode)
        }
        if (errorCode != null) {
            builder = builder.appendQueryParameter("debugReturnErrorCode", "" + errorCode)
        }
        return builder.build()
    }

    fun createBookingUrlBuilder(central: Central, name: String?): Uri.Builder {
        return createUrlBuilderWithVersionAndUserAndDeviceToken(central.serverInfo, "/v2/mobilebooking/booking").apply {
            // name is appended even when null, unlike user in the version-only builder.
            appendQueryParameter("name", name)
            appendQueryParameter("central", central.id.toString())
        }
    }

    fun createCentralLogoUrl(central: Central): Uri.Builder {
        return createUrlBuilderWithVersionAndUser(central.serverInfo, "/mobilebooking/centrallogo").apply {
            appendQueryParameter("logonumber", central.CentralLogoNumber.toString())
        }
    }


    private fun addDeviceInfo(urlBuilder: Uri.Builder) {
        urlBuilder.appendQueryParameter("deviceid", AppVersionInfo.instance.getDeviceId())
        urlBuilder.appendQueryParameter("deviceinfo", AppVersionInfo.instance.getDeviceInfo())
    }

    fun addTaxinetAccountInfo(urlBuilder: Uri.Builder, taxinetAccount: TaxinetAccount) {
        // The customer number and rate are turned into text by string concatenation, while userId
        // and invoiceReference are passed as they are.
        urlBuilder.appendQueryParameter("taxinetCustomerNumber", "" + taxinetAccount.customerNumber)
        urlBuilder.appendQueryParameter("taxinetUserId", taxinetAccount.userId)

        urlBuilder.appendQueryParameter("taxinetRate", "" + taxinetAccount.defaultRate)
        urlBuilder.appendQueryParameter("taxinetRef", taxinetAccount.invoiceReference)
    }


    fun createPspDeleteTicketUrl(serverInfo: LegacyServerInfo): Uri {
        // Uses the version-only layer, so this URL has no uuid or devicetoken but still has user
        // and device info.
        return createUrlBuilderWithVersionOnly(serverInfo, "/mobilebookingjson/pspdeleteticket").build()
    }


    /**
     * Private holder for the request path constants used by the checkstate and cancel URLs.
     */
    private class Builder {

        companion object {
            const val CHECKSTATE_REQUEST_NAME = "/mobilebooking/checkstate"

            const val CANCEL_REQUEST_NAME = "/mobilebooking/cancel"
        }
    }
}
