/*
 * Backs the sign-up form: the email and the two password fields are bound two-way, and
 * onClickSignUp validates them before it packs them into a TemporaryUserData for the listener.
 * When a field fails, the listener gets the view id of the first failing field so it can shake it,
 * and no data is sent. The other clicks only forward to the listener.
 */
package dk.pelvezo.androidbooking.old.gui.viewmodel.registration

import android.view.View

import androidx.databinding.ObservableField

import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.application.BookingApplication
import dk.pelvezo.androidbooking.old.bookingservers.BOOKINGSERVER
import dk.pelvezo.androidbooking.old.colorscheme.ColorScheme
import dk.pelvezo.androidbooking.old.gui.view.TemporaryUserData
import dk.pelvezo.util.StringUtil

class RegistrationCreateUserViewModel(
    application: BookingApplication,
    colorScheme: ColorScheme,
    private val dataListener: DataListener,
    initialEmail: String?
) : AbstractRegistrationViewModel(application, colorScheme) {
    
    val email = ObservableField("")
    val password = ObservableField<String>()
    val password2 = ObservableField<String>()
    
    val temporaryUserData: TemporaryUserData
        get() = TemporaryUserData(TemporaryUserData.Type.CREATE.ordinal, BOOKINGSERVER.countryCode, email = email.get()?.trim { it <= ' ' }, password = password.get())
    
    init {
        // Replaces the empty default, so the field holds null when no initial email is passed.
        email.set(initialEmail)
        
        if (debug.publicProfile.useProfileTestLogin) {
        }
    }
    
    interface DataListener {
        fun shakeView(viewId: Int)
        fun onClickCreateUser(temporaryUserData: TemporaryUserData)
        fun onClickTermsAndConditions()
        fun onClickIntegrationPolicy()
        fun onClickBack()
    }
    
    fun onClickSignUp() {
        if (validate()) {
            // The busy marker is shown only for valid input, and nothing in this class hides it
            // again after the listener is called.
            showBusyMarker()
            dataListener.onClickCreateUser(temporaryUserData)
        }
    }
    
    /**
     * The checks run in a fixed order (email, then a non-empty password, then the two passwords
     * matching), and only the first failure is shaken. For example, "a@b" fails because the domain
     * part needs at least two characters, and "anna@mail." fails on the trailing dot.
     */
    private fun validate(): Boolean {
        // The trimmed email must have the form "local@domain" with a domain not ending in '.'
        if (!StringUtil.isEmpty(email.get()) && Regex("^(.+)@([^@]+[^.])$").matches(email.get()!!.trim { it <= ' ' })) {
            if (StringUtil.isEmpty(password.get())) {
                dataListener.shakeView(R.id.password)
            } else if (password.get() != password2.get()) {
                dataListener.shakeView(R.id.password2)
            } else {
                return true
            }
        } else {
            dataListener.shakeView(R.id.email)
        }
        return false
    }
    
    fun onClickTermsAndConditions(view: View?) {
        dataListener.onClickTermsAndConditions()
    }
    
    fun onClickIntegrationPolicy(view: View?) {
        dataListener.onClickIntegrationPolicy()
    }
    
    fun onClickBack(view: View?) {
        dataListener.onClickBack()
    }
    
    
    /**
     * Runs the same test as the email step of validate, but it shakes nothing and has no other
     * side effects.
     */
    val isValidEmail: Boolean
        get() = !StringUtil.isEmpty(email.get()) && Regex("^(.+)@([^@]+[^.])$").matches(email.get()!!.trim { it <= ' ' })
}
