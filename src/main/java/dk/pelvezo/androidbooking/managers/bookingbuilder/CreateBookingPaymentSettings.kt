package dk.pelvezo.androidbooking.managers.bookingbuilder

import dk.pelvezo.androidbooking.managers.appSettings.model.AppSettingsData
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.SelectedPayment

/**
 * Stores the payment type and card of a booking as the last used ones.
 */
internal class CreateBookingPaymentSettings (private val selectedPayment: SelectedPayment) : (AppSettingsData) -> Unit {
    override operator fun invoke (appSettings: AppSettingsData) {
        appSettings.lastUsedPaymentType = selectedPayment.paymentType.name
        // A payment without a card sets lastUsedCardId to null, which clears any earlier card id
        // instead of keeping it.
        appSettings.lastUsedCardId = selectedPayment.optionalCard?.id
    }
}
