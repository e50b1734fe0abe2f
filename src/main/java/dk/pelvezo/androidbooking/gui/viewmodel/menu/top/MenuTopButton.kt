/*
 * Names each top-menu entry whose click MenuTopViewModel forwards to its handler.
 */
package dk.pelvezo.androidbooking.gui.viewmodel.menu.top

enum class MenuTopButton {
  PreBookings,
  Receipts,
  Profile,
  PaymentCard,
  TermsAndConditions,
  Logout,
  Login,
}
