/*
 * Gathers card, ticket, merchant, server and provider values in nullable properties that callers
 * fill one by one, then builds a PspPaymentData from all of them and returns whatever that
 * object's validate() gives back, which may be null.
 */
package dk.pelvezo.androidbooking.model.legacy

import dk.pelvezo.androidbooking.managers.centralLegacyData.model.centraldata.PaymentProvider
import dk.pelvezo.androidbooking.model.legacy.booking.LegacyServerInfo

class PspPaymentDataBuilder
{
    var cardType : String? = null
    var cardExpDate : String? = null
    var cardNoMask : String? = null
    var cardPrefix : String? = null
    var transact : String? = null
    var encryptedTicket : String? = null
    var unencryptedTicket : String? = null
    var merchant : String? = null
    var serverInfo : LegacyServerInfo? = null
    var paymentProvider : PaymentProvider? = null
    var paymentOrderId : String? = null

    fun createDibsPaymentData() : PspPaymentData? {
        // The constructor takes merchant, unencryptedTicket, transact and encryptedTicket in a
        // different order from the property declarations, so adding or reordering fields must
        // follow the constructor's parameter order.
        return PspPaymentData(paymentProvider, cardType, cardExpDate, cardNoMask, cardPrefix, merchant, unencryptedTicket, transact, encryptedTicket, serverInfo, paymentOrderId).validate()
    }
}
