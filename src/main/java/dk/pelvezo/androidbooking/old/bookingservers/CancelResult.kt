/*
 * Holds the outcome of a cancel request and condenses it into a short log string for remote
 * logging.
 */
package dk.pelvezo.androidbooking.old.bookingservers

@Deprecated("")
class CancelResult {
    var error: Boolean = false

    var errorCode: Int = 0

    var responseCode: Int = 0


    fun toRemoteLog(): String {
        var ret = ""

        // Either the error flag or a non-zero errorCode adds the "error " prefix.
        ret += if (errorCode != 0 || error) "error " else ""


        var res = responseCode

        // Any non-success code is reported as 9997, so responseCode 1 with errorCode -1 logs
        // "error 9997".
        if (res != BOOKINGSERVER.BOOKING_RESPONSE_CODE_SUCCESS) {
            res = BOOKINGSERVER.BOOKING_GENERAL_ERROR
        }
        ret += "$res"


        return ret
    }


}
