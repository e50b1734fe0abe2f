/*
 * Holds the prepayment details of a trip as a serializable record: a required payment provider
 * type, with the order id and card info left null by default.
 */
package dk.pelvezo.androidbooking.model.trip

import dk.pelvezo.androidbooking.managers.centralLegacyData.model.centraldata.PaymentProviderType
import kotlinx.serialization.Serializable

@Serializable
data class TripPrePaymentInfo(
    val paymentProviderType: PaymentProviderType,
    val pspOrderId: String? = null,
    val prePaymentCardInfo: TripPrePaymentCardInfo? = null
) {
        /**
         * Builds multi-line text through trimMargin, showing the provider by its toStringCode; a
         * null pspOrderId prints as "null" inside quotes.
         */
        override fun toString(): String {
            return """
            |TripPrePaymentInfo(
            |    paymentProviderType=${paymentProviderType.toStringCode()},
            |    pspOrderId="$pspOrderId",
            |    prePaymentCardInfo=$prePaymentCardInfo
            |)""".trimMargin()

        }
    }
