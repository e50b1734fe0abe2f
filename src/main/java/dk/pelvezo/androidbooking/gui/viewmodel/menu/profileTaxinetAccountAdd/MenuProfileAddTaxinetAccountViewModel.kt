/*
 * Shows a one-step form that asks for an account's email and password. The fields may be prefilled
 * from the last login or from debug settings. Submitting checks the email first, then the
 * password, and sends Submit only when both pass. Submit carries no values of its own.
 */
package dk.pelvezo.androidbooking.gui.viewmodel.menu.profileTaxinetAccountAdd

import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.application.injection.ViewModelComponent
import dk.pelvezo.androidbooking.configuration.DebugConfig
import dk.pelvezo.androidbooking.gui.viewmodel.menu.common.MenuCommonButton
import dk.pelvezo.androidbooking.gui.viewmodel.menu.common.MenuCommonViewModel
import dk.pelvezo.androidbooking.gui.viewmodel.menu.commonEditText.MenuCommonEditTextViewModel
import dk.pelvezo.androidbooking.managers.profile.model.LastUserLogin

/**
 *
 * Display UI for entering credentials (eMail and password) for an existing account.
 * There are two buttons to choose from:
 * * [Submit] sign in with provided credentials
 * * [CreateTaxinetAccount] move to account creation menu
 *
 */
class MenuProfileAddTaxinetAccountViewModel(app: ViewModelComponent,
                                            lastTaxinetAccountLogin:LastUserLogin?,
                                            onClickCommonButtonAction: (MenuCommonButton) -> Unit,
                                            private val onClickAction: (MenuAddTaxinetAccountButton) -> Unit,
                                            debug:DebugConfig = app.debugConfig):
        MenuCommonViewModel(app, onClickCommonButtonAction){

    val busyViewModel = app.newBusyViewModelOnButtonForMenu(app)

    val email = MenuCommonEditTextViewModel.create(app, R.string.email_hint).apply {
        // The pattern matches the sign-in screen's: the part after the last @ needs at least two
        // characters and must not end with a dot.
        withValidityPattern("^(.+)@([^@]+[^.])$")
        withInputType(MenuCommonEditTextViewModel.MenuInputType.Email)
    }
    val password = MenuCommonEditTextViewModel.create(app, R.string.password_hint).apply {
        withInputType(MenuCommonEditTextViewModel.MenuInputType.Password)
        withKeyboardEnter {onClickSubmit();true}
    }

    init {
        // When there is a last login, its email is always used, and a password is filled in only
        // in debug builds. With no last login, both fields are filled only when the test-login
        // flag is on.
        if (lastTaxinetAccountLogin != null) {
                email.set(lastTaxinetAccountLogin.email)
            if (debug.enabled) {
                password.set("TEST_PASSWORD_PLACEHOLDER")
            }
        } else {
            if (debug.publicProfile.taxinetTestLogin) {
                email.set("test.account@example.com")
                password.set("TEST_PASSWORD_PLACEHOLDER")
            }
        }
    }

    /**
     * Sends any button straight to the handler without validation, unlike onClickSubmit.
     */
    fun onClick(button: MenuAddTaxinetAccountButton)=onClickAction(button)

    fun onClickSubmit() {
        // The email is checked before the password, so with both fields wrong only the email field
        // shakes and takes focus.
        if (email.isValidAndNonEmpty()) {
            if (password.get().isNotEmpty()) {
                onClickAction.invoke(MenuAddTaxinetAccountButton.Submit)
            } else {
                password.shakeAndFocus()
            }
        } else {
            email.shakeAndFocus()
        }
    }

}
