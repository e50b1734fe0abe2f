package dk.pelvezo.androidbooking.old.bookingservers

import dk.pelvezo.androidbooking.api.CrashlyticsWrapper
import dk.pelvezo.androidbooking.model.GpsLocation
import dk.pelvezo.androidbooking.model.legacy.booking.BookingStateInfo
import dk.pelvezo.androidbooking.model.legacy.booking.LegacyServerInfo
import dk.pelvezo.androidbooking.old.httpconnection.HttpStatusCodeException
import dk.pelvezo.androidbooking.old.httpconnection.UrlLoader
import dk.pelvezo.util.StringUtil
import java.io.IOException
import java.util.Scanner

/**
 * WebService call for checking state of a booking ("kørrende bestilling")
 */
@Deprecated("")
object CheckStateRequest {

    private const val TAG = "CheckStateRequest"

    @Throws(IOException::class, HttpStatusCodeException::class)
    fun execute(bookingStateInfo: BookingStateInfo, logOriginator: String): CheckStateResult {
        return execute(BOOKINGSERVER.createCheckstateUrl(bookingStateInfo).toString(), bookingStateInfo.bookingUid, logOriginator)
    }

    @Throws(IOException::class, HttpStatusCodeException::class)
    fun execute(bookingServerInfo: LegacyServerInfo, uniqueId: Long, logOriginator: String): CheckStateResult {
        return execute(BOOKINGSERVER.createCheckstateUrl(bookingServerInfo, uniqueId).toString(), uniqueId, logOriginator)
    }

    @Throws(IOException::class, HttpStatusCodeException::class)
    fun execute(urlString: String?, uniqueId: Long, logOriginator: String): CheckStateResult {
        val res = CheckStateResult()
        var line_lat: Float? = null

        // A null urlString fails here with a NullPointerException before any request is made.
        val urlLoader = UrlLoader.createWithBnrSignature(urlString!!, false)
        urlLoader.executeSynchronouslyWithException()
        CrashlyticsWrapper.logD(TAG, "$logOriginator: ChkState $uniqueId: $urlLoader", false)

        // Runs after the log call, so failed requests are still logged.
        if (!urlLoader.isSuccessServerStatusCode) {
            throw HttpStatusCodeException(urlLoader.statusCode)
        }

        val resultStr: String? = urlLoader.result


        val sc = Scanner(resultStr)
        var lineIndex = 0
        // PaymentInfo parses with toFloat/toLong, which throw NumberFormatException on blank or
        // malformed lines; the catch below turns those into the same HttpStatusCodeException that
        // parseInt and parseFloat raise.
        try {
            while (sc.hasNextLine()) {
                val line = sc.nextLine()

                // Each field's meaning comes only from its line position, so a missing line shifts
                // nothing but leaves later fields at their defaults.
                when (lineIndex) {
                    0 -> res.responseCode = parseInt(line)
                    1 -> res.bookingState = parseInt(line)
                    2 -> res.taxiId = line
                    3 -> line_lat = parseFloat(line)
                    4 -> {
                        val line_lng: Float? = parseFloat(line)
                        // The position is set only when both coordinates parse; for example, a
                        // latitude of "55.6" with an empty longitude line leaves pos null.
                        if (line_lat != null && line_lng != null) {
                            res.pos = GpsLocation(line_lat, line_lng)
                        }
                    }
                    else ->
                        // Debet/payment info
                        res.paymentInfo.readLineFromServerResponse(lineIndex, line)
                }
                // Blank lines are counted too, because the server marks an empty field with an
                // empty line.
                lineIndex++
            }
        } catch (e: NumberFormatException) {
            // 9996: invalid result from server
            throw HttpStatusCodeException(BOOKINGSERVER.INTERNAL_SERVER_ERROR)
        }

        return res
    }

    /**
     * An empty line yields 0, a number parses normally, and anything else (e.g. "x1") throws.
     */
    @Throws(HttpStatusCodeException::class)
    private fun parseInt(line: String): Int {
        val res = line.toIntOrNull()
        if (!StringUtil.isEmpty(line) && res == null) {
            throw HttpStatusCodeException(BOOKINGSERVER.INTERNAL_SERVER_ERROR)
        }
        return res ?: 0

    }

    /**
     * Works like parseInt, but an empty line yields null instead of 0 so a missing coordinate can
     * be detected.
     */
    @Throws(HttpStatusCodeException::class)
    private fun parseFloat(line: String): Float? {
        val res = line.toFloatOrNull()
        if (!StringUtil.isEmpty(line) && res == null) {
            throw HttpStatusCodeException(BOOKINGSERVER.INTERNAL_SERVER_ERROR)
        }
        return res
    }

}
