/*
 * Serializable holder for a trip prepayment card's masked number parts, expiry and alias, with its
 * card type resolved from the raw type string on demand.
 */
package dk.pelvezo.androidbooking.model.trip

import dk.pelvezo.androidbooking.server.profile.apimodel.CreditCardType
import kotlinx.serialization.Serializable

@Serializable
data class TripPrePaymentCardInfo(
    val rawType: String? = null,
    val sixPlusFourMask: String? = null,
    val prefixSix: String? = null,
    val postfixFour: String? = null,
    val expiryMonth: String? = null,
    val expiryYear: String? = null,
    val alias: String? = null
)
{
    /**
     * Computed on each read with no backing field, so kotlinx.serialization leaves it out of the
     * encoded form.
     */
    val cardType get() : CreditCardType? {
        return CreditCardType.forValue(rawType)
    }

    /**
     * trimMargin strips each line up to its "|"; a null field prints as "null" inside the quotes.
     */
    override fun toString(): String = """TripPrePaymentCardInfo(
            |    rawType="$rawType",
            |    sixPlusFourMask="$sixPlusFourMask",
            |    prefixSix="$prefixSix",
            |    postfixFour="$postfixFour",
            |    expiryMonth="$expiryMonth",
            |    expiryYear="$expiryYear",
            |    alias="$alias"
            |)""".trimMargin()
}
