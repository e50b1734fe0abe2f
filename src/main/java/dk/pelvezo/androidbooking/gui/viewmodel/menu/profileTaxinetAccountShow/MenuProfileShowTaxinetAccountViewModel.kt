/*
 * Holds the read-only details of a Taxinet account as observable strings for a menu screen. All of
 * them are built once from the account passed to the constructor, and button taps go to the
 * injected callback.
 */
package dk.pelvezo.androidbooking.gui.viewmodel.menu.profileTaxinetAccountShow

import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.androidViewModel.ObservableString
import dk.pelvezo.androidbooking.application.injection.ViewModelComponent
import dk.pelvezo.androidbooking.extensions.resToString
import dk.pelvezo.androidbooking.gui.viewmodel.main.busy.MainBusyViewModel
import dk.pelvezo.androidbooking.gui.viewmodel.menu.common.MenuCommonButton
import dk.pelvezo.androidbooking.gui.viewmodel.menu.common.MenuCommonViewModel
import dk.pelvezo.androidbooking.managers.profile.model.TaxinetAccount

class MenuProfileShowTaxinetAccountViewModel(
	val app: ViewModelComponent,
	taxinetAccount: TaxinetAccount,

	// General
	onClickCommonButtonAction: (MenuCommonButton) -> Unit,
	private val onClickAction: (MenuShowTaxinetAccountButton) -> Unit
) : MenuCommonViewModel(app, onClickCommonButtonAction) {
	val busyViewModel: MainBusyViewModel = app.newBusyViewModelOnButtonForMenu(app)

	/**
	 * A missing account name or customer name shows as an empty string rather than null.
	 */
	val name = ObservableString(taxinetAccount.name ?: "")
	val customer = ObservableString(taxinetAccount.customerName ?: "")
	val customerId = ObservableString(taxinetAccount.customerNumber.toString())
	/**
	 * Turns the invoice flag into a localized yes or no string, set only here at construction.
	 */
	val invoice = ObservableString(resToString(if (taxinetAccount.isInvoiceEnabled) R.string.yes else R.string.no))
	val email = ObservableString(taxinetAccount.email)

	// Actions
	fun onClick(button: MenuShowTaxinetAccountButton) = onClickAction(button)
}
