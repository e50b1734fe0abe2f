/*
 * Declares the contract for a menu text field view model: an observable button label and editable
 * flag for binding, validity and update checks, listener and button setup, access to the value,
 * and shake and focus feedback.
 */
package dk.pelvezo.androidbooking.gui.viewmodel.menu.commonEditText

import androidx.databinding.ObservableBoolean
import dk.pelvezo.androidbooking.androidViewModel.ObservableString
import dk.pelvezo.androidbooking.gui.viewmodel.ViewModel

interface IMenuCommonEditTextViewModel : ViewModel {

	val buttonLabel: ObservableString
	val editable: ObservableBoolean

	fun isValidAndNonEmpty(): Boolean
	/**
	 * In the implementation, this turns true on the first value change and is never reset.
	 */
	fun isUpdated(): Boolean
	fun isValid(): Boolean
	fun setVisible(visible: Boolean)
	fun isVisible(): Boolean
	fun withOnChangeListener(listener: (String) -> Unit)
	fun withEditable(isEditable: Boolean)
	fun withKeyboardEnter(action: () -> Boolean)
	/**
	 * Returning the concrete class lets setup calls be chained.
	 */
	fun withButton(label: Int, forwardClickListener: () -> Unit): MenuCommonEditTextViewModel
	fun get(): String
	fun set(value: String)
	fun shake()
	fun requestKeyboardFocus()
	fun shakeAndFocus()
	fun withInputType(inputType: MenuCommonEditTextViewModel.MenuInputType): MenuCommonEditTextViewModel
	fun withValidityPattern(validityPattern: String): MenuCommonEditTextViewModel

}
