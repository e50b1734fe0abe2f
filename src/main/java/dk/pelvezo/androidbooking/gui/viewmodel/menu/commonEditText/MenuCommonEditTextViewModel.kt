package dk.pelvezo.androidbooking.gui.viewmodel.menu.commonEditText

import android.text.InputType
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import dk.pelvezo.androidbooking.androidViewModel.ObservableString
import dk.pelvezo.androidbooking.application.injection.ViewModelComponent
import dk.pelvezo.androidbooking.extensions.resToString
import dk.pelvezo.androidbooking.gui.viewmodel.common.FocusTriggerViewModel
import dk.pelvezo.androidbooking.gui.viewmodel.common.ShakeViewModel
import dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileUserLineViewModel
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Reusable edittext component, to be used across the menu.
 */
class MenuCommonEditTextViewModel(
	hint: String,
	content: String = ""
) : IMenuCommonEditTextViewModel, ReadWriteProperty<Any?, String> {

	/** Value of edittext */
	val value = ObservableString(content)

	/** Hint of the edittext. Is displayed when empty. */
	val hint = ObservableString(hint)

	override val buttonLabel = ObservableString()
	override val editable = ObservableBoolean(true)
	val textFieldInputType = ObservableInt(InputType.TYPE_CLASS_TEXT)

	/** View property for enabling shake animation */
	val shakeViewModel = ShakeViewModel()

	/** ViewModel for controlling gaining focus */
	val focusViewModel = FocusTriggerViewModel()

	/** View property for showing/hiding button. */
	val showButton = ObservableBoolean(false)

	/** View property for managing visibility of the edittext */
	val visibleBinding = ObservableBoolean(true)

	/** View property for managing valid state of the edittext */
	val validBinding = ObservableBoolean(isValidComputation())

	var onChangeListener: (String) -> Unit = {}
	var buttonClickListener: () -> Unit = {}

	/** Action invoked when the user presses enter on the keyboard */
	val onKeyboardEnter = ObservableField<(() -> Boolean)>({ false })

	/** ValidityChecker for [isValidComputation()] */
	private var customValidityChecker: OldProfileUserLineViewModel.OnValueChangedValidityListener? = null

	private var validityPattern: String? = null

	/** Business property state indicating if [value] is updated */
	private var _isUpdated = false

	override fun shake() { shakeViewModel.shake() }
	override fun requestKeyboardFocus() { focusViewModel.trigger() }
	override fun shakeAndFocus() {
		shake()
		requestKeyboardFocus()
	}
	override fun isUpdated() = _isUpdated
	/**
	 * Stays true unless a validity pattern has been set, since only that path recomputes the
	 * binding.
	 */
	override fun isValid() = validBinding.get()
	/**
	 * Checks the trimmed value returned by get(), so "  " counts as empty here.
	 */
	override fun isValidAndNonEmpty() = isValid() && get().isNotEmpty()
	override fun isVisible() = visibleBinding.get()
	override fun setVisible(visible: Boolean) = visibleBinding.set(visible)

	init {
		// Any change marks the field updated, and nothing in this class resets it. The listener
		// receives the raw, untrimmed value.
		value.addOnChangeListener {
			_isUpdated = true
			onChangeListener(value.get())
		}
	}

	/** Uses the custom checker if set, else the validity pattern on the trimmed value; empty values are valid */
	private fun isValidComputation(): Boolean {
		// A custom checker sees the untrimmed value, while the pattern is matched against the
		// trimmed one.
		val string = value.get()
		val checker = customValidityChecker
		return when {
			checker != null ->
				checker.isValid(string)
			// A whitespace-only value such as "  " is non-empty, so the pattern is matched against
			// "".
			validityPattern != null && string.isNotEmpty() ->
				validityPattern!!.toRegex().matches(string.trim { it <= ' ' })
			else ->
				true
		}
	}

	/** Public methods / interface implementation */
	/** Sets a listener to be called whenever the value changes */
	override fun withOnChangeListener(listener: (String) -> Unit) { onChangeListener = listener }

	/** Sets whether or not the edittext is editable */
	override fun withEditable(isEditable: Boolean) { editable.set(isEditable) }

	/** Set listener to be invoked when the user presses enter on the keyboard */
	override fun withKeyboardEnter(action: () -> Boolean) { onKeyboardEnter.set(action) }

	/** Shows a button with the given label and click listener. */
	override fun withButton(label: Int, forwardClickListener: () -> Unit): MenuCommonEditTextViewModel {
		buttonClickListener = forwardClickListener
		buttonLabel.set(resToString(label))
		showButton.set(true)
		return this
	}

	/** Validates the value against the given regex pattern on every change */
	override fun withValidityPattern(validityPattern: String): MenuCommonEditTextViewModel {
		this.validityPattern = validityPattern
		// validBinding was computed in the constructor before any pattern existed, so it stays
		// true until it is recomputed here.
		validBinding.set(isValidComputation())
		// Each call adds another listener. All of them read the latest pattern.
		value.addOnChangeListener {
			validBinding.set(isValidComputation())
		}
		return this
	}

	/**
	 * Maps the input type to the input type of the text field:
	 * - TYPE_CLASS_TEXT      Plain text
	 * - TYPE_CLASS_PHONE     Phone number
	 * - TYPE_TEXT_VARIATION_PASSWORD / TYPE_CLASS_TEXT       Password field
	 * - TYPE_TEXT_VARIATION_EMAIL_ADDRESS / TYPE_CLASS_TEXT  Email
	 */
	override fun withInputType(inputType: MenuInputType): MenuCommonEditTextViewModel {
		val fieldType = when (inputType) {
			MenuInputType.Text -> InputType.TYPE_CLASS_TEXT
			// Variation flags are OR-ed with the class bits because a variation alone does not
			// select a keyboard class.
			MenuInputType.Email -> InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS or InputType.TYPE_CLASS_TEXT
			MenuInputType.Password -> InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
			MenuInputType.Phone -> InputType.TYPE_CLASS_PHONE
		}
		textFieldInputType.set(fieldType)
		return this
	}

	fun onClickButton() { buttonClickListener() }

	enum class MenuInputType {Text, Email, Password, Phone}

	/** Getter/Setter property interface */
	override fun get(): String = value.get().trim()
	/**
	 * Stores the text as given; only get() trims.
	 */
	override fun set(value: String) = this.value.set(value)
	/** Call forms of get() and set(): `field()` reads, `field(text)` writes. */
	operator fun invoke(): String = get()
	operator fun invoke(value: String) = set(value)
	/**
	 * Lets a property delegate to this field, e.g. `var name by field`.
	 */
	override operator fun getValue(thisRef: Any?, property: KProperty<*>) = get()
	override operator fun setValue(thisRef: Any?, property: KProperty<*>, value: String) = set(value)

	companion object {
		// The hint string is resolved once, at creation.
		fun create(app: ViewModelComponent, hintId: Int, defaultValue: String = "") =
			MenuCommonEditTextViewModel(resToString(hintId), defaultValue)
	}
}
