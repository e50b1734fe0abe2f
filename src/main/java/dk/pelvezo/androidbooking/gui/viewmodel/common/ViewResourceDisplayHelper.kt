/*
 * Turns booking and trip model values into the strings and drawable resource ids that views show.
 * Enum and sealed payment cases map to string resources resolved through resToString, while card
 * payments hand off to their card's own display and logo helpers. Nullable receivers give a fixed
 * fallback text instead of failing.
 */
package dk.pelvezo.androidbooking.gui.viewmodel.common

import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.application.injection.ServiceComponent
import dk.pelvezo.androidbooking.extensions.resToString
import dk.pelvezo.androidbooking.extensions.toStringDigitFraction
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.PriceType
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.ProductPrice
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.SelectedPayment
import dk.pelvezo.androidbooking.managers.centralLegacyData.model.centraldata.PaymentProviderType
import dk.pelvezo.androidbooking.managers.user.model.UserPhone
import dk.pelvezo.androidbooking.model.trip.TripPrePaymentInfo
import dk.pelvezo.androidbooking.model.trip.TripPriceType
import kotlin.NoWhenBranchMatchedException

/**
 * Distances of 10 or more are cut to whole numbers by toInt, so 12.7 shows as "12"; smaller values
 * keep one fraction digit.
 */
fun Float.toDisplayDistanceKm() : String {
    return if (this >= 10.0) this.toInt().toString()
    else this.toStringDigitFraction(fractionDigits = 1)
}

fun ProductPrice.toDisplayLine() = "${this.amount} ${this.currency}"
fun PriceType.toDisplayLine() = when (this) {
    PriceType.Fixed -> R.string.fixed_price
    PriceType.Max -> R.string.max_price
}.resToString()
fun TripPriceType.toDisplayLine() = when (this) {
    TripPriceType.Fixed -> R.string.fixed_price
    TripPriceType.Max -> R.string.max_price
}.resToString()

/**
 * A null selection shows the please-select prompt; card payments use the card's own display line.
 */
fun SelectedPayment?.toDisplayLine() = when (this) {
    SelectedPayment.PayInCar -> R.string.payment_line_pay_in_taxi.resToString()
    SelectedPayment.TaxiNet -> R.string.payment_line_taxinet.resToString()
    SelectedPayment.Vipps -> R.string.payment_line_vipps.resToString()
    is SelectedPayment.Dibs -> creditCard.toDisplayLine()
    is SelectedPayment.Netaxept -> creditCard.toDisplayLine()
    null -> R.string.payment_line_please_select.resToString()
}

fun SelectedPayment.toDisplayLine1() = when (this) {
    SelectedPayment.PayInCar -> R.string.payment_line_pay_in_taxi.resToString()
    SelectedPayment.TaxiNet -> R.string.payment_line_taxinet.resToString()
    SelectedPayment.Vipps -> R.string.payment_line_vipps.resToString()
    is SelectedPayment.Dibs -> creditCard.alias ?: ""
    is SelectedPayment.Netaxept -> creditCard.alias ?: ""
}
fun SelectedPayment.toDisplayLine2() = when (this) {
    SelectedPayment.PayInCar -> R.string.taximeter.resToString()
    SelectedPayment.TaxiNet -> R.string.taximeter.resToString()
    SelectedPayment.Vipps -> R.string.payment_line2_vipps.resToString()
    is SelectedPayment.Dibs -> creditCard.toDisplayLine()
    is SelectedPayment.Netaxept -> creditCard.toDisplayLine()
}
/**
 * Returns a drawable resource id, not a string; card payments pick the logo by card type.
 */
fun SelectedPayment.toDisplayLogo() = when (this) {
    SelectedPayment.PayInCar -> R.drawable.payment_type_pay_in_car
    SelectedPayment.Vipps -> R.drawable.payment_type_vipps
    SelectedPayment.TaxiNet -> R.drawable.payment_type_taxinet
    is SelectedPayment.Dibs -> creditCard.creditCardType.toLogoDrawableResource()
    is SelectedPayment.Netaxept -> creditCard.creditCardType.toLogoDrawableResource()
}

/**
 * No pre-payment means paying in the taxi. Vipps yields a literal rather than a resource. DIBS or
 * NETAX show the card line, or a literal fallback when card info is missing. Any other provider
 * type throws.
 */
fun TripPrePaymentInfo?.toDisplayLine() : String {
    return when {
        this == null -> R.string.payment_line_pay_in_taxi.resToString()
        this.paymentProviderType == PaymentProviderType.TAXINET -> R.string.payment_line_taxinet.resToString()
        this.paymentProviderType == PaymentProviderType.VIPPS -> "VIPPS"
        this.paymentProviderType == PaymentProviderType.DIBS
        || (this.paymentProviderType == PaymentProviderType.NETAX )
            -> this.prePaymentCardInfo?.toDisplayLine() ?: "Missing card-info"
        else -> throw NoWhenBranchMatchedException()
    }
}


/**
 * The phone service of the passed component does the formatting, from the short number and the
 * country code.
 */
fun UserPhone.formattedPhoneWithCountryCode(app: ServiceComponent) = app.phoneService.formatNumberWithCountryCode(countryCode = this.countryCode, phone = this.phoneNumberShort)
