/*
 * Holds the result of creating a payment: a transaction id that may be null and a required deep
 * link.
 */
package dk.pelvezo.androidbooking.server.inetbooking.apimodel.v2

import dk.pelvezo.util.MoreObjects2

class PaymentCreateResponse(
    val pspTransactionId: String?,
    val deepLink: String
) {

    /**
     * Builds a readable text form listing both fields through MoreObjects2.toStringHelper.
     */
    override fun toString(): String {
        return MoreObjects2.toStringHelper(this)
            .add("pspTransactionId", pspTransactionId)
            .add("deepLink", deepLink)
            .toString()
    }
}
