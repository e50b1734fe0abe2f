/*
 * Builds the URL that asks the booking server to create a booking. The constructor captures state
 * once: the booking info, the state's builder, the profile's taxinet account, and the user's name,
 * email and phone parts. getBookingUrl hands these to the companion's createBookingUrl. That
 * method starts from BOOKINGSERVER.createBookingUrlBuilder and appends pickup, destination, price,
 * payment, prebooking, device-location and debug query parameters in a fixed order. The resulting
 * Android Uri is then turned into an okhttp HttpUrl. Construction fails when the booking state has
 * no central, and building the URL needs non-null booking info.
 */
package dk.pelvezo.androidbooking.server

import android.net.Uri
import dk.pelvezo.androidbooking.api.CrashlyticsWrapper
import dk.pelvezo.androidbooking.application.injection.AppComponent
import dk.pelvezo.androidbooking.configuration.DEBUG
import dk.pelvezo.androidbooking.extensions.filterOttTypeAn
import dk.pelvezo.androidbooking.managers.centralLegacyData.model.centraldata.Central
import dk.pelvezo.androidbooking.managers.centralLegacyData.model.centraldata.PaymentProviderType
import dk.pelvezo.androidbooking.managers.profile.ProfileManager
import dk.pelvezo.androidbooking.managers.profile.model.TaxinetAccount
import dk.pelvezo.androidbooking.managers.user.model.UserInfo
import dk.pelvezo.androidbooking.model.legacy.booking.BookingInfo
import dk.pelvezo.androidbooking.model.legacy.booking.BookingStateInfo
import dk.pelvezo.androidbooking.model.legacy.booking.LegacyBookingAddress
import dk.pelvezo.androidbooking.old.bookingservers.BOOKINGSERVER
import dk.pelvezo.util.StringUtil.isEmpty
import dk.pelvezo.util.StringUtil.nullToEmpty
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * profileManager defaults to the one on app, and only its taxinetAccount is read, during init.
 */
class BookingCreate(app: AppComponent,
                    bookingStateInfo: BookingStateInfo,
                    userInfo: UserInfo,
                    profileManager: ProfileManager = app.profileManager) {

    /**
     * Builder obtained from the passed state's cloneBuilder; only its central is read afterwards,
     * in getBookingUri.
     */
    private val bookingStateInfo: BookingStateInfo.Builder
    /**
     * May be null here, but getBookingUri applies !!, so building a URL for a state without
     * booking info throws NullPointerException.
     */
    private val bookingInfo: BookingInfo?
    private val taxinetAccount: TaxinetAccount?
    private val email: String?
    private val name: String
    /**
     * The phone number is stored in two parts, sent as the separate callback and
     * callbackcountrycode parameters.
     */
    private val phoneCallback: String
    private val phoneCountryCode: String

    init {
        // error() throws IllegalStateException, so no instance exists for a state lacking a
        // central.
        if (bookingStateInfo.central == null) {
            error("Missing central on bookingState")
        }

        this.bookingStateInfo = bookingStateInfo.cloneBuilder()
        this.bookingInfo = bookingStateInfo.bookingInfo
        this.taxinetAccount = profileManager.taxinetAccount
        this.email = userInfo.email
        this.name = userInfo.name
        // These values are read once, so changes made to userInfo after construction do not reach
        // the URL.
        this.phoneCallback = userInfo.phone.phoneNumberShort
        this.phoneCountryCode = userInfo.phone.countryCode
    }


    /**
     * The Uri's string form is parsed by okhttp's toHttpUrl, which throws IllegalArgumentException
     * if it is not a well-formed http or https URL.
     */
    fun getBookingUrl(gpsAddress: LegacyBookingAddress): HttpUrl = getBookingUri(gpsAddress).toString().toHttpUrl() //NOTE: Converting legacy URI to HttpUrl

    private fun getBookingUri(gpsAddress: LegacyBookingAddress): Uri {
        val central = bookingStateInfo.central
        // The current thread's id is logged together with the booking's localIdTimestamp, which
        // ties each create attempt in the log to the thread that made it.
        val thread = Thread.currentThread()
        val id = thread.id
        CrashlyticsWrapper.logD(TAG, "Booking Thread " + id + ": Create booking " + bookingInfo!!.localIdTimestamp)
        // central!! relies on the builder carrying the central that init checked on the original
        // state.
        return createBookingUrl(bookingInfo, central!!, gpsAddress, name, email, phoneCallback, phoneCountryCode, taxinetAccount)
    }

    /**
     * Debug-only parameter names; createBookingUrl appends the delay and status-code ones only
     * when the slow-booking debug flag is on.
     */
    object AppServerServletParams {
        /**
         * Milliseconds to delay app server the servlet response (debug)
         */
        const val HTTP_PARAM_DEBUG_RESPONSE_DELAY_MS = "debugResponseDelayMs"
        /**
         * Return status code to return from the servlet rather than the real status code (debug)
         */
        const val HTTP_PARAM_DEBUG_DO_RETURN_STATUS_CODE = "debugReturnStatusCode"
        /**
         * Return error code to return as GMM messagecode rather than the real error code (debug)
         */
        const val HTTP_PARAM_DEBUG_DO_RETURN_ERROR_CODE = "debugReturnErrorCode"



    }



    companion object {
        private const val TAG = "BnrBookingThread"


        /**
         * @param bookingInfo          the booking info
         * @param currentCentral       current central
         * @param initialAddress       the gps address
         * @param name                 the users name
         * @param email                the user's email
         * @param phoneCallback        the phone callback
         * @param phoneCountryCode     the phone country code
         * @param taxinetAccountInfo   and optional taxinet account info
         * @return the built URL when executed as a query
         */
        private fun createBookingUrl(bookingInfo: BookingInfo, currentCentral: Central, initialAddress: LegacyBookingAddress, name: String, email: String?, phoneCallback: String, phoneCountryCode: String, taxinetAccountInfo: TaxinetAccount?): Uri {

            // Wall-clock milliseconds as decimal text, sent as the timestamp parameter.
            val timestamp = System.currentTimeMillis().toString()

            // Despite the "dest" prefix on the variables below, these values come from departure
            // address A and go out as the plain company, street, postal, locality, latitude and
            // longitude parameters. The actual destination uses the destination* parameters.
            val addressStart = bookingInfo.bookingDepartureAddressA.cloneToLocationAddress()

            // The device's own position only feeds currentcountry and currentpostal near the end.
            val deviceCc = nullToEmpty(initialAddress.countryCode)
            val deviceZip = nullToEmpty(initialAddress.postalCode)

            val destCc = nullToEmpty(addressStart.countryCode)
            var destZip = nullToEmpty(addressStart.postalCode)
            //Strip white space from dest zip
            destZip = destZip.replace(" ".toRegex(), "")
            var destCompany = nullToEmpty(addressStart.featureName)
            if (!isEmpty(destCompany)) {
                destCompany = destCompany.filterOttTypeAn()
                // A company name that filterOttTypeAn reduces to blanks is sent as empty rather
                // than as whitespace.
                if (destCompany.trim().isEmpty()) {
                    destCompany = ""
                }
            }

            val destStreet = nullToEmpty(addressStart.thoroughfare).filterOttTypeAn()
            val destStreetNrAll = nullToEmpty(addressStart.subThoroughfare)
            val destLocality = nullToEmpty(addressStart.locality)
            // The letter part keeps everything except digits and dashes: "12B" gives "B", and
            // "12-14" gives "".
            val destStreetNrOnly = destStreetNrAll.replace("[0-9]".toRegex(), "").replace("-".toRegex(), "")
            val stNrDashPos = destStreetNrAll.indexOf("-")
            // The number part is the text before the first dash when that dash is past position 0;
            // otherwise all ASCII letters are removed. So "12-14" gives "12", and "12B" also gives
            // "12".
            val destStreetNr = if (stNrDashPos > 0) destStreetNrAll.substring(0, stNrDashPos) else destStreetNrAll.replace("[a-zA-Z]".toRegex(), "")

            // Make sure GPS coordinates send are search safe
            val destLat = if (addressStart.hasLatitude()) "" + addressStart.latitude.toFloat() else ""
            // A missing coordinate becomes an empty string. A present one is narrowed to Float
            // before formatting, so digits beyond float precision are dropped.
            val destLong = if (addressStart.hasLongitude()) "" + addressStart.longitude.toFloat() else ""

            // Destination address
            val dest = bookingInfo.getBookingDestinationAddressAsLocationAddress()
            // These stay empty when there is no destination, and in that case none of the
            // destination* parameters are appended.
            var destDestZip: String = ""
            var destDestCompany: String = ""
            var destDestStreet: String = ""
            var destDestStreetNr: String = ""
            var destDestStreetNrOnly: String = ""
            var destDestLocality: String = ""
            var destDestLat: String = ""
            var destDestLong: String = ""
            if (dest != null) {
                destDestZip = nullToEmpty(dest.postalCode).replace(" ".toRegex(), "")
                destDestCompany = nullToEmpty(dest.featureName)
                if (!isEmpty(destDestCompany)) {
                    destDestCompany = destDestCompany.filterOttTypeAn()
                    if (destDestCompany.trim().isEmpty()) {
                        destDestCompany = ""
                    }
                }
                destDestStreet = nullToEmpty(dest.thoroughfare)
                val stAllDestDest = nullToEmpty(dest.subThoroughfare)
                destDestLocality = nullToEmpty(dest.locality)
                destDestStreetNrOnly = stAllDestDest.replace("[0-9]".toRegex(), "").replace("-".toRegex(), "")
                val stNrDestDestDashPos = stAllDestDest.indexOf("-")
                // Same number/letter split as for the pickup address, e.g. "7A" gives number "7"
                // and letter "A".
                destDestStreetNr = if (stNrDestDestDashPos > 0) stAllDestDest.substring(0, stNrDestDestDashPos) else stAllDestDest.replace("[a-zA-Z]".toRegex(), "")

                // Make sure GPS coordinates send are search safe
                destDestLat = if (dest.hasLatitude()) "" + dest.latitude.toFloat() else ""
                destDestLong = if (dest.hasLongitude()) "" + dest.longitude.toFloat() else ""
            }

            // A null comment is sent as an empty comment parameter.
            val comment = if (bookingInfo.comment == null) "" else bookingInfo.comment

            // Starts as all dashes. Each category or capability character is written at its own
            // index in the lookup string, e.g. taxiCategory "B2" puts 'B' at index 1 and '2' at
            // index 11 and leaves the rest as dashes. A character missing from the lookup string
            // gives indexOf -1, and setCharAt then throws.
            val b = StringBuilder("--------------------------------")
            val stCarCategories = bookingInfo.taxiCategory
            if (stCarCategories != null) {
                for (stCarCategory in stCarCategories.toCharArray()) {
                    b.setCharAt("ABCDEFGHIJ123456KLMNOPQRSTUVWXYZ".indexOf(stCarCategory), stCarCategory)
                }
            }

            // Every character of every capability entry is placed the same way, so a character
            // already set by the category just rewrites its own slot.
            val stCarCapabilities = bookingInfo.capabilities
            if (stCarCapabilities != null) {
                for (stCapability in stCarCapabilities) {
                    for (capability in stCapability.toCharArray()) {
                        b.setCharAt("ABCDEFGHIJ123456KLMNOPQRSTUVWXYZ".indexOf(capability), capability)
                    }
                }
            }

            // Base URL and initial parameters come from BOOKINGSERVER for the central and user
            // name. Everything below is appended in order, with Uri.Builder encoding each key and
            // value.
            val uriBuilder = BOOKINGSERVER.createBookingUrlBuilder(currentCentral, name)

            uriBuilder.appendQueryParameter("isPreBook", "" + bookingInfo.isPreBooking)

            uriBuilder.appendQueryParameter("callbackcountrycode", phoneCountryCode)

            uriBuilder.appendQueryParameter("callback", phoneCallback)

            uriBuilder.appendQueryParameter("comment", comment)

            uriBuilder.appendQueryParameter("carsize", "" + bookingInfo.seats)
            uriBuilder.appendQueryParameter("capabilities", "" + b.toString())

            //NOTE: The app server expects key 'psporderid' not 'paymentOrderId'
            val priceInfo = bookingInfo.fixedPriceOffer
            // Price fields are sent only when a fixed-price offer is attached; without one the
            // server gets no price parameters.
            if (priceInfo != null) {
                uriBuilder.appendQueryParameter("price", priceInfo.price)
                uriBuilder.appendQueryParameter("pricetype", priceInfo.priceType)
                uriBuilder.appendQueryParameter("priceTimestamp", priceInfo.priceTimestamp)
                uriBuilder.appendQueryParameter("priceHmac", priceInfo.priceHmac)
                uriBuilder.appendQueryParameter("psporderid", priceInfo.pspOrderId)
            }


            // Account fields are added by BOOKINGSERVER; nothing is added when the profile has no
            // taxinet account.
            if (taxinetAccountInfo != null) {
                BOOKINGSERVER.addTaxinetAccountInfo(uriBuilder, taxinetAccountInfo)
            }

            // A prepaid booking requires pspPaymentData and its paymentProvider to be non-null;
            // otherwise the !! operators throw NullPointerException.
            if (bookingInfo.isPrePaid) {
                val pspData = bookingInfo.pspPaymentData!!
                val pspName = pspData.paymentProvider!!.paymentProviderName
                uriBuilder.appendQueryParameter("pspname", pspName)

                // vippsAppVersion is sent only for VIPPS, and only when isEmpty reports it
                // non-empty.
                if (pspData.paymentProvider!!.paymentProviderType == PaymentProviderType.VIPPS) {
                    if (!isEmpty(pspData.vippsAppVersion)) {
                        uriBuilder.appendQueryParameter("vippsAppVersion", pspData.vippsAppVersion)
                    }
                }

                // - if PSP type is DIBS or VIPPS, send the payment order id
                val hasPaymentOrderId = (pspData.paymentProvider!!.paymentProviderType === PaymentProviderType.DIBS
                        || pspData.paymentProvider!!.paymentProviderType === PaymentProviderType.VIPPS)
                if (hasPaymentOrderId) {
                    uriBuilder.appendQueryParameter("paymentorderid", pspData.paymentOrderId)
                    uriBuilder.appendQueryParameter("pspmerchant", pspData.paymentProvider!!.merchantId)

                    //    - if PSP type is DIBS or VIPPS, send transactionID or encrypted ticket (include only one of those)
                    if (pspData.transaction != null) {
                        uriBuilder.appendQueryParameter("psptransaction", pspData.transaction)
                    } else if (pspData.encryptedTicket != null) {
                        uriBuilder.appendQueryParameter("pspencticket", pspData.encryptedTicket)
                    }
                }

                // Card fields depend on the provider name equalling DIBS's pspName, not on the
                // type check above. For a DIBS provider the request carries paymentorderid,
                // pspmerchant, one of psptransaction or pspencticket, and then the four card
                // fields.
                val usesCardPayment = PaymentProviderType.DIBS.pspName == pspName
                if (usesCardPayment) {
                    uriBuilder.appendQueryParameter("cardtype", pspData.cardType)
                    uriBuilder.appendQueryParameter("cardexp", pspData.cardExpDate)
                    uriBuilder.appendQueryParameter("cardprefix", pspData.cardPrefix)
                    uriBuilder.appendQueryParameter("cardmask", pspData.cardNoMask)
                }
            }

            // Pickup fields, taken from departure address A, are always sent, even when empty.
            uriBuilder.appendQueryParameter("company", destCompany)
            uriBuilder.appendQueryParameter("streetname", destStreet)
            uriBuilder.appendQueryParameter("streetnumber", destStreetNr)
            uriBuilder.appendQueryParameter("streetletter", destStreetNrOnly)
            uriBuilder.appendQueryParameter("countrycode", destCc)
            uriBuilder.appendQueryParameter("postal", destZip)
            uriBuilder.appendQueryParameter("locality", destLocality)

            uriBuilder.appendQueryParameter("latitude", destLat)
            uriBuilder.appendQueryParameter("longitude", destLong)

            // Destination fields go out only when the booking has a destination address, and its
            // country code is not among them.
            if (dest != null) {
                uriBuilder.appendQueryParameter("destinationcompany", destDestCompany)
                uriBuilder.appendQueryParameter("destinationstreetname", destDestStreet)
                uriBuilder.appendQueryParameter("destinationstreetnumber", destDestStreetNr)
                uriBuilder.appendQueryParameter("destinationstreetletter", destDestStreetNrOnly)
                uriBuilder.appendQueryParameter("destinationpostal", destDestZip)
                uriBuilder.appendQueryParameter("destinationlocality", destDestLocality)
                uriBuilder.appendQueryParameter("destinationlatitude", destDestLat)
                uriBuilder.appendQueryParameter("destinationlongitude", destDestLong)
            }

            // Date and time parts are sent only for prebookings, taken as held in bookingInfo.
            if (bookingInfo.isPreBooking) {
                uriBuilder.appendQueryParameter("year", bookingInfo.year)
                uriBuilder.appendQueryParameter("month", bookingInfo.month)
                uriBuilder.appendQueryParameter("dayofmonth", bookingInfo.dayOfMonth)
                uriBuilder.appendQueryParameter("dayofweek", bookingInfo.dayOfWeek)
                uriBuilder.appendQueryParameter("hour", bookingInfo.hour)
                uriBuilder.appendQueryParameter("minute", bookingInfo.minute)
            }

            // Taken from the gpsAddress argument, not from the pickup address.
            uriBuilder.appendQueryParameter("currentcountry", deviceCc)
            uriBuilder.appendQueryParameter("currentpostal", deviceZip)

            // Email is omitted when isEmpty reports it empty.
            if (!isEmpty(email)) {
                uriBuilder.appendQueryParameter("email", email)
            }
            uriBuilder.appendQueryParameter("timestamp", timestamp)

            // With this debug flag on, the request asks the server to delay its reply and to
            // return status 503 instead of the real one, using the debug names defined above.
            if (DEBUG.DEBUG_SLOW_BOOKING_QUERIES_REQUEST_APP_SERVER_TO_RESPOND_SLOWLY) {
                uriBuilder.appendQueryParameter(AppServerServletParams.HTTP_PARAM_DEBUG_RESPONSE_DELAY_MS, "" + (70 * 1000)) // 70 seconds
                uriBuilder.appendQueryParameter(AppServerServletParams.HTTP_PARAM_DEBUG_DO_RETURN_STATUS_CODE, "503")
            }

            // getBookingUrl converts this Uri to HttpUrl before returning it.
            return uriBuilder.build()
        }
    }
}
