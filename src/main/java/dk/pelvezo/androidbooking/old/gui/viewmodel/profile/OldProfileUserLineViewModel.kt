/*
 * A view model for one labelled row on a profile screen, exposing the row's name, value, hint,
 * editability, visibility, keyboard input type and validity as observable fields for data binding.
 * Factory methods resolve string resources and pick editability, and chained setters then attach
 * validation, change listeners or a forward action. Each setter that takes a validator or listener
 * registers a callback on the value field, so later edits flow through those callbacks. A custom
 * validity checker overrides the regex pattern when both are set.
 */
package dk.pelvezo.androidbooking.old.gui.viewmodel.profile

import android.content.Context
import android.text.InputType
import android.view.View
import androidx.annotation.StringRes
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import dk.pelvezo.androidbooking.gui.viewmodel.ViewModel
import dk.pelvezo.util.StringUtil

class OldProfileUserLineViewModel private constructor(
    name: String,
    hint: String,
    content: String?,
    isEditable: Boolean) : ViewModel
{
    interface OnValueChangedListener
    {
        fun onValueChanged(field: ObservableField<String>, newValue: String?)
    }

    interface OnValueChangedValidityListener
    {
        fun isValid(newValue: String?): Boolean
    }

    companion object
    {
        fun createNonEditable(context: Context, @StringRes nameResId: Int): OldProfileUserLineViewModel
        {
            val name = context.getString(nameResId)
            // Non-editable rows get an empty hint, since no input is expected.
            return OldProfileUserLineViewModel(name, "", "", false)
        }


        fun createNonEditable(context: Context, @StringRes nameResId: Int, content: String?): OldProfileUserLineViewModel
        {
            val name = context.getString(nameResId)
            return OldProfileUserLineViewModel(name, "", content, false)
        }


        fun createEditable(context: Context, @StringRes nameResId: Int, @StringRes hintResId: Int): OldProfileUserLineViewModel
        {
            val name = context.getString(nameResId)
            val hint = context.getString(hintResId)
            return OldProfileUserLineViewModel(name, hint, "", true)
        }


        fun createEditable(context: Context, @StringRes nameResId: Int, @StringRes hintResId: Int, content: String?): OldProfileUserLineViewModel
        {
            val name = context.getString(nameResId)
            val hint = context.getString(hintResId)
            return OldProfileUserLineViewModel(name, hint, content, true)
        }
    }


    var name = ObservableField<String>()

    var value = ObservableField<String>()

    var hint = ObservableField<String>()

    var editable = ObservableBoolean()

    val textFieldInputType = ObservableInt(InputType.TYPE_CLASS_TEXT)

    var visibleBinding = ObservableBoolean(true)

    var forwardNavigationEnabled = ObservableBoolean(false)

    var forwardClickListener: (() -> Unit)? = null

    private var validityPattern: String? = null

    private var validityListener: ObservableBoolean? = null

    private var customValidityChecker: OnValueChangedValidityListener? = null

    var valid = ObservableBoolean()

    
    init
    {
        this.name.set(name)
        this.value.set(content)
        this.hint.set(hint)
        this.editable.set(isEditable)
        // No pattern or checker is set yet, so isValid returns true here and every row starts out
        // valid.
        valid.set(isValid())
    }


    fun setForwardClickListener_2(forwardClickListener: () -> Unit): OldProfileUserLineViewModel
    {
        this.forwardClickListener = forwardClickListener
        forwardNavigationEnabled.set(true)
        return this
    }


    // Stores the pattern and an external flag and syncs both to the current validity. It then
    // re-runs checkValidity on every change to value. Each call adds another callback.
    fun setValidityListener(validityPattern: String, validityListener: ObservableBoolean): OldProfileUserLineViewModel
    {
        this.validityPattern = validityPattern
        this.validityListener = validityListener
        val valid = isValid()
        this.valid.set(valid)
        validityListener.set(valid)
        this.value.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable, i: Int) {
                checkValidity()
            }
        })
        return this
    }


    fun checkValidity() {
        val valid = isValid()
        // Writes only when the result flips, so bound views and the shared flag are not notified
        // on edits that leave validity unchanged.
        if (valid != this.valid.get()) {
            this.valid.set(valid)
            // The external flag mirrors valid, so a screen can pass one shared ObservableBoolean
            // to several rows.
            validityListener?.set(valid)
        }
    }

    // Validity is recomputed from the checker on each value change. Unlike setValidityListener,
    // this path does not update validityListener.
    fun setCustomValidityChecker(customValidityChecker: OnValueChangedValidityListener): OldProfileUserLineViewModel
    {
        this.customValidityChecker = customValidityChecker
        val valid = isValid()
        this.valid.set(valid)
        this.value.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable, i: Int) {

                customValidityChecker.let {
                    val valid = customValidityChecker!!.isValid(value.get()!!)
                    if (valid != this@OldProfileUserLineViewModel.valid.get()) {
                        this@OldProfileUserLineViewModel.valid.set(valid)
                    }
                }

            }
        })
        return this
    }


    // The listener receives the field itself and its new value on every change, including a
    // set(null).
    fun setValueChangedListener(onValueChangedListener: OnValueChangedListener): OldProfileUserLineViewModel
    {
        this.value.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable, i: Int) {
                onValueChangedListener.onValueChanged(this@OldProfileUserLineViewModel.value, this@OldProfileUserLineViewModel.value.get())
            }
        })
        return this
    }


    // Relies on a listener having been set through setForwardClickListener_2, which also turns on
    // forwardNavigationEnabled.
    fun onClickForward(view: View?) {
        forwardClickListener!!()
    }


    var isVisible: Boolean
        get() = this.visibleBinding.get()
        set(visible) {
            this.visibleBinding.set(visible)
        }


    // Returns this so it can be chained, unlike the phone and email setters.
    fun setInputTypePassword(): OldProfileUserLineViewModel
    {
        this.textFieldInputType.set(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
        return this
    }


    fun setInputTypePhone() {
        this.textFieldInputType.set(InputType.TYPE_CLASS_PHONE)
    }


    fun setInputTypeEmail() {
        this.textFieldInputType.set(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
    }


    // A custom checker takes precedence; otherwise an empty value always passes the pattern check.
    private fun isValid(): Boolean {
        val stringValue = this.value.get()

        if (customValidityChecker != null) {
            return customValidityChecker!!.isValid(stringValue)
        }
        else if (this.validityPattern != null && !StringUtil.isEmpty(stringValue)) {
            // The pattern is tested against the trimmed text, and Regex.matches needs the whole
            // string to match. For example, with the pattern [0-9]+, the value " 123 " trims to
            // "123" and passes, while "12a" fails.
            val trimmedValue = get()
            val valid = Regex(this.validityPattern!!).matches(trimmedValue)
            return valid
        }
        else {
            return true
        }
    }

    // Null becomes "" and surrounding whitespace is dropped, which gives callers and the pattern
    // check a normalised value.
    fun get(): String {
        return StringUtil.nullToEmpty(this.value.get()).trim()
    }


    // Setting the value fires any callbacks registered by the validity and change-listener
    // setters.
    fun set(value: String?) {
        this.value.set(value)
    }
}
