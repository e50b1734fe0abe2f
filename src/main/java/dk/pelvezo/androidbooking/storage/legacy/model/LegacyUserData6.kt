/*
 * Holds legacy user data as a kotlinx-serializable class: payment cards, user info, tokens and the
 * last user and taxinet logins. The getters at the end read through userInfo and return null when
 * userInfo or its phone is null.
 */
package dk.pelvezo.androidbooking.storage.legacy.model

import dk.pelvezo.androidbooking.managers.profile.model.ProfileToken
import dk.pelvezo.androidbooking.managers.user.model.UserInfo
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class LegacyUserData6 {
    /**
     * Stored under the key paymentCards, and starts empty, so data without that key decodes to an
     * empty list.
     */
    @SerialName("paymentCards")
    public val nonUserSyncPaymentCards: MutableList<PaymentCardLegacy> = mutableListOf()

    /**
     * Info contained about the user.
     */
    public var userInfo: UserInfo? = null

    /**
     * The stored key differs from the property name, so renaming the property keeps old data
     * readable but changing the key does not.
     */
    @SerialName("bnrToken")
    var profileToken: ProfileToken? = null

    @SerialName("bnrAccessToken")
    public var _bnrAccessToken: String? = null

    @SerialName("bnrRefreshToken")
    public var _bnrRefreshToken: String? = null

    // last bnr entered.
    public var lastUserLogin: LastUserLoginLegacy? = null

    // last taxinet account.
    @SerialName("lastTaxiLogin")
    public var lastTaxinetAccountLogin: LastUserLoginLegacy? = null
        /**
         * Other code can read this value but cannot assign it.
         */
        private set

    // user info duplicate access.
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
