/*
 * Serializable phone number kept as country code plus local part, with getters that build dial and
 * display strings by plain concatenation.
 */
package dk.pelvezo.androidbooking.managers.user.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserPhone(
    val countryCode: String,
    @SerialName("phone")
    val phoneNumberShort: String,
    val phoneAccessToken: String? = null
) {

    val phoneWithCountryCode: String get() = countryCode + phoneNumberShort

    val phoneWithCountryAndExitCode: String
        get() {
            // Drops one leading zero and needs a non-empty number; for example, code "12" with
            // number "034" gives "001234".
            val sub = if (phoneNumberShort[0] == '0') 1 else 0
            return "00" +
                    countryCode +
                    phoneNumberShort.substring(sub)
        }

    val countryCodeFormatted get() = "+" + countryCode

    val phoneFormatted: String
        get() {
            val sub = if (phoneNumberShort[0] == '0') 1 else 0
            // The dropped leading zero is shown as "(0)", for example "+12 (0) 34" for number
            // "034".
            return if (sub == 1) countryCodeFormatted + " (0) " + phoneNumberShort.substring(sub)
            else countryCodeFormatted + ' ' + phoneNumberShort
        }
    
}
