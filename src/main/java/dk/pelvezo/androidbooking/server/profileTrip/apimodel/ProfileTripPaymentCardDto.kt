/*
 * Holds a trip's payment card details as optional strings that default to null when absent from
 * serialized input, and can print itself as Kotlin constructor source.
 */
package dk.pelvezo.androidbooking.server.profileTrip.apimodel

import kotlinx.serialization.Serializable

// "paymentCard": {
//    "cardName": "dankort", f.eks. dankort / master
//         "cardPrefix6": "123456",
//         "cardPostfix4": "6789",
//         "cardExpiryMonth": "02", // kort udløbes 01. marts 2023
//         "cardExpiryYear": "23"
//    }

@Serializable
data class ProfileTripPaymentCardDto (
    val cardName: String? = null,
    val cardPrefix6: String? = null,
    val cardPostfix4: String? = null,
    val cardExpiryMonth: String? = null,
    val cardExpiryYear: String? = null,
) {

    /**
     * Non-null fields are quoted and null ones print bare, so cardName "dankort" gives
     * cardName="dankort", while a missing cardPostfix4 gives cardPostfix4=null.
     */
    fun toStringCode(): String {
        // trimMargin cuts each line up to its pipe and drops the blank first line, so the text
        // starts at "ProfileTripPaymentCardDto(".
        return """
            |ProfileTripPaymentCardDto(
            | cardName=${cardName?.let { "\"${it}\"" }},
            | cardPrefix6=${cardPrefix6?.let { "\"${it}\"" }},
            | cardPostfix4=${cardPostfix4?.let { "\"${it}\"" }},
            | cardExpiryMonth=${cardExpiryMonth?.let { "\"${it}\"" }},
            | cardExpiryYear=${cardExpiryYear?.let { "\"${it}\"" }}
            |)""".trimMargin()
    }
}
