/*
 * Picks the payment to preselect for a booking. It drops options that need a price when the
 * product has none. It then restores the last used payment type and card from app settings. If
 * nothing usable was remembered, it falls back to the first remaining option that needs no card.
 */
package dk.pelvezo.androidbooking.managers.bookingbuilder.helper

import dk.pelvezo.androidbooking.application.injection.ManagerComponent
import dk.pelvezo.androidbooking.managers.appSettings.AppSettingsManager
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.PaymentType
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.Product
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.SelectedPayment
import dk.pelvezo.androidbooking.managers.user.UserManager

class DefaultPaymentSelector(
    private val app: ManagerComponent,
    private val appSettingsManager: AppSettingsManager = app.appSettingsManager,
    private val userManager: UserManager = app.userManager,
) {
    fun getDefaultPaymentDetails(selectProduct: Product?, paymentOptions: List<PaymentType>): SelectedPayment {
        val isPriceOption = selectProduct?.price != null
        val settings = appSettingsManager.data
        // Options with isPriceRequired are removed when the product or its price is null. When a
        // price is present, every option is kept.
        val options = paymentOptions.filterNot {
            !isPriceOption && it.isPriceRequired
        }
        // check throws IllegalStateException if filtering leaves no options.
        check(options.isNotEmpty())

        // The first option that does not need a card is the fallback
        val defaultPaymentType = options.first { !it.useCreditCard }

        val lastUsedPaymentType = options.firstOrNull { it.name == settings.lastUsedPaymentType } ?: defaultPaymentType
        val lastUsedCard = userManager.paymentCards.firstOrNull { it.id  == settings.lastUsedCardId }
        val defaultPaymentDetails = SelectedPayment.from(defaultPaymentType)
        return when {
            // A remembered card type is restored only together with a matching saved card.
            // Netaxept is preferred over any Dibs option that accepts the card's provider type. If
            // from returns null, the cardless default is used instead.
            lastUsedPaymentType.useCreditCard && lastUsedCard != null -> {
                val validCardPayments = options.filter {
                    it.canUseCreditCardType(lastUsedCard.paymentProviderType)
                }
                // PREFER NETAXEPT
                val validCardPayment: PaymentType? = validCardPayments.firstOrNull { it == PaymentType.Netaxept }
                    ?: validCardPayments.firstOrNull { it is PaymentType.Dibs }
                if (validCardPayment != null) {
                    SelectedPayment.from(validCardPayment, lastUsedCard) ?: defaultPaymentDetails
                } else {
                    defaultPaymentDetails
                }
            }
            // The card type was remembered but no saved card has the stored id, so the cardless
            // default is used.
            lastUsedPaymentType.useCreditCard -> defaultPaymentDetails
            else -> SelectedPayment.from(lastUsedPaymentType)
        }
    }
}
