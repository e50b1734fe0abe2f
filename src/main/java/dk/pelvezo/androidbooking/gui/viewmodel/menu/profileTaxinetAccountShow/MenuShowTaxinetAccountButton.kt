/*
 * Lists the buttons that the Taxinet account screen passes to its click callback.
 */
package dk.pelvezo.androidbooking.gui.viewmodel.menu.profileTaxinetAccountShow

enum class MenuShowTaxinetAccountButton {
	Delete
}
