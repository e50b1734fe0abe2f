/*
 * Serializable user record whose phoneWithCountryCode just delegates to the nested UserPhone.
 */
package dk.pelvezo.androidbooking.managers.user.model

import kotlinx.serialization.Serializable

@Serializable
data class UserInfo(
    val name: String,
    val email: String? = null,
    val phone: UserPhone,
) {
    val phoneWithCountryCode: String get() = phone.phoneWithCountryCode
}
