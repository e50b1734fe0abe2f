/*
 * Names the receipt screen actions that MenuReceiptViewModel forwards to its click callback.
 */
package dk.pelvezo.androidbooking.gui.viewmodel.menu.receipt

enum class MenuReceiptButton {
	Delete,
	RatingWhenLocked,
	SendEmailReceipt,
	ShowFullscreenMap
}
