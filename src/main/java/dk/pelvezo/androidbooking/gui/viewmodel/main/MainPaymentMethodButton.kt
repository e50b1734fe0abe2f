/*
 * Payment method actions: add a card or select a payment.
 */
package dk.pelvezo.androidbooking.gui.viewmodel.main

enum class MainPaymentMethodButton {
    AddCard,
    SelectPayment,
}
