/*
 * Backs the login form: the email and password are bound two-way and may be prefilled through
 * setUserData. When Next is clicked, validate requires both to be non-empty before it passes them,
 * untrimmed, to the listener.
 */
package dk.pelvezo.androidbooking.old.gui.viewmodel.registration

import android.view.View

import androidx.databinding.ObservableField

import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.application.BookingApplication
import dk.pelvezo.androidbooking.old.colorscheme.ColorScheme
import dk.pelvezo.util.StringUtil

class RegistrationLoginViewModel(
    application: BookingApplication,
    colorScheme: ColorScheme,
    private val dataListener: DataListener
) : AbstractRegistrationViewModel(application, colorScheme) {
    
    val email: ObservableField<String> = ObservableField()
    val password: ObservableField<String> = ObservableField()
    
    interface DataListener {
        fun shakeView(viewId: Int)
        fun onClickLogin(email: String, password: String)
        fun onClickForgotPassword()
        fun onClickBack()
    }
    
    fun onClickNext(view: View?) {
        if (validate()) {
            // Both !! are reached only after validate has accepted non-empty values.
            dataListener.onClickLogin(email.get()!!, password.get()!!)
        }
    }
    
    /**
     * The email is checked before the password, so when both are empty only the email field is
     * shaken.
     */
    private fun validate(): Boolean {
        if (StringUtil.isEmpty(email.get())) {
            dataListener.shakeView(R.id.email)
        } else if (StringUtil.isEmpty(password.get())) {
            dataListener.shakeView(R.id.password)
        } else {
            return true
        }
        return false
    }
    
    fun onClickForgotPassword(view: View?) {
        dataListener.onClickForgotPassword()
    }
    
    fun onClickBack(view: View?) {
        dataListener.onClickBack()
    }
    
    /**
     * Accepts nulls, in which case the next Next click fails validation and shakes the first empty
     * field.
     */
    fun setUserData(email: String?, password: String?) {
        this.email.set(email)
        this.password.set(password)
    }
}
