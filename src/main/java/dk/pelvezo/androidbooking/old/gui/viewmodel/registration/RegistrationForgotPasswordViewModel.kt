/*
 * Backs the forgot-password form: it starts with the email it was given and, on Next, sends that
 * email to the listener only if it is not null or blank. Otherwise it asks the listener to shake
 * the email field.
 */
package dk.pelvezo.androidbooking.old.gui.viewmodel.registration

import android.view.View

import androidx.databinding.ObservableField

import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.application.BookingApplication
import dk.pelvezo.androidbooking.old.colorscheme.ColorScheme

class RegistrationForgotPasswordViewModel(
    application: BookingApplication,
    colorScheme: ColorScheme,
    private val dataListener: DataListener,
    email: String?
) : AbstractRegistrationViewModel(application, colorScheme) {
    
    val email = ObservableField<String>(email)
    
    interface DataListener {
        fun shakeView(viewId: Int)
        fun onClickSubmit(email: String)
        fun onClickBack()
    }
    
    fun onClickNext(view: View?) {
        if (validate()) {
            // The !! cannot fail here because validate has just confirmed a non-blank value, which
            // is passed on untrimmed.
            dataListener.onClickSubmit(email.get()!!)
        }
    }
    
    private fun validate(): Boolean {
        // A whitespace-only value such as "  " counts as missing.
        return if (email.get()?.isNotBlank() == true) {
            true
        } else {
            dataListener.shakeView(R.id.email)
            false
        }
    }
    
    fun onClickBack(view: View?) {
        dataListener.onClickBack()
    }
}
