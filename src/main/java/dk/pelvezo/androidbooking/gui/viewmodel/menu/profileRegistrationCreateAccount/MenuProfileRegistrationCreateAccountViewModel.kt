/*
 * Backs the create-account step of profile registration for an email address that is already
 * known. The email is shown in a read-only field, and the user enters a password twice.
 * onClickSubmit is reached by button or by keyboard enter in the repeat field. It validates the
 * two password fields and, on success, sends a Create action carrying the email and password to
 * the caller's onClickAction. Keyboard focus starts in the password field because the email cannot
 * be edited.
 */
package dk.pelvezo.androidbooking.gui.viewmodel.menu.profileRegistrationCreateAccount

import androidx.databinding.ObservableField

import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.application.injection.ViewModelComponent
import dk.pelvezo.androidbooking.configuration.DebugConfig
import dk.pelvezo.androidbooking.gui.viewmodel.menu.common.MenuCommonButton
import dk.pelvezo.androidbooking.gui.viewmodel.menu.common.MenuCommonViewModel
import dk.pelvezo.androidbooking.gui.viewmodel.menu.commonEditText.MenuCommonEditTextViewModel
import dk.pelvezo.androidbooking.gui.viewmodel.menu.profileRegistrationSignIn.MenuProfileRegistrationSignInViewModel

/****************************************************************************
 *
 * MenuProfileRegistrationCreateAccountViewModel
 *
 ****************************************************************************/
class MenuProfileRegistrationCreateAccountViewModel(
  app: ViewModelComponent,
  private val email: String,
  onClickCommonButtonAction: (button: MenuCommonButton) -> Unit,
  private val onClickAction: (button: MenuProfileCreateAccountButton) -> Unit,
  debug: DebugConfig = app.debugConfig
) : MenuCommonViewModel(app = app, onClickCommonButtonAction = onClickCommonButtonAction) {
  val busyViewModel = app.newBusyViewModelOnButtonForMenu(app = app)
  val emailField = MenuCommonEditTextViewModel.create(
    app = app,
    hintId = R.string.email_hint,
    defaultValue = email
  ).apply {
    withInputType(MenuCommonEditTextViewModel.MenuInputType.Email)
    withValidityPattern("^(.+)@([^@]+[^.])$")
    // Read-only, so the field keeps showing the constructor's email, which is what Create later
    // sends.
    withEditable(false)
  }
  val passwordField = MenuCommonEditTextViewModel.create(app = app, hintId = R.string.password_hint).apply {
    withInputType(MenuCommonEditTextViewModel.MenuInputType.Password)
  }
  val password2Field = MenuCommonEditTextViewModel.create(app = app, hintId = R.string.MenuChangePassword_hintRepeatPassword).apply {
    withInputType(MenuCommonEditTextViewModel.MenuInputType.Password)
    withKeyboardEnter {
      onClickSubmit()
      true
    }
  }
  /**
   * Reads and writes go through passwordField by delegation, so password always holds the field's
   * current text.
   */
  var password by passwordField
  var password2 by password2Field
  /**
   * Observable so a bound view can follow it; this class only ever sets it to Next.
   */
  val buttonType = ObservableField(MenuProfileRegistrationSignInViewModel.ButtonType.Next)

  init {
    debug.publicProfile.useProfileTestLogin
    // Focus goes straight to the first editable field, since the email above it cannot be changed.
    passwordField.requestKeyboardFocus()

  }

  fun onClickSubmit() {
    // An empty password is caught first. A mismatched repeat is caught only after that, e.g. "abc"
    // and "abd" shakes and focuses password2Field. Both fields equal and non-empty sends Create.
    when {
      passwordField().isEmpty() -> {
        passwordField.shakeAndFocus()
      }
      password2Field() != passwordField() -> {
        password2Field.shakeAndFocus()
      }
      else -> {
        // The email comes from the constructor, not from emailField, which matches it because that
        // field is not editable.
        onClickAction(MenuProfileCreateAccountButton.Create(email = email, password = password))
      }
    }
  }

}
