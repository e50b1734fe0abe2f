/*
 * Extension functions turn saved cards, trip prepayment card info and card types into logos,
 * content descriptions and one-line labels by delegating to PaymentCardUtil. Card labels join an
 * optional debug tag, the alias, and the type name with the last four digits.
 */
@file:JvmName("PaymentCardUtilKt")

package dk.pelvezo.androidbooking.gui.viewmodel.common

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import dk.pelvezo.androidbooking.application.injection.app
import dk.pelvezo.androidbooking.configuration.DebugConfig
import dk.pelvezo.androidbooking.extensions.resToString
import dk.pelvezo.androidbooking.managers.profile.model.CreditCard
import dk.pelvezo.androidbooking.model.trip.TripPrePaymentCardInfo
import dk.pelvezo.androidbooking.server.profile.apimodel.CreditCardType
import dk.pelvezo.util.StringUtil

/** Extensions */

@DrawableRes
fun CreditCard.toLogoDrawableResource(): Int =
        creditCardType.toLogoDrawableResource()

fun CreditCard.toLogoContentDescription(): String =
        creditCardType.toLogoContentDescription()

/**
 * Returns null unless the debug GUI flag is set. When it is set, the result is the provider type
 * followed by "test" or "prod".
 */
fun CreditCard.toDisplayDebugType( debug : DebugConfig = app().debugConfig ): String? =
    if (debug.gui.paymentCardListShowType)
        "$paymentProviderType, ${if (testCard) "test" else "prod"}"
    else null

/**
 * listOfNotNull drops a null debug tag or alias, so a card without either renders only the type
 * name followed by ****1234.
 */
fun CreditCard.toDisplayLine(): String =
        listOfNotNull( toDisplayDebugType(), alias, "${resToString( creditCardType.toDisplayStringResource() )} ****$postfixFour" ).joinToString( " " )

fun TripPrePaymentCardInfo.toDisplayLine(): String =
        StringUtil.concatWithSeparator( alias, " ", "${resToString( cardType.toDisplayStringResource() )} ****$postfixFour" )

/** Shortcut extensions delegating to the PaymentCardUtil object */

@StringRes
fun CreditCardType?.toDisplayStringResource(): Int =
        PaymentCardUtil.getCardTypeDisplayResource( this )

@DrawableRes
fun CreditCardType?.toLogoDrawableResource(): Int =
        PaymentCardUtil.getCardTypeLogoResource( this )

fun CreditCardType?.toLogoContentDescription(): String =
        PaymentCardUtil.getCardTypeLogoContentDescription( this )
