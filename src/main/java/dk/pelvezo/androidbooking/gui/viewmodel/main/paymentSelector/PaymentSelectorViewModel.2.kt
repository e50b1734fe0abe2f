package dk.pelvezo.androidbooking.gui.viewmodel.main.paymentSelector

import dk.pelvezo.androidbooking.managers.bookingbuilder.model.PaymentType
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.SelectedPayment
import dk.pelvezo.androidbooking.managers.profile.model.CreditCard

fun List<CreditCard>.toSelectPaymentOfAvailableType(paymentOptions: List<PaymentType>): List<SelectedPayment> {
    val useDibsForVisa = paymentOptions.firstOrNull { it is PaymentType.Dibs }
    val useNetaxeptForMastercard = paymentOptions.firstOrNull { it == PaymentType.Netaxept }

    return mapNotNull { card ->
        val paymentProvider: PaymentType? = when {
            // Netaxept is checked before Dibs, so a card type that both providers accept is paid
            // through Netaxept.
            useNetaxeptForMastercard != null && useNetaxeptForMastercard.canUseCreditCardType(card.paymentProviderType) -> useNetaxeptForMastercard
            useDibsForVisa != null && useDibsForVisa.canUseCreditCardType(card.paymentProviderType) -> useDibsForVisa
            else -> null
        }

        // A card that no available provider accepts yields null and is dropped from the result.
        paymentProvider?.let { SelectedPayment.from(it, card) }
    }
}
