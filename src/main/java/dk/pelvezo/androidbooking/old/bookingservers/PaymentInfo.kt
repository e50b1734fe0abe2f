package dk.pelvezo.androidbooking.old.bookingservers

import dk.pelvezo.androidbooking.application.AppVersionInfo

@Deprecated("")
class PaymentInfo {
    var priceTotal: Float = 0.toFloat()
    var taxameterStartTimestamp: Long = 0
    var taxameterEndTimestamp: Long = 0
    var lengthInKM: Float = 0.toFloat()
    var priceExtra: Float = 0.toFloat()
    var priceMeterAmount: Float = 0.toFloat()
    var priceDiscount: Float = 0.toFloat()
    var priceTips: Float = 0.toFloat()

    var currency: String? = null    // "DKK",
    var priceVat: Float = 0.toFloat()    // "10.0",
    var priceVatPct: Float = 0.toFloat()
    var infoAvailable: Boolean = false

    var driverId: String ? = null

    fun readLineFromServerResponse(linenumber: Int, line: String) {
        // Debet/payment info
        when (linenumber) {
            0, 1, 2, 3, 4 -> throw IllegalStateException("Unexpected lineumber in checkstate $linenumber=\'$line\'")
            // toFloat and toLong throw NumberFormatException on an empty or malformed line, and
            // CheckStateRequest converts that into an HttpStatusCodeException.
            5 -> priceTotal = line.toFloat()
            6 -> {
                taxameterStartTimestamp = line.toLong()
                infoAvailable = true
            }
            7 -> taxameterEndTimestamp = line.toLong()
            8 -> lengthInKM = line.toFloat()
            9 -> priceMeterAmount = line.toFloat()
            10 -> priceExtra = line.toFloat()
            11 -> priceDiscount = line.toFloat()
            12 -> priceTips = line.toFloat()
            13 -> currency = line
            14 -> priceVat = line.toFloat()
            15 -> priceVatPct = line.toFloat()
            16 -> driverId = line
            else -> {
                // Lines past 16 are ignored in release builds. In debug builds a non-blank extra
                // line throws IllegalStateException, which CheckStateRequest does not catch.
                if (line.trim { it <= ' ' } != "" && AppVersionInfo.DEBUG) {
                    throw IllegalStateException("Unexpected extra line in checkstate $linenumber=\'$line\'")
                }
            }
        }
    }

    override fun toString(): String {
        return "PaymentInfo{" + "price=" + priceTotal +
                ", taxameterStartTimestamp=" + taxameterStartTimestamp +
                ", taxameterEndTimestamp=" + taxameterEndTimestamp +
                ", lengthInKM=" + lengthInKM +
                ", priceExtra=" + priceExtra +
                ", priceMeterAmount=" + priceMeterAmount +
                ", priceDiscount=" + priceDiscount +
                ", priceTips=" + priceTips +
                ", priceVat=" + priceVat +
                ", priceVatPct=" + priceVatPct +
                ", currency='" + currency + '\'' +
                ", infoAvailable=" + infoAvailable +
                ", driverId=" + driverId +
                '}'
    }
}
