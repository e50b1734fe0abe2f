package dk.pelvezo.androidbooking.gui.viewmodel.menu.profileTaxinetAccountAdd

/**
 *
 * Buttons of the menu for entering credentials of an existing account:
 * * [Submit] sign in with provided credentials
 * * [CreateTaxinetAccount] move to account creation menu
 *
 */
enum class MenuAddTaxinetAccountButton {Submit, CreateTaxinetAccount}
