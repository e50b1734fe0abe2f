/*
 * Serializable profile state holding a token, a profile and two login records; every field
 * defaults to null, so JSON lacking any of these keys still decodes.
 */
package dk.pelvezo.androidbooking.managers.profile.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProfileData(

    @SerialName("bnrToken") val profileToken: ProfileToken? = null,

    val profile: Profile? = null,

    val lastUserLogin: LastUserLogin? = null,

    /** Last used account. */
    @SerialName("lastTaxiLogin") val lastTaxinetAccountLogin: LastUserLogin? = null,
) {

    /**
     * Computed on each read and not serialized; null whenever profile is null.
     */
    val taxinetAccount: TaxinetAccount?
        get() {
            return profile?.firstTaxinetAccount
        }
}
