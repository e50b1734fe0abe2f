/*
 * Backs the Taxinet sign-in form, which is built from two editable profile-line view models for
 * the username and password. The constructor prefills the username from the last Taxinet login
 * kept by the profile manager, and sign-in validates both lines before it passes their text to the
 * listener. Account creation and back clicks are forwarded without checks.
 */
package dk.pelvezo.androidbooking.old.gui.viewmodel.registration

import androidx.databinding.Bindable

import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.androidViewModel.ObservableString
import dk.pelvezo.androidbooking.application.BookingApplication
import dk.pelvezo.androidbooking.application.injection.app
import dk.pelvezo.androidbooking.configuration.DEBUG
import dk.pelvezo.androidbooking.extensions.resToString
import dk.pelvezo.androidbooking.managers.appSettings.AppSettingsManager
import dk.pelvezo.androidbooking.old.colorscheme.ColorScheme
import dk.pelvezo.androidbooking.old.gui.viewmodel.profile.OldProfileUserLineViewModel
import dk.pelvezo.util.StringUtil

class TaxinetRegistrationViewModel(
    application: BookingApplication,
    colorScheme: ColorScheme,
    private val dataListener: DataListener
) : AbstractRegistrationViewModel(application, colorScheme) {
    
    val appSettingsManager: AppSettingsManager = app().appSettingsManager
    
    @Bindable
    val userUserNameLine = OldProfileUserLineViewModel.createEditable(application, R.string.username, R.string.username_hint)
    @Bindable
    val userPasswordLine = OldProfileUserLineViewModel.createEditable(application, R.string.password, R.string.password_hint)
    
    /**
     * The text is resolved once at construction, so a later change of locale does not update it.
     */
    val textCreateAccount = ObservableString(resToString(R.string.create_account) + " >")
    
    interface DataListener {
        fun shakeView(viewId: Int)
        fun onClickSignIn(username: String, password: String)
        fun onClickCreateAccount()
        fun onClickBack()
    }
    
    init {
        // Sets the password line's input type as soon as the line is built, before any value is
        // put into it.
        userPasswordLine.setInputTypePassword()
        
        val lastLogin = profileManager.lastTaxinetAccountLogin
        // A saved login fills in only the username, so the user still has to type the password.
        if (lastLogin != null) {
            userUserNameLine.set(lastLogin.email)
            
        } else if (DEBUG.DEBUG_BUTTON_VIEWS_ACTIVE) {
            // Runs only when there is no saved login and the debug flag is on, and it fills both
            // lines.
            userUserNameLine.set("test.company@mail.example")
            userPasswordLine.set("PLACEHOLDER_PASSWORD")
        }
    }
    
    fun onClickSignIn() {
        if (validate()) {
            dataListener.onClickSignIn(userUserNameLine.get(), userPasswordLine.get())
        }
    }
    
    fun onClickCreateAccount() {
        dataListener.onClickCreateAccount()
    }
    
    /**
     * The username is checked first, so when both lines are empty only the username line is
     * shaken.
     */
    private fun validate(): Boolean {
        if (StringUtil.isEmpty(userUserNameLine.get())) {
            dataListener.shakeView(R.id.taxinet_registration_line_username)
        } else if (StringUtil.isEmpty(userPasswordLine.get())) {
            dataListener.shakeView(R.id.taxinet_registration_line_password)
        } else {
            return true
        }
        return false
    }
    
    fun onClickBack() {
        dataListener.onClickBack()
    }
}
