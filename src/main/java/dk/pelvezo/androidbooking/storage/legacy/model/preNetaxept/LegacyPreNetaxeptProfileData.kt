/*
 * Holds stored profile data decoded with kotlinx.serialization; each field defaults to null, so an
 * absent key decodes to null.
 */
package dk.pelvezo.androidbooking.storage.legacy.model.preNetaxept

import dk.pelvezo.androidbooking.managers.profile.model.LastUserLogin
import dk.pelvezo.androidbooking.managers.profile.model.ProfileToken
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Stored keys bnrToken and lastTaxiLogin map to differently named properties.
 */
@Serializable
data class LegacyPreNetaxeptProfileData(
    @SerialName("bnrToken")             val profileToken: ProfileToken? = null,
    val lastUserLogin: LastUserLogin? = null,
    @SerialName("lastTaxiLogin")        val lastTaxinetAccountLogin: LastUserLogin? = null,
)
