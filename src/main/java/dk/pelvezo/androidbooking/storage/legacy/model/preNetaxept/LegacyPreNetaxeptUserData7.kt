/*
 * Holds stored user data for kotlinx.serialization: payment cards plus a UserInfo whose fields the
 * getters expose.
 */
package dk.pelvezo.androidbooking.storage.legacy.model.preNetaxept

import dk.pelvezo.androidbooking.managers.user.model.UserInfo
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class LegacyPreNetaxeptUserData7 {
    /**
     * Read from key paymentCards; empty list when the key is absent.
     */
    @SerialName("paymentCards")         val localPaymentCards: List<LegacyPreNetaxeptCreditCard> = listOf()
    var userInfo: UserInfo? = null

    /**
     * Getters without backing fields are not serialized; each yields null if userInfo or its phone
     * is null.
     */
    val name: String?
        get() = userInfo?.name
    val email: String?
        get() = userInfo?.email
    val countryCode: String?
        get() = userInfo?.phone?.countryCode
    val phoneNumberShort: String?
        get() = userInfo?.phone?.phoneNumberShort
    val phoneWithCountryCode: String?
        get() = userInfo?.phone?.phoneWithCountryCode
}
