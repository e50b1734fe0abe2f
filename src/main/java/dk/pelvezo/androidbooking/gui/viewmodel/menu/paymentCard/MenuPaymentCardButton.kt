/*
 * Buttons on the single payment card screen, passed to that screen's click callback.
 */
package dk.pelvezo.androidbooking.gui.viewmodel.menu.paymentCard

enum class MenuPaymentCardButton {
    DeletePaymentCard,
    SaveCard
}
