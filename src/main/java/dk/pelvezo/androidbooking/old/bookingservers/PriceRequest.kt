/*
 * Prices a booking in the background and hands the parsed offer back to the current order screen.
 * request() checks that the booking address is ready, then starts a PriceAsyncTask on the network
 * pool. The task turns the departure address, the destination address and the booked categories
 * and capabilities into query parameters, loads the URL synchronously and parses the line-based
 * reply into a PriceResult. onSuccess passes that result on only while the Order instance exists
 * and its priceRequestID still equals the task's id. The object keeps one task reference and a
 * pause flag across calls, and onDestroy cancels the task it holds.
 */
package dk.pelvezo.androidbooking.old.bookingservers

import dk.pelvezo.androidbooking.api.CrashlyticsWrapper
import dk.pelvezo.androidbooking.appLogService.appLog.AppLogger
import dk.pelvezo.androidbooking.application.BookingApplication
import dk.pelvezo.androidbooking.extensions.filterOttTypeAn
import dk.pelvezo.androidbooking.managers.centralLegacyData.model.centraldata.Central
import dk.pelvezo.androidbooking.managers.profile.model.TaxinetAccount
import dk.pelvezo.androidbooking.model.legacy.booking.BookingInfo
import dk.pelvezo.androidbooking.model.legacy.booking.BookingInfoBuilder
import dk.pelvezo.androidbooking.model.legacy.booking.PriceOfferInfo
import dk.pelvezo.androidbooking.model.legacy.booking.PriceOfferInfoBuilder
import dk.pelvezo.androidbooking.old.application.BookingContext
import dk.pelvezo.androidbooking.old.gui.old.order.Order
import dk.pelvezo.androidbooking.old.httpconnection.UrlLoader
import dk.pelvezo.asynctask.ExecutableSimpleAsyncTask
import dk.pelvezo.asynctask.ThreadPools
import dk.pelvezo.util.StringUtil
import java.util.Scanner

object PriceRequest {

    private const val TAG = "PriceRequest"

    private val bookingContext: BookingContext = BookingApplication.get().bookingContext

    /**
     * Holds only the latest task. A new request overwrites it without cancelling the earlier one,
     * so older answers are filtered later by the id check in onSuccess.
     */
    private var priceRequestTask: PriceAsyncTask? = null

    /**
     * init and onDestroy set this to true, onPause sets it to true and onResume clears it.
     */
    private var pause: Boolean = false

    fun init() {
        pause = true
    }

    fun onPause() {
        if (!pause) {
            pause = true
        }
    }

    fun onResume() {
        if (pause) {
            pause = false
        }
    }

    /**
     * Cancels and forgets the held task, if there is one. With no task held, this call only sets
     * pause.
     */
    fun onDestroy() {
        priceRequestTask?.let {
            it.cancelInterrupt()
            priceRequestTask = null
        }
        pause = true
    }

    /**
     * Returns false and starts nothing while the booking address is not ready. The id travels with
     * the task and is compared with Order.priceRequestID when the answer arrives.
     */
    fun request(currentCentral: Central, builder: BookingInfoBuilder, taxinetAccount: TaxinetAccount?, id: Int): Boolean {
        if (!BookingApplication.get().bookingContext.isBookingAddressReady()) {
            return false
        }

        priceRequestTask = PriceAsyncTask(id, builder.create(), taxinetAccount, currentCentral)
        ThreadPools.NETWORK.execute(priceRequestTask!!)
        return true
    }

    private class PriceAsyncTask(
        private val ID: Int,
        private val booking: BookingInfo,
        private val taxinetAccount: TaxinetAccount?,
        private val currentCentral: Central
    ) : ExecutableSimpleAsyncTask<PriceResult>() {
        /**
         * Fails early with PriceResult(2), without any network call, when the routing lookup
         * reported an error or the booking has no destination.
         */
        override fun doInBackground(): PriceResult {
            val departureAddress = booking.bookingDepartureAddressA.cloneToLocationAddress()
            val destinationAddress = booking.getBookingDestinationAddressAsLocationAddress()
            if (bookingContext.isRoutingServerLookUpError() || destinationAddress == null) {
                return PriceResult(2)
            }

            val countryCode = StringUtil.nullToEmpty(departureAddress.countryCode)
            // Spaces are stripped from the postal code, so "123 45" is sent as "12345". A missing
            // postal code becomes an empty string further down.
            var postalCode = departureAddress.postalCode?.replace(" ", "")
            var company = departureAddress.featureName
            // The feature name is filtered with filterOttTypeAn. A null name, or a result that is
            // only whitespace, is sent as an empty company.
            company = if (company != null) {
                var s = company.filterOttTypeAn()
                if (s.trim().isEmpty()) {
                    s = ""
                }
                s
            } else {
                ""
            }
            var street = departureAddress.thoroughfare
            var streetNumber = departureAddress.subThoroughfare
            val city = departureAddress.locality
            postalCode = postalCode ?: ""
            street = street ?: ""
            streetNumber = streetNumber ?: ""
            val cityF = city ?: ""
            // Splits the house number into number and letter. "12B" gives letter "B" and number
            // "12". "12-14" gives letter "" and number "12", the text before the first hyphen.
            // "12B-14" gives letter "B" and number "12B", because letters are only stripped when
            // there is no hyphen after position 0.
            val streetLetter = streetNumber.replace("[0-9]".toRegex(), "").replace("-", "")
            val streetNumberF: String = if (streetNumber.indexOf("-") > 0)
                streetNumber.substring(0, streetNumber.indexOf("-"))
            else
                streetNumber.replace("[a-zA-Z]".toRegex(), "")
            // Coordinates are narrowed to Float before being turned into text, so they are sent at
            // float precision. A missing coordinate is sent as an empty string.
            val latitude = if (departureAddress.hasLatitude()) "" + departureAddress.latitude.toFloat() else ""
            val longitude = if (departureAddress.hasLongitude()) "" + departureAddress.longitude.toFloat() else ""
            // The destination fields follow the same rules as the departure fields: spaces
            // removed, empty strings for nulls, and the same number and letter split.
            var destinationPostalCode = destinationAddress.postalCode?.replace(" ", "")
            var destinationCompany = destinationAddress.featureName
            destinationCompany = if (destinationCompany != null) {
                var s = destinationCompany.filterOttTypeAn()
                if (s.trim().isEmpty()) {
                    s = ""
                }
                s
            } else {
                ""
            }
            var destinationStreet = destinationAddress.thoroughfare
            var destinationStreetNumber = destinationAddress.subThoroughfare
            val destinationCity = destinationAddress.locality
            destinationPostalCode = if (destinationPostalCode == null) "" else destinationPostalCode
            destinationStreet = destinationStreet ?: ""
            destinationStreetNumber = destinationStreetNumber ?: ""
            val destinationCityF = destinationCity ?: ""
            val destinationStreetLetter = destinationStreetNumber.replace("[0-9]".toRegex(), "").replace("-", "")
            val destinationStreetNumberF: String =
                if (destinationStreetNumber.indexOf("-") > 0) destinationStreetNumber.substring(
                    0,
                    destinationStreetNumber.indexOf("-")
                ) else destinationStreetNumber.replace("[a-zA-Z]".toRegex(), "")
            val destinationLatitude = if (destinationAddress.hasLatitude()) "" + destinationAddress.latitude.toFloat() else ""
            val destinationLongitude = if (destinationAddress.hasLongitude()) "" + destinationAddress.longitude.toFloat() else ""
            // Each taxi category and capability letter is placed at its fixed position in the mask
            val capabilities = StringBuilder("--------------------------------")
            val activeTaxis = booking.taxiCategory
            if (activeTaxis != null) {
                for (i in activeTaxis.indices) {
                    val cap = activeTaxis[i]
                    // The mask has one slot per character of this 32-character alphabet. For
                    // example, 'C' goes to index 2, '1' to index 10 and 'K' to index 16, so
                    // categories "AC" give "A-C" followed by dashes. Every character must be in
                    // the alphabet, because indexOf returns -1 otherwise and setCharAt rejects
                    // that index. Repeated letters simply rewrite the same slot.
                    val index = "ABCDEFGHIJ123456KLMNOPQRSTUVWXYZ".indexOf(cap)
                    capabilities.setCharAt(index, cap)
                }
            }
            val cap = booking.capabilities
            // Each capability string is spread character by character into the same mask that
            // holds the taxi categories.
            for (s in cap) {
                for (i in 0 until s.length) {
                    val capability = s[i]
                    val index = "ABCDEFGHIJ123456KLMNOPQRSTUVWXYZ".indexOf(capability)
                    capabilities.setCharAt(index, capability)
                }
            }
            val urlBuilder = BOOKINGSERVER.createPriceRequestUrlBuilder(currentCentral)
            // Account parameters are added only when a taxinet account was supplied.
            if (taxinetAccount != null) {
                BOOKINGSERVER.addTaxinetAccountInfo(urlBuilder, taxinetAccount)
            }

            urlBuilder.appendQueryParameter("carsize", "" + booking.seats)
            urlBuilder.appendQueryParameter("capabilities", capabilities.toString())
            urlBuilder.appendQueryParameter("company", company)
            urlBuilder.appendQueryParameter("streetname", street)
            urlBuilder.appendQueryParameter("streetnumber", streetNumberF)
            urlBuilder.appendQueryParameter("streetletter", streetLetter)
            urlBuilder.appendQueryParameter("postal", postalCode)
            urlBuilder.appendQueryParameter("countrycode", countryCode)
            urlBuilder.appendQueryParameter("locality", cityF)
            urlBuilder.appendQueryParameter("latitude", latitude)
            urlBuilder.appendQueryParameter("longitude", longitude)
            urlBuilder.appendQueryParameter("destinationcompany", destinationCompany)
            urlBuilder.appendQueryParameter("destinationstreetname", destinationStreet)
            urlBuilder.appendQueryParameter("destinationstreetnumber", destinationStreetNumberF)
            urlBuilder.appendQueryParameter("destinationstreetletter", destinationStreetLetter)
            urlBuilder.appendQueryParameter("destinationpostal", destinationPostalCode)
            urlBuilder.appendQueryParameter("destinationlocality", destinationCityF)
            urlBuilder.appendQueryParameter("destinationlatitude", destinationLatitude)
            urlBuilder.appendQueryParameter("destinationlongitude", destinationLongitude)
            urlBuilder.appendQueryParameter("isPreBook", "" + booking.isPreBooking)
            urlBuilder.appendQueryParameter("pricetype", "3")
            // The date and time fields are sent only for prebookings. An immediate booking sends
            // isPreBook=false and no time.
            if (booking.isPreBooking) {
                urlBuilder.appendQueryParameter("year", booking.year)
                urlBuilder.appendQueryParameter("month", booking.month)
                urlBuilder.appendQueryParameter("dayofmonth", booking.dayOfMonth)
                urlBuilder.appendQueryParameter("dayofweek", booking.dayOfWeek)
                urlBuilder.appendQueryParameter("hour", booking.hour)
                urlBuilder.appendQueryParameter("minute", booking.minute)
            }

            val priceRequestUrl = urlBuilder.build().toString()
            AppLogger.debug("Booking Price request: $priceRequestUrl")
                .logCrashlytics(true)
                .addToLogCache()
            // The load blocks, which is acceptable because this code runs on the network thread
            // pool.
            val urlLoader = UrlLoader.createWithBnrSignature(priceRequestUrl, false)
            val response = urlLoader.executeSynchronously()
            var errorCode = 0
            var responseCode = 0
            var priceOfferInfo: PriceOfferInfo? = null
            if (urlLoader.isSuccessServerStatusCode) {
                val priceOfferInfoBuilder = PriceOfferInfoBuilder()
                val scanner = Scanner(response)
                var linecount = 0
                while (scanner.hasNextLine()) {
                    val line = scanner.nextLine()
                    when (linecount) {
                        0 -> responseCode = Integer.parseInt(line)
                        1 -> priceOfferInfoBuilder.price = line
                        2 -> priceOfferInfoBuilder.priceType = line
                        3 -> priceOfferInfoBuilder.currency = line
                        4 -> priceOfferInfoBuilder.priceTimestamp = line
                        5 -> priceOfferInfoBuilder.pspOrderId = line
                        6 -> priceOfferInfoBuilder.priceHmac = line
                    }
                    linecount++
                }
                priceOfferInfo = priceOfferInfoBuilder.create()
            } else {
                // A non-success HTTP status yields errorCode 1, responseCode 0 and no offer.
                errorCode = 1
            }

            // The log line starts with "error N" only on failure, followed by the offer's
            // remote-logger text or "null".
            val errorText = if (errorCode != 0) "error $errorCode" else ""
            AppLogger.debug("Price: $errorText${priceOfferInfo?.toStringRemoteLogger() ?: "null"}")
                .addToLogCache()

            CrashlyticsWrapper.logD(
                TAG,
                "Booking Price answer: '$priceOfferInfo'"
            )
            return PriceResult(errorCode, responseCode, priceOfferInfo)
        }

        /**
         * A non-zero errorCode (1 or 2) takes precedence, and only otherwise is the server's
         * responseCode passed on. An answer whose id no longer equals Order.priceRequestID, or one
         * that arrives when no Order instance exists, is dropped.
         */
        override fun onSuccess(priceResult: PriceResult) {
            val order = Order.instance

            if (order != null && ID == Order.priceRequestID) {
                order.onPriceAnswer(
                    if (priceResult.errorCode != 0) priceResult.errorCode else priceResult.responseCode,
                    priceResult.priceOfferInfo
                )
            }
        }
    }

    /**
     * In the shown code, errorCode 0 means the server answered with a success status, 1 means a
     * failed HTTP status and 2 means the check before the request failed.
     */
    class PriceResult {
        val errorCode: Int
        val responseCode: Int
        val priceOfferInfo: PriceOfferInfo?

        constructor(errorCode: Int, responseCode: Int, priceOfferInfo: PriceOfferInfo?) {
            this.errorCode = errorCode
            this.responseCode = responseCode
            this.priceOfferInfo = priceOfferInfo
        }

        /**
         * Used for early failures: there is no server response code and no offer.
         */
        constructor(errorCode: Int) {
            this.errorCode = errorCode
            this.responseCode = 0
            priceOfferInfo = null
        }
    }
}
