/*
 * Holds the parsed check-state reply, with any payment lines collected in paymentInfo.
 */
package dk.pelvezo.androidbooking.old.bookingservers

import dk.pelvezo.androidbooking.model.GpsLocation
import dk.pelvezo.util.StringUtil

@Deprecated("")
class CheckStateResult {
    var bookingState: Int = 0
    var taxiId: String = ""
    var pos: GpsLocation? = null
    var responseCode: Int = 0
    val paymentInfo : PaymentInfo = PaymentInfo()

    /**
     * A response code of 0 is logged as-is, and any other value is logged as 9997; for example, 1
     * gives "9997 state taxi".
     */
    fun toRemoteLog(): String{
        return "${responseCode.takeIf { it == 0 }?:9997} ${bookingState} ${StringUtil.quoteNonNull(taxiId)}"
    }
}
