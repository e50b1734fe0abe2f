/*
 * Buttons on the payment card list screen, passed to its click callback.
 */
package dk.pelvezo.androidbooking.gui.viewmodel.menu.paymentCardList

enum class MenuPaymentCardListButton {
    AddPaymentCard,
    DebugAddCreditCards,
    DebugDeleteAllCreditCards
}
