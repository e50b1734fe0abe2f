/*
 * Sends a cancel request to the legacy booking server and turns the reply into a CancelResult.
 * Both public overloads build the URL through BOOKINGSERVER and share the private execute. That
 * method loads the URL with a loader from UrlLoader.createWithBnrSignature and waits for it to
 * finish. On a success status only the first body line is parsed as the response code; otherwise
 * the result is flagged as an error carrying the HTTP status code.
 */
package dk.pelvezo.androidbooking.old.bookingservers

import android.net.Uri
import dk.pelvezo.androidbooking.model.legacy.booking.BookingStateInfo
import dk.pelvezo.androidbooking.model.legacy.booking.LegacyServerInfo
import dk.pelvezo.androidbooking.old.httpconnection.UrlLoader
import dk.pelvezo.util.StringUtil
import java.util.Scanner

@Deprecated("")
object CancelRequest {


    fun execute(bookingStateInfoBuilder: BookingStateInfo.Builder): CancelResult {
        val CANCEL_REQUEST_URL: Uri? = BOOKINGSERVER.createCancelUrl(bookingStateInfoBuilder)


        // The !! throws NullPointerException when createCancelUrl returns null because the server
        // configuration is unavailable.
        return execute(CANCEL_REQUEST_URL!!)
    }


    fun execute(bookingServerInfo: LegacyServerInfo, uniqueId: Long): CancelResult {
        val url: Uri? = BOOKINGSERVER.createCancelUrl(bookingServerInfo, uniqueId)
        val result = execute(url!!)
        return result
    }


    private fun execute(url: Uri): CancelResult {

        val result = CancelResult()
        val loader = UrlLoader.createWithBnrSignature(url, false)
        loader.executeSynchronously()

        // An empty body leaves responseCode at 0, which is the success code.
        if (loader.isSuccessServerStatusCode) {

            val message = loader.result
            val scan = Scanner(message)

            var eventIndex = 0
            while (scan.hasNextLine()) {
                val line = scan.nextLine()

                when (eventIndex) {
                    0 -> {
                        result.responseCode = parseInt(result, line)
                    }


                }
                eventIndex++
            }


        } else {
            result.error = true
            result.errorCode = loader.statusCode
        }


        return result
    }


    /**
     * Parses "5" to 5. A non-numeric line such as "x" sets errorCode to -1 and returns 0. A line
     * that StringUtil.isEmpty accepts also returns 0 but leaves errorCode untouched.
     */
    private fun parseInt(cancelResult: CancelResult, line: String): Int {
        val ret = line.toIntOrNull()
        if (!StringUtil.isEmpty(line) && (ret == null)) {
            cancelResult.errorCode = -1
        }
        return ret ?: 0
    }
}
