/*
 * Builds request URLs for the Google Geocoding and Places Autocomplete XML endpoints, downloads
 * them through BnrHttpConnection and turns the XML into LegacyBookingAddress lists by filling
 * android.location.Address objects. Every geocode entry point (place id, coordinates, name,
 * address update) goes through executeGoogleRequestAndUpdateAddressOrGetList, which adds the
 * geocode key, cancels the previous UrlInsistentExecution and hands the stream to the geocode pull
 * parser, whose results checkAddress then normalizes. Autocomplete goes through
 * readAutocompleteList and parseAutocompleteResult, shaped by the companion flags and the search
 * base set with setSearchBase. A REQUEST_DENIED status becomes GoogleDeniedException, which the
 * NoError wrappers turn into the unchanged address or an empty list, while per-instance failure
 * counters feed analytics events.
 */
package dk.pelvezo.androidbooking.api.googleapi

import android.location.Address
import android.os.Bundle
import android.util.Log
import dk.pelvezo.androidbooking.appLogService.appLog.AppLogger
import dk.pelvezo.androidbooking.application.injection.app
import dk.pelvezo.androidbooking.configuration.BookingConstants
import dk.pelvezo.androidbooking.configuration.DEBUG
import dk.pelvezo.androidbooking.model.legacy.booking.LegacyBookingAddress
import dk.pelvezo.androidbooking.old.httpconnection.BnrHttpConnection
import dk.pelvezo.androidbooking.old.httpconnection.UrlInsistentExecution
import dk.pelvezo.androidbooking.util.LogUtil
import dk.pelvezo.util.StringUtil
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserFactory
import java.io.InputStream
import java.io.UnsupportedEncodingException
import java.net.HttpURLConnection
import java.net.URLEncoder
import java.util.Locale

/**
 * Instances keep mutable state (search base, two failure counters, the last geocode execution), so
 * geocode calls on the same instance affect each other: starting one calls cancel on the one
 * before it.
 */
@Deprecated("Only used by old app")
class GoogleLocationApi {

    /**
     * Read only by AutocompleteFilteredByType; null means no area prefix, no location bias and no
     * country filter.
     */
    private var searchBase: LegacyBookingAddress? = null
    private val analyticsApiService = app().analyticsApiService

    companion object {
        /**
         * Companion vars, so these flags are shared by every instance; useSubAdminArea is checked
         * before useAdminArea, and only one area prefix is ever added to the autocomplete input.
         */
        var useCountry: Boolean = false
        var useAdminArea: Boolean = true
        var useSubAdminArea: Boolean = false

        private val DO_LOG_RESPONSES = DEBUG.LOG_URLS && false

        var locale: String? = null

        private const val BASE_URL_GEOCODE = "https://maps.googleapis.com/maps/api/geocode/xml?"
        private const val BASE_URL_AUTOCOMPLETE = "https://maps.googleapis.com/maps/api/place/autocomplete/xml?"

        private const val TAG = "GoogleLocationApi"

        /**
         * Types accepted by parseAutocompleteResult: a prediction is dropped unless its type list
         * holds at least one of these.
         */
        private const val TYPE_ROUTE = "route"
        private const val TYPE_PREMISE = "premise"
        private const val TYPE_STREET_ADDRESS = "street_address"
        private const val TYPE_LOCALITY = "locality"
        private const val TYPE_ESTABLISHMENT = "establishment"
    }

    /**
     * Thrown by the geocode parser only after the whole response is read and its status was
     * REQUEST_DENIED.
     */
    inner class GoogleDeniedException : Exception() {
    }

    /**
     * A mutable holder, so the executeWithRetry lambda can change the count through a captured
     * reference; a success resets it to 0.
     */
    inner class FailureCounter {
        var failureCount = 0
    }

    /**
     * One counter for all geocode entry points and one for autocomplete, so counts persist across
     * calls on the same instance until a success resets them.
     */
    private val geocodeFailCounter = FailureCounter()
    private val autoCompleteFailCounter = FailureCounter()

    /**
     * Replaced on every geocode request, after cancel is called on the previous one, so it always
     * refers to the latest request.
     */
    private var lastReverseGeocodeInvocation: UrlInsistentExecution? = null

    /**
     * Only GoogleDeniedException is caught; other failures already come back as an empty list,
     * which updateAddressWithGeocodedData maps to addr.
     */
    fun updateAddressWithGeocodedDataNoError(addr: LegacyBookingAddress): LegacyBookingAddress {
        try {
            return updateAddressWithGeocodedData(addr)
        } catch (e: GoogleDeniedException) {
            return addr
        }
    }

    /**
     * On denial the caller gets an empty list, the same as for network or parse failures.
     */
    fun geocodeFromPlaceIdNoError(placeId: String?): List<LegacyBookingAddress> {
        try {
            return geocodeFromPlaceId(placeId)
        } catch (e: GoogleDeniedException) {
            return emptyList()
        }
    }

    /**
     * maxResults 1 makes the parser merge the whole response into a single Address; the language
     * parameter comes from the device's default locale.
     */
    fun geocodeFromPlaceId(placeId: String?): List<LegacyBookingAddress> {
        try {
            val url = BASE_URL_GEOCODE + "place_id=" + URLEncoder.encode(placeId, "UTF-8") + "&language=" + Locale.getDefault().language
            return executeGoogleRequest(url, 1)
        } catch (e: UnsupportedEncodingException) {
            return emptyList()
        }
    }

    /**
     * Without coordinates there is nothing to reverse geocode. addr is passed down, so parsing
     * starts from addr.cloneToLocationAddress() and only fills fields still null, meaning values
     * already set on addr win over the response.
     */
    fun updateAddressWithGeocodedData(addr: LegacyBookingAddress): LegacyBookingAddress {
        if (!addr.hasLatLng()) {
            return addr
        }
        val list = executeGoogleRequestAndUpdateAddressOrGetList(createGeocodeUrlLatLng(addr.latitude.toDouble(), addr.longitude.toDouble()), addr, 1)
        if (!list.isEmpty()) {
            return list[0]
        }
        return addr
    }

    /**
     * A maxResults above 1 switches the parser to one address per <result> element.
     */
    fun geocodeFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<LegacyBookingAddress> {
        val urlString = createGeocodeUrlLatLng(latitude, longitude)
        return executeGoogleRequest(urlString, maxResults)
    }

    /**
     * Doubles use Kotlin's default string form, e.g. 55.5 and 12.25 give
     * "latlng=55.5,12.25&language=en" for an English locale; the key is added later by
     * executeGoogleRequestAndUpdateAddressOrGetList.
     */
    private fun createGeocodeUrlLatLng(latitude: Double, longitude: Double): String {
        return BASE_URL_GEOCODE + "latlng=" + latitude + "," + longitude + "&language=" + Locale.getDefault().language

    }

    /**
     * Unlike the other geocode URLs this one sends no language parameter, and country is appended
     * without encoding.
     */
    fun getFromLocationName(locationName: String, country: String?, maxResults: Int): List<LegacyBookingAddress> {
        // URLEncoder encodes spaces as '+'. "Main St" is sent as "Main+St".
        val searchName = locationName
        try {
            var url = BASE_URL_GEOCODE + "address=" + URLEncoder.encode(searchName, "UTF-8")
            if (country != null) {
                url += "&components=country:$country"
            }
            return executeGoogleRequest(url, maxResults)
        } catch (e: UnsupportedEncodingException) {
            return emptyList()
        }
    }

    /**
     * Example: search base with adminArea "North Region" and coordinates, useAdminArea true, input
     * "Main St" gives input=North+Region+Main+St&location=lat,lng&radius=20000. Encoding failures
     * yield an empty list.
     */
    fun AutocompleteFilteredByType(search_string: String): List<LegacyBookingAddress> {
        try {
            var search = ""
            val base = searchBase
            if (base != null) {
                if (useSubAdminArea) {
                    val subAdminArea = base.subAdminArea
                    if (subAdminArea != null) {
                        search = URLEncoder.encode(subAdminArea, "UTF-8") + "+"
                    }
                }
                else if (useAdminArea) {
                    val administrativeArea = base.adminArea
                    if (administrativeArea != null) {
                        search = URLEncoder.encode(administrativeArea, "UTF-8") + "+"
                    }
                }
            }
            // The user's text always follows any area prefix, joined by "+", which the service
            // reads as a space.
            search += URLEncoder.encode(search_string, "UTF-8")
            base?.let {
                if (base.hasLatLng()) {
                    val latitude = base.latitude
                    val longitude = base.longitude
                    // The Places API reads radius in meters, so this biases results to about 20 km
                    // around the search base.
                    val radius = 20000
                    search += "&location=$latitude,$longitude&radius=$radius"
                }
                if (useCountry) {
                    search += "&components=country:" + base.countryCode
                }
            }
            // Uses the autocomplete key, not the geocode key that
            // executeGoogleRequestAndUpdateAddressOrGetList appends.
            val urlString = BASE_URL_AUTOCOMPLETE +
                    "&input=" + search +
                    "&language=" + Locale.getDefault().language +
                    "&key=" + BookingConstants.googleApiKeyPlacesAutocomplete

            return readAutocompleteList(urlString)
        } catch (e: UnsupportedEncodingException) {
            return emptyList()
        }

    }

    /**
     * Passing no address makes the parser build new Address objects instead of filling a clone.
     */
    private fun executeGoogleRequest(urlStringNoKey: String, maxResults: Int): List<LegacyBookingAddress> {
        return executeGoogleRequestAndUpdateAddressOrGetList(urlStringNoKey, null, maxResults)
    }

    /**
     * Returns parsed addresses or an empty list on any failure except denial, which is rethrown as
     * GoogleDeniedException so the NoError wrappers can tell it apart.
     */
    private fun executeGoogleRequestAndUpdateAddressOrGetList(urlStringNoKey: String, addr: LegacyBookingAddress?, maxResults: Int): List<LegacyBookingAddress> {
        val failCounter = geocodeFailCounter
        val source = "GeoCode"

        // Callers build URLs without a key; it is appended only here.
        val urlString = urlStringNoKey + "&key=" + BookingConstants.googleApiKeyGeocode

        try {
            lastReverseGeocodeInvocation?.cancel()

            lastReverseGeocodeInvocation = UrlInsistentExecution("ReverseGeocode")

            // The lambda always returns the list, possibly empty; only a denial leaves it by
            // throwing.
            return lastReverseGeocodeInvocation!!.executeWithRetry {
                var list: List<LegacyBookingAddress> = emptyList()

                if (DO_LOG_RESPONSES) {
                    var c: BnrHttpConnection? = null
                    try {
                        c = BnrHttpConnection.createGoogleApiConnection(urlString)
                        if (c.statusCode == HttpURLConnection.HTTP_OK) {
                            Log.d(TAG, "HTTP Google Response: " + c.readAllToString())
                        } else {
                            Log.w(TAG, "HTTP Google status-code : ${c.statusCode}")
                        }
                        c.close()
                    } catch (e: Exception) {
                        Log.e(TAG, "Exception", e)
                    } finally {
                        c?.close()
                    }
                }

                var c2: BnrHttpConnection? = null
                try {
                    c2 = BnrHttpConnection.createGoogleApiConnection(urlString)

                    val stream = c2.inputStream
                    // With a null stream the list stays empty, yet the call is still reported as a
                    // success below.
                    if (stream != null) {
                        list = parsedGeocodeResult_UpdateAddressOrParseList(stream, addr, maxResults)
                    }

                    // Example: two failed calls and then a success send "Success After Fail" with
                    // 2; the count is then reset.
                    if (failCounter.failureCount > 0) {
                        analyticsApiService.sendEventUrlWithFailureCounter(source, "Success After Fail", failCounter.failureCount)
                        AppLogger.debug("URL $source Success After ${failCounter.failureCount} Fails").addToLogCache()
                    } else {
                        analyticsApiService.sendEventUrlWithFailureCounter(source, "Success", 0)
                    }

                    failCounter.failureCount = 0
                } catch (e: GoogleDeniedException) {
                    DEBUG.toast("Google $source Denied") // Vise denne med det samme

                    // Counted as a failure and wrapped in RetryException, the exception type this
                    // block hands to executeWithRetry.
                    failCounter.failureCount++

                    throw UrlInsistentExecution.RetryException(e)
                } catch (e: Exception) {
                    // Other errors are counted but not rethrown, so the lambda still returns the
                    // empty list and executeWithRetry sees a normal result.
                    failCounter.failureCount++
                    if (DEBUG.ENABLED) {
                        Log.e("DEBUG", "googleRequest: Exception=$e")
                    }
                } finally {
                    c2?.close()
                }

                return@executeWithRetry list
            }

        } catch (insistentException: UrlInsistentExecution.RetryException) {
            // Reached when RetryException leaves executeWithRetry; "Final Fail" carries the
            // accumulated count.
            if (failCounter.failureCount > 0) {
                analyticsApiService.sendEventUrlWithFailureCounter(source, "Final Fail", failCounter.failureCount)
                AppLogger.debug("URL $source Failed").addToLogCache()
            }

            // Unwrapping the cause keeps denial visible to updateAddressWithGeocodedDataNoError
            // and geocodeFromPlaceIdNoError; every other cause ends as an empty list.
            val cause = insistentException.cause
            if (cause is GoogleDeniedException) {
                throw cause
            }
            return emptyList()
        } catch (e: Exception) {
            if (failCounter.failureCount > 0) {
                analyticsApiService.sendEventUrlWithFailureCounter(source, "Final Fail", failCounter.failureCount)
                AppLogger.debug("URL $source Failed").addToLogCache()
            }
            return emptyList()
        }
    }

    /**
     * Splits a house number out of the thoroughfare, using the route name (street) and street
     * number the parser collected. Example: thoroughfare "Main Street 12", street "Main Street",
     * number "12": the first branch sets subThoroughfare "12", then the check at the rest-of-name
     * step finds " 12" equals "12" and sets thoroughfare "Main Street".
     */
    private fun checkAddress(a: Address, street: String?, street_number: String?) {
        var str = street ?: ""
        var strnmb: String? = street_number
        var fix = false
        var thoroughfare = a.thoroughfare
        val subThoroughfare = a.subThoroughfare
        // If the Address already has a subThoroughfare, or the name doesn't start with street,
        // that existing value becomes the number to search for.
        if (subThoroughfare == null && thoroughfare != null && street != null && street_number != null && thoroughfare.startsWith(street)) {
            a.subThoroughfare = street_number
            // Equal lengths mean the thoroughfare is exactly the street name, so there is nothing
            // to strip.
            if (thoroughfare.length == street.length) {
                return
            }
        } else {
            strnmb = subThoroughfare
        }
        if (thoroughfare != null) {
            // Cuts off an embedded postal code along with the character before it. Example: "Main
            // Street 12 1000 City" with postal code "1000" gives index 15 and keeps "Main Street
            // 12".
            val postalCode = a.postalCode
            val postalCodeLocation = when {
                postalCode != null -> thoroughfare.indexOf(postalCode)
                else -> -1
            }

            if (postalCode != null && postalCodeLocation > 1) {
                thoroughfare = thoroughfare.substring(0, postalCodeLocation - 1)
                fix = true
            }

            // Accepted only when the text after the street name, ignoring spaces and case, is
            // exactly the street number, e.g. " 12b" against "12B".
            if (street != null && street_number != null && thoroughfare.length > street.length && thoroughfare.startsWith(street)) {
                val rest = thoroughfare.substring(street.length)
                if (rest.replace(" ", "").equals(street_number.replace(" ", ""), true)) {
                    a.thoroughfare = street
                    a.subThoroughfare = street_number
                    return
                }
            }

            // Example: "Main Street 12B" with number "12": idx 12, str becomes everything before
            // it, and "12B" is one character longer than "12", so it replaces subThoroughfare; a
            // longer tail leaves it alone.
            if (strnmb != null) {
                val idx = thoroughfare.indexOf(strnmb)
                if (idx > 0) {
                    val subThor = thoroughfare.substring(idx)
                    val subThorWithoutSpace = subThor.replace(" ", "")
                    str = thoroughfare.substring(0, idx)
                    fix = true

                    if (subThorWithoutSpace.length == strnmb.length + 1) {
                        a.subThoroughfare = subThorWithoutSpace
                    }
                } else if (street != null && thoroughfare.length > street.length && thoroughfare.startsWith(street)) {
                    fix = true
                } else {
                    // The name is kept, but if the postal code was cut above, the flag is already
                    // set and the shortened name is written back.
                    str = thoroughfare
                }
            } else {
                // No known number: a last word starting with a digit is taken as the number, e.g.
                // "Oak Road 7" gives subThoroughfare "7" and thoroughfare "Oak Road".
                val idxSpace = thoroughfare.lastIndexOf(' ')
                if (idxSpace > 0 && idxSpace < thoroughfare.length - 1) {
                    if (thoroughfare[idxSpace + 1] in '0'..'9') {
                        val subThor = thoroughfare.substring(idxSpace + 1)
                        a.subThoroughfare = subThor
                        str = thoroughfare.substring(0, idxSpace)
                        fix = true
                    } else {
                        str = thoroughfare
                    }
                } else if (street != null && thoroughfare.length > street.length && thoroughfare.startsWith(street)) {
                    val subThor = thoroughfare.substring(street.length)
                    a.subThoroughfare = subThor
                    fix = true
                } else {
                    str = thoroughfare
                }
            }

            // A result of two characters or fewer leaves the thoroughfare as it was.
            if (fix && str.length > 2) {
                a.thoroughfare = str
            }
        }
    }

    /**
     * Two modes. With addr (which requires maxResults 1) or maxResults 1, one Address gathers
     * every result and fields fill only while null, so the first value seen wins. With maxResults
     * above 1, each <result> gets its own Address, flushed at </result>. A parse exception returns
     * an empty list; denial is thrown only after parsing.
     */
    private fun parsedGeocodeResult_UpdateAddressOrParseList(input: InputStream, addr: LegacyBookingAddress?, maxResults: Int): List<LegacyBookingAddress> {
        DEBUG.assertTrue( addr == null || maxResults == 1)

        // Set at each <result> start in multi-result mode and cleared by that result's first
        // </type>.
        var newResult = false

        val parsedList = ArrayList<LegacyBookingAddress>()
        // Starts as a clone of addr, or null until the first <result> creates a fresh Address.
        var parsed = addr?.cloneToLocationAddress()

        var requestDenied = false

        try {
            val factory = XmlPullParserFactory.newInstance()
            factory.isNamespaceAware = true
            val xpp = factory.newPullParser()
            xpp.setInput(input, null)
            var eventType = xpp.eventType
            // Parser state carried between events: TEXT stores the trimmed text in val_, and each
            // END_TAG reads the text seen just before it.
            var lat = 0.0
            var lon = 0.0
            var streetNmb: String? = null
            var thoroughfare: String? = null
            var longName = ""
            var shortName = ""
            var val_ = ""

            while (eventType != XmlPullParser.END_DOCUMENT) {
                eventType = xpp.next()
                when (eventType) {
                    XmlPullParser.START_TAG -> {
                        when (xpp.name) {
                            "result" -> {
                                // In multi-result mode the street name and number from the
                                // previous result must not leak into this one.
                                if (maxResults > 1) {
                                    newResult = true
                                    streetNmb = null
                                    thoroughfare = null
                                }
                                if (parsed == null) {
                                    parsed = Address(Locale.getDefault())
                                }
                            }
                        }
                    }

                    XmlPullParser.TEXT -> {
                        val_ = xpp.text.trim { it <= ' ' }
                    }

                    XmlPullParser.END_TAG -> {
                        when (xpp.name) {
                            "status" -> {
                                // Any non-OK status is shown as a debug toast; only REQUEST_DENIED
                                // is recorded for the exception after the loop.
                                if (val_ != "OK") {
                                    DEBUG.toast("GeoCode: status=$val_")
                                }
                                if (val_ == "REQUEST_DENIED") {
                                    requestDenied = true
                                }
                            }
                            "error_message" -> DEBUG.toast("GeoCode Error=$val_")
                        }

                        // Premises ranks the types: "airport" is never overwritten,
                        // "establishment" (also set for locality and political) overwrites all but
                        // airport, "route" overwrites only null or "geocode", and "geocode" only
                        // fills null. Example: establishment then airport gives airport, while
                        // airport then establishment stays airport.
                        if (xpp.name == "type") {
                            if (val_ == "geocode" && parsed!!.premises == null) {
                                parsed.premises = "geocode"
                            } else if (val_ == "route" && (parsed!!.premises == null || parsed.premises == "geocode")) {
                                parsed.premises = "route"
                            } else if (val_ == "establishment" || val_ == "locality" || val_ == "political") {
                                if (parsed!!.premises == null || parsed.premises != "airport") {
                                    parsed.premises = "establishment"
                                }
                            } else if (val_ == "airport") {
                                parsed!!.premises = "airport"
                            }

                            // When the first type of a new result is street_address or route,
                            // parsed is replaced by a fresh Address.
                            if (newResult) {
                                if (val_ == "street_address" || val_ == "route") {
                                    parsed = Address(Locale.getDefault())
                                }
                                newResult = false
                            }

                            // Relies on long_name being read before the component's </type>. A
                            // range such as "12-14" keeps only "12".
                            if (val_ == "street_number" && parsed != null && longName.isNotEmpty()) {
                                val idx = longName.indexOf("-")
                                if (idx > 0) {
                                    streetNmb = longName.substring(0, idx)
                                } else {
                                    streetNmb = longName
                                }
                                longName = streetNmb
                            } else {
                                // The first street name fills thoroughfare; the street number is
                                // attached only if the stored name starts with this component's
                                // name, and the name is kept for checkAddress.
                                if ((val_ == "street_address" || val_ == "route") && parsed != null && longName.isNotEmpty()) {
                                    if (parsed.thoroughfare == null) {
                                        parsed.thoroughfare = longName
                                    }
                                    if (parsed.subThoroughfare == null && streetNmb != null && parsed.thoroughfare.startsWith(longName)) {
                                        parsed.subThoroughfare = streetNmb
                                    }
                                    thoroughfare = longName
                                } else {
                                    if (val_ == "locality" && parsed != null && longName.isNotEmpty()) {
                                        if (parsed.locality == null) {
                                            parsed.locality = longName
                                        }
                                    } else {
                                        if (val_ == "country" && parsed != null) {
                                            if (parsed.countryCode == null) {
                                                // Country uses short_name for the code and long_name
                                                // for the name.
                                                parsed.countryCode = shortName
                                            }
                                            if (parsed.countryName == null) {
                                                parsed.countryName = longName
                                            }
                                        } else {
                                            if (val_ == "postal_code" && parsed != null && longName.isNotEmpty()) {
                                                if (parsed.postalCode == null) {
                                                    // Spaces are removed, e.g. "123 45" becomes "12345".
                                                    parsed.postalCode = longName.replace(" ", "")
                                                }
                                            } else {
                                                // postal_town fills locality only when no locality
                                                // component has already done so.
                                                if (val_ == "postal_town" && parsed != null && longName.isNotEmpty()) {
                                                    if (parsed.locality == null) {
                                                        parsed.locality = longName
                                                    }
                                                } else {
                                                    if (val_ == "administrative_area_level_1" && parsed != null && longName.isNotEmpty()) {
                                                        if (parsed.adminArea == null) {
                                                            parsed.adminArea = longName
                                                        }
                                                    } else {
                                                        if (val_ == "administrative_area_level_2" && parsed != null && longName.isNotEmpty()) {
                                                            if (parsed.subAdminArea == null) {
                                                                parsed.subAdminArea = longName
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        if (xpp.name == "lng") {
                            // A non-numeric coordinate throws here and the whole parse returns an
                            // empty list.
                            lon = java.lang.Double.parseDouble(val_)
                        } else if (xpp.name == "lat") {
                            lat = java.lang.Double.parseDouble(val_)
                        } else if (xpp.name == "short_name") {
                            shortName = val_
                        } else if (xpp.name == "long_name") {
                            longName = val_
                        } else if (xpp.name == "location" && parsed != null) {
                            // Only the first <location> end sets coordinates, and coordinates
                            // already on a cloned addr are never replaced.
                            if (!parsed.hasLatitude()) {
                                parsed.latitude = lat
                                parsed.longitude = lon
                            }
                        } else if (xpp.name == "address_component") {
                            // Clears the names so the next component can't reuse this one's
                            // values.
                            longName = ""
                            shortName = longName
                        } else if (xpp.name == "formatted_address" && parsed != null) {
                            if (parsed.getAddressLine(0) == null) {
                                // Example: "Main Street 12, 1000 City, Country" gives address
                                // lines "Main Street 12", " 1000 City" and " Country", keeping the
                                // spaces after the commas.
                                val splits = val_.split(",").toTypedArray()
                                for (i in splits.indices) {
                                    parsed.setAddressLine(i, splits[i])
                                }
                            }
                        } else if (xpp.name == "result" && parsed != null && maxResults > 1) {
                            // Multi-result flush: normalize, convert, then set parsed to null so
                            // the next <result> starts a new Address.
                            checkAddress(parsed, thoroughfare, streetNmb)
                            val converted = LegacyBookingAddress.createFromLocationAddress(parsed)
                            parsedList.add(converted)
                            parsed = null
                        }
                    }
                }
            }

            // Flushes the single-mode Address, which is never set to null in the loop.
            if (parsed != null) {
                checkAddress(parsed, thoroughfare, streetNmb)
                val converted = LegacyBookingAddress.createFromLocationAddress(parsed)
                parsedList.add(converted)
            }

        } catch (e: Exception) {
            if (DEBUG.LOG) {
                Log.w(TAG, "Parse error", e)
            }
            // Returning here skips the denial check, so an exception after a REQUEST_DENIED status
            // yields an empty list, not GoogleDeniedException.
            return emptyList()
        }

        if (requestDenied) {
            // Thrown outside the try, so the catch above doesn't swallow it and it reaches the
            // executeWithRetry lambda.
            throw GoogleDeniedException()
        }

        return parsedList
    }


    /**
     * A single attempt with no cancel or retry. A null stream throws at !!, which lands in the
     * catch and is reported as "Failed"; the analytics events here always send a count of 0.
     */
    private fun readAutocompleteList(urlString: String): List<LegacyBookingAddress> {
        val source = "AutoComp"

        var list: List<LegacyBookingAddress> = emptyList()
        var c: BnrHttpConnection? = null
        try {
            c = BnrHttpConnection.createGoogleApiConnection(urlString)
            if (c != null) {
                list = parseAutocompleteResult(c.inputStream!!)
            }

            autoCompleteFailCounter.failureCount = 0
            analyticsApiService.sendEventUrlWithFailureCounter(source, "", 0)
            AppLogger.debug("URL $source Success").addToLogCache()
        } catch (e: Exception) {
            if (DEBUG.LOG) {
                Log.w(TAG, "Parse error", e)
            }

            autoCompleteFailCounter.failureCount++
            analyticsApiService.sendEventUrlWithFailureCounter(source, "Failed", 0)
            AppLogger.debug("URL $source Failed").addToLogCache()
        } finally {
            c?.close()
        }
        return list
    }


    // Private
    private fun parseAutocompleteResult(input: InputStream): List<LegacyBookingAddress> {
        // Each <prediction> builds one Address from its types, first description and place_id, and
        // at </prediction> splits the description into street, number and locality; predictions
        // without an accepted type are skipped.
        val parsedList = ArrayList<LegacyBookingAddress>()

        try {
            val factory = XmlPullParserFactory.newInstance()
            factory.isNamespaceAware = true
            val xpp = factory.newPullParser()
            xpp.setInput(input, null)
            var eventType = xpp.eventType
            var parsed: Address? = null
            var val_ = ""
            // Collects every type of the current prediction for the filter at its end; cleared at
            // each <prediction> start.
            val types = ArrayList<String>(5)
            var desc = ""

            while (eventType != XmlPullParser.END_DOCUMENT) {
                eventType = xpp.next()
                when (eventType) {
                    XmlPullParser.START_TAG -> {
                        when (xpp.name) {
                            "prediction" -> {
                                parsed = Address(Locale.getDefault())
                                types.clear()
                                desc = ""
                            }
                        }
                    }

                    XmlPullParser.TEXT -> {
                        val_ = xpp.text.trim { it <= ' ' }
                    }

                    XmlPullParser.END_TAG -> {
                        if (xpp.name == "type") {
                            types.add(val_)

                            if (val_ == "geocode" && parsed!!.premises == null) {
                                parsed.premises = "geocode"
                            } else if (val_ == "route" && (parsed!!.premises == null || parsed.premises == "geocode")) {
                                parsed.premises = "route"
                            } else if (val_ == "establishment" || val_ == "locality" || val_ == "political") {
                                if (parsed!!.premises == null || parsed.premises != "airport") {
                                    parsed.premises = "establishment"
                                }
                            } else if (val_ == "airport") {
                                parsed!!.premises = "airport"
                            }

                        }
                        // Only the first description of a prediction is kept.
                        if (xpp.name == "description" && parsed != null && StringUtil.isEmpty(desc)) {
                            desc = val_
                        }
                        // The place id is stored in the Address extras under "place_id", creating
                        // the Bundle if needed.
                        if (xpp.name == "place_id" && parsed != null) {
                            var extras = parsed.extras
                            if (extras == null) {
                                extras = Bundle()
                            }
                            extras!!.putString("place_id", val_)
                            parsed.extras = extras
                        } else if (xpp.name == "prediction" && parsed != null) {
                            // Splits at the first comma: "Main Street 28, City, Country" gives
                            // thoroughfare "Main Street 28" and locality "City, Country". A
                            // description without a comma becomes the thoroughfare as a whole.
                            val c = desc.indexOf(',')
                            if (c > 0) {
                                var nmb: String? = null
                                var thoroughfare = desc.substring(0, c)
                                // Skip the comma and the following space
                                var locality = desc.substring(c + 2, desc.length)
                                // Numbers are split off only for route predictions; the range
                                // checks keep both parts non-empty.
                                if (parsed.premises != null && parsed.premises == "route") {
                                    if (thoroughfare[0] in '0'..'9') { // Format: 28 Street Name
                                        val n = thoroughfare.indexOf(' ')
                                        if (n in 1..(thoroughfare.length - 2)) {
                                            nmb = thoroughfare.substring(0, n)
                                            thoroughfare = thoroughfare.substring(n + 1, thoroughfare.length)
                                        }
                                    } else {
                                        val n = thoroughfare.lastIndexOf(' ')        // Format: Street Name 28
                                        if (n in 1..(thoroughfare.length - 2) && thoroughfare[n + 1] in '0'..'9') {
                                            nmb = thoroughfare.substring(n + 1, thoroughfare.length)
                                            thoroughfare = thoroughfare.substring(0, n)
                                        }
                                    }

                                    // Example: "Main Street, 28, City" leaves locality "28, City",
                                    // so nmb becomes "28" and locality " City".
                                    if (nmb == null && locality[0] in '0'..'9') {
                                        val n = locality.indexOf(',')
                                        if (n in 1..(locality.length - 2)) {
                                            nmb = locality.substring(0, n)
                                            locality = locality.substring(n + 1, locality.length)
                                        }
                                    }
                                }

                                parsed.thoroughfare = thoroughfare
                                if (nmb != null) {
                                    parsed.subThoroughfare = nmb
                                }
                                parsed.locality = locality
                            } else {
                                parsed.thoroughfare = desc
                            }

                            // A prediction is kept if any of its types is route, street_address,
                            // establishment, locality or premise.
                            if (types.contains(TYPE_ROUTE) || types.contains(TYPE_STREET_ADDRESS) || types.contains(TYPE_ESTABLISHMENT) || types.contains(TYPE_LOCALITY) || types.contains(TYPE_PREMISE)) {
                                val converted = LegacyBookingAddress.createFromLocationAddress(parsed)
                                parsedList.add(converted)
                            } else {
                                if (DEBUG.LOG) {
                                    LogUtil.d(TAG, "Skipped address in autocomplete result because of type", parsed.toString())
                                }
                            }
                            // Set to null so a stray tag between predictions can't change the last
                            // finished Address.
                            parsed = null
                        }
                    }
                }
            }
        } catch (e: Exception) {
            if (DEBUG.LOG) {
                Log.w(TAG, "Parse error", e)
            }
            return emptyList()
        }

        return parsedList
    }

    /**
     * Passing null turns off the area prefix, location bias and country filter for later
     * autocomplete calls.
     */
    fun setSearchBase(currentAddress: LegacyBookingAddress?) {
        searchBase = currentAddress
    }
}
