/*
 * Maps a nullable card type to a logo drawable, a content-description text and a display string
 * resource, each through its own when expression. The three mappings keep no state and do not
 * depend on one another. A null or unlisted type gets a fallback: the Visa logo, "Unknown card
 * type", or R.string.unknown.
 */
package dk.pelvezo.androidbooking.gui.viewmodel.common

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.server.profile.apimodel.CreditCardType

object PaymentCardUtil {

    /**
     * Returns a drawable resource id. VISA_DANKORT and VISA both map to the plain Visa logo, and
     * the fallback for null or unlisted types is that same logo, so it does not set them apart.
     */
    @DrawableRes
    fun getCardTypeLogoResource( creditCardType: CreditCardType? ): Int =
        when( creditCardType ) {
            CreditCardType.AMERICAN_EXPRESS -> R.drawable.payment_card_type_american_express
            CreditCardType.DANKORT -> R.drawable.payment_card_type_dankort
            CreditCardType.VISA_DANKORT -> R.drawable.payment_card_type_visa
            CreditCardType.VISA -> R.drawable.payment_card_type_visa
            CreditCardType.VISA_ELECTRON -> R.drawable.payment_card_type_visa_electron
            CreditCardType.MASTERCARD -> R.drawable.payment_card_type_master_card
            CreditCardType.MAESTRO -> R.drawable.payment_card_type_maestro
            CreditCardType.DINERS -> R.drawable.payment_card_type_diners_club
            CreditCardType.JCB -> R.drawable.payment_card_type_jcb
            else -> R.drawable.payment_card_type_visa
        }

    /**
     * Returns fixed English text instead of a string resource id, so callers can use it as is and
     * it is not looked up per locale.
     */
    fun getCardTypeLogoContentDescription( creditCardType: CreditCardType? ): String =
        when( creditCardType ) {
            CreditCardType.AMERICAN_EXPRESS -> "American Express"
            CreditCardType.DANKORT -> "Dankort"
            CreditCardType.VISA_DANKORT -> "Visa Dankort"
            CreditCardType.VISA -> "Visa"
            CreditCardType.VISA_ELECTRON -> "Visa Electron"
            CreditCardType.MASTERCARD -> "Master card"
            CreditCardType.MAESTRO -> "Maestro"
            CreditCardType.DINERS -> "Diners"
            CreditCardType.JCB -> "J C B"
            else -> "Unknown card type"
        }

    /**
     * Returns a string resource id for the card name that is shown to the user; callers resolve it
     * themselves, as the extensions do through resToString.
     */
    @StringRes
    fun getCardTypeDisplayResource( creditCardType: CreditCardType? ): Int =
        when( creditCardType ) {
            CreditCardType.AMERICAN_EXPRESS -> R.string.credit_card_type_american_express
            CreditCardType.DANKORT -> R.string.credit_card_type_dankort
            CreditCardType.VISA_DANKORT -> R.string.credit_card_type_visa_dankort
            CreditCardType.VISA -> R.string.credit_card_type_visa
            CreditCardType.VISA_ELECTRON -> R.string.credit_card_type_visa_electron
            CreditCardType.MASTERCARD -> R.string.credit_card_type_mastercard
            CreditCardType.MAESTRO -> R.string.credit_card_type_maestro
            CreditCardType.DINERS -> R.string.credit_card_type_diners
            CreditCardType.JCB -> R.string.credit_card_type_jcb
            else -> R.string.unknown
        }

}
