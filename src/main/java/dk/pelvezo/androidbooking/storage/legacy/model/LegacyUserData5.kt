/*
 * Holds a legacy user record, decoded with kotlinx.serialization under its stored short keys, and
 * moves its data into the newer models through migrateToV5. Payment cards and user info go into a
 * returned UserData copy. Tokens are written to profile storage, and terms acceptance and the last
 * used card are set on the passed AppSettingsData. Only UserData comes back as a value; the other
 * two targets are changed in place while the method runs.
 */
package dk.pelvezo.androidbooking.storage.legacy.model

import dk.pelvezo.androidbooking.extensions.emptyToNull
import dk.pelvezo.androidbooking.managers.appSettings.model.AppSettingsData
import dk.pelvezo.androidbooking.managers.centralLegacyData.model.centraldata.PaymentProviderType
import dk.pelvezo.androidbooking.managers.profile.model.LastUserLogin
import dk.pelvezo.androidbooking.managers.profile.model.ProfileData
import dk.pelvezo.androidbooking.managers.profile.model.ProfileToken
import dk.pelvezo.androidbooking.managers.user.model.UserData
import dk.pelvezo.androidbooking.managers.user.model.UserInfo
import dk.pelvezo.androidbooking.managers.user.model.UserPhone
import dk.pelvezo.androidbooking.mapper.toNewModel
import dk.pelvezo.androidbooking.storage.singleton.StorageLayerForImmutable
import dk.pelvezo.util.StringUtil
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every constructor property has a default, so a stored record that lacks any key still decodes.
 * The SerialName values, not the Kotlin names, must match the stored keys, so renaming a property
 * keeps old data readable.
 */
@Serializable
class LegacyUserData5(
    @SerialName("paymentCards")
    val nonUserSyncPaymentCards: List<PaymentCardLegacy> = emptyList(),

    @SerialName("usrName")
    private var name: String = "",
    @SerialName("usrEmail")
    var oldNonUserSyncEmail: String? = "",

    @SerialName("usrPhoneCntryCode")
    @Deprecated("Moved to UserPhone")
    var countryCode: String? = "",
    @SerialName("usrPhoneShort")
    @Deprecated("Moved to UserPhone")
    var phoneNumberShort: String? = "",

    @SerialName("cardIdGen")
    @JvmField
    var cardIdGenerator: Int = 0,
    @SerialName("lastUsedCard")
    var lastUsedCardId: Long? = null,
    @SerialName("lastUsedPspName")
    @Deprecated("Moved AppSettingsData in new app")
    var lastUsedPaymentProvider: PaymentProviderType? = null,
    var bnrAccessToken: String? = null,
    var bnrRefreshToken: String? = null,
    val lastUserLogin: LastUserLogin? = null,
    @SerialName("lastTaxiLogin")
    val lastTaxinetAccountLogin: LastUserLogin? = null,
    @SerialName("userSyncUpgradeFlowCompleted")
    var isUserSyncUpgradeFlowCompletedOrSkipped: Boolean = false,

    @SerialName("centralFavorites")
    @Deprecated("Only for old app")
    var centralFavorites: MutableList<String> = ArrayList(),

    @SerialName("acceptedTerms")
    var isTermsAccepted: Boolean = false,
    var phone: UserPhone? = null,
) {

    /**
     * name is private, so this getter is the only read path outside the class.
     */
    val nameLocal: String
        get() = StringUtil.nullToEmpty(name)
    val phoneWithCountryCode: String?
        get() {
            // Both parts must be non-null, and they are joined with no separator: "45" and
            // "12345678" give "4512345678". Empty parts still produce a string, so "" and "" give
            // "".
            if (countryCode != null && phoneNumberShort != null) {
                return countryCode + phoneNumberShort
            }
            return null
        }

    fun migrateToV5(
        profileStorage: StorageLayerForImmutable<ProfileData>,
        userData: UserData,
        appSettingsData: AppSettingsData,
    ): UserData {
        // matches needs the whole string to be one or more digits, so an empty country code or
        // number skips the user info.
        val phoneRegex = Regex("\\d+")
        // The legacy payment cards are carried over whatever the phone check gives. Without legacy
        // cards the cards already in userData are kept, so a run on an emptied record loses none.
        var userDataCopy = userData.copy(
            localPaymentCards = nonUserSyncPaymentCards.map { it.toNewModel() }.ifEmpty { userData.localPaymentCards },
        )
        // Legacy user info is only migrated when no phone is set yet and the legacy phone parts are numeric
        if (
            phone == null
            && countryCode != null
            && phoneNumberShort != null
            && phoneRegex.matches(countryCode!!)
            && phoneRegex.matches(phoneNumberShort!!)
        ) {
            // An empty name becomes "Missing".
            userDataCopy = userDataCopy.copy(
                userInfo = UserInfo(
                    name = name.emptyToNull() ?: "Missing",
                    email = oldNonUserSyncEmail,
                    phone = UserPhone(
                        countryCode = countryCode!!,
                        phoneNumberShort = phoneNumberShort!!,
                    ),
                )
            )
        }

        // The var properties are copied into locals so they smart-cast to non-null inside the
        // block.
        val accessToken = bnrAccessToken
        val refreshToken = bnrRefreshToken
        // Tokens are written only as a pair; if just one of them is present, profile storage is
        // left unchanged.
        if (accessToken != null && refreshToken != null) {
            // copy keeps every other ProfileData field and replaces only profileToken.
            profileStorage.update {
                it.copy(
                    profileToken = ProfileToken(
                        accessToken = accessToken,
                        refreshToken = refreshToken,
                    )
                )
            }
        }

        // These assignments change the caller's object directly. A null lastUsedCardId overwrites
        // any id already stored there.
        appSettingsData.isTermsAccepted = isTermsAccepted
        appSettingsData.lastUsedCardId = lastUsedCardId

        // The method does not save UserData, so the caller must persist this copy or the card and
        // user info migration is lost.
        return userDataCopy
    }

}
