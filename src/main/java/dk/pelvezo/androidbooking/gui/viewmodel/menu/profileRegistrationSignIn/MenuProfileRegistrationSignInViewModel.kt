/*
 * Runs a sign-in flow where the user enters an email first and the password only later. While the
 * password field is hidden, submit sends NextCheckIsEmailAvailable, and the answer returns through
 * onCheckAvailableResult. That answer either shows the create option or reveals the password
 * field. The password field's visibility and showCreateButtonAndInfo together decide which action
 * the next submit sends. Any edit to the email clears both, so the flow starts over from the email
 * step.
 */
package dk.pelvezo.androidbooking.gui.viewmodel.menu.profileRegistrationSignIn

import androidx.databinding.ObservableBoolean

import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.application.injection.ViewModelComponent
import dk.pelvezo.androidbooking.configuration.DebugConfig
import dk.pelvezo.androidbooking.gui.viewmodel.menu.common.MenuCommonButton
import dk.pelvezo.androidbooking.gui.viewmodel.menu.common.MenuCommonViewModel
import dk.pelvezo.androidbooking.gui.viewmodel.menu.commonEditText.MenuCommonEditTextViewModel

class MenuProfileRegistrationSignInViewModel(app: ViewModelComponent,
                                             email:String?,
                                             onClickCommonButtonAction: (MenuCommonButton) -> Unit,
                                             private val onClickAction: (MenuProfileSignInButton) -> Unit,
                                             debug:DebugConfig = app.debugConfig) : MenuCommonViewModel(app, onClickCommonButtonAction) {
    enum class ButtonType {
        Submit, Next
    }

    val busyViewModel = app.newBusyViewModelOnButtonForMenu(app)
    val busyResetPasswordViewModel = app.newBusyViewModelOnButtonForMenu(app)

    val emailField = MenuCommonEditTextViewModel.create(app, R.string.email_hint).apply {
        withValidityPattern("^(.+)@([^@]+[^.])$")
        withInputType(MenuCommonEditTextViewModel.MenuInputType.Email)
        // Enter on the email field only submits while the password field is hidden
        withKeyboardEnter {
            val run = !passwordField.isVisible()
            if(run)onClickSubmit()
            run
        }
        // The initial email is set before the change listener is added, so this set cannot run
        // that listener while passwordField and the flags are still uninitialized.
        email?.let { set(it) }

        withOnChangeListener {
            passwordField.setVisible(false)
            showCreateButtonAndInfo.set(false)
            showResetInfo.set(false)
        }
    }

    val showCreateButtonAndInfo = ObservableBoolean(false)

    val showResetInfo = ObservableBoolean(false)



    val passwordField = MenuCommonEditTextViewModel.create(app, R.string.password_hint).apply {
        withInputType(MenuCommonEditTextViewModel.MenuInputType.Password)
        withKeyboardEnter{onClickSubmit();true}

        setVisible(false)
    }

    /**
     * Reads and writes of email and password go through the field view models' delegate operators,
     * so the fields stay the single source of the text.
     */
    var email:String by emailField

    var password:String by passwordField

    /**
     * Here, email is the constructor parameter, which shadows the property, so the null-or-empty
     * check looks at the passed-in value, while this.email writes to the field.
     */
    init {
        if(debug.publicProfile.useProfileTestLogin) {
            if(email.isNullOrEmpty() || debug.publicProfile.forceProfileTestLogin)
                this.email = debug.publicProfile.profileTestLogin
            this.password = "p"
        }

        emailField.requestKeyboardFocus()
    }

    /**
     * After a reset, the user stays on the password step with an empty password, ready to enter
     * the new one.
     */
    fun onResetPasswordSuccess() {
        showResetInfo.set(true)
        passwordField.setVisible(true)
        password = ""
    }

    fun onClickForgottenPassword() {
        if (emailField.isValidAndNonEmpty()) {
            // The reset action is only sent for a valid email; otherwise the field shakes and no
            // action is sent.
            onClickAction.invoke(MenuProfileSignInButton.ResetPassword(email))
        } else {
            emailField.shake()
        }
    }

    fun onCheckAvailableResult(checkedEmail:String, isEmailAvailable:Boolean) {
        // The answer is dropped if the email was edited after the check was sent, so a late reply
        // cannot reveal the wrong step.
        if (emailField.get() == checkedEmail) {
            if (isEmailAvailable) {
                showCreateButtonAndInfo.set(true)
            } else {
                // show password field
                passwordField.apply {
                    setVisible(true)
                    requestKeyboardFocus()
                }

            }
        }
    }

    /**
     * The flags are checked in order. If the email was available, submit sends GoToCreate. If the
     * password is hidden, it sends NextCheckIsEmailAvailable for a valid email. If the password is
     * visible and non-empty, it sends SignIn. In every other case the failing field shakes and
     * takes focus.
     */
    fun onClickSubmit() {
        if (showCreateButtonAndInfo.get()){
            onClickAction.invoke(MenuProfileSignInButton.GoToCreate(email))
        } else {
            if (!passwordField.isVisible()) {
                if (emailField.isValidAndNonEmpty()) {
                    onClickAction.invoke(MenuProfileSignInButton.NextCheckIsEmailAvailable(email))
                } else {
                    emailField.shakeAndFocus()
                }
            } else {
                if (password.isNotEmpty()) {
                    onClickAction.invoke(MenuProfileSignInButton.SignIn(email, password))
                } else {
                    passwordField.shakeAndFocus()
                }
            }
        }

    }


}
