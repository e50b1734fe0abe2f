package dk.pelvezo.androidbooking.storage.legacy.model

import kotlinx.serialization.Serializable

/**
* optional to be placed in the user data.
*/
@Serializable
data class LastUserLoginLegacy(
        val email: String? = null
)
