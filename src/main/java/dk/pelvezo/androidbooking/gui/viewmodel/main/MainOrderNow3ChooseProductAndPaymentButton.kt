/*
 * Button events on the order-now product and payment step.
 */
package dk.pelvezo.androidbooking.gui.viewmodel.main

enum class MainOrderNow3ChooseProductAndPaymentButton {
    ProductViewExpandStateChanged,
    Call,
    BookNow,
}
