/*
 * Carries a user's sign-in or registration input between screens as a Parcelable, with the flow
 * kind stored as a Type ordinal and helpers that format the phone number.
 */
package dk.pelvezo.androidbooking.old.gui.view

import android.os.Parcelable
import dk.pelvezo.androidbooking.extensions.isNotNullOrEmpty
import kotlinx.parcelize.Parcelize

@Parcelize
class TemporaryUserData(
    val type: Int,
    var countryCode: String? = null,
    var phone: String? = null,
    var email: String? = null,
    var name: String? = null,
    var password: String? = null,
    var isBackAllowedInFragment: Boolean? = null
) : Parcelable {

    constructor(type: Type) : this(type.ordinal)
    constructor(type: Type, isBackAllowedInFragment: Boolean): this(type.ordinal, isBackAllowedInFragment = isBackAllowedInFragment)

    /**
     * Maps the stored ordinal back to Type; an ordinal outside the enum throws, and reordering
     * Type changes what parcelled values mean.
     */
    val type_2 get() = type.let { Type.values()[it] }

    enum class Type {
        CREATE,
        LOGIN,
        PHONE_REGISTRATION,
        PHONE_EDIT,
        PASSWORD_RESET,
    }

    private val countryCodeFormatted get() = if (countryCode.isNotNullOrEmpty()) "+$countryCode" else ""

    /**
     * With countryCode 45, phone 012345 gives +45 (0) 12345 and phone 12345 gives +45 12345.
     */
    val phoneFormatted: String
        get() = when (phone) {
            null, "" -> ""

            else -> {
                val leadingZero = phone!![0] == '0'

                buildString {
                    if (leadingZero) {
                        append(countryCodeFormatted)
                        append(" (0) ")
                        append(phone!!.substring(1))
                    } else {
                        append(countryCodeFormatted)
                        append(' ')
                        append(phone)
                    }
                }
            }
        }

    /**
     * Joins the raw values with no plus sign or space, so 45 and 12345 give 4512345.
     */
    val phoneWithCountryCode get() = countryCode + phone
}
