/*
 * Backs a menu screen for changing the password, with fields for the old password, the new one and
 * a repeat of the new one. Submitting, by button or by keyboard enter in the repeat field, runs
 * onClickSubmit. It checks the fields in a fixed order and either shakes the first bad field or
 * hands Submit to the caller's onClickAction. The entered values are not passed along, so the
 * receiver must read them from this view model's fields.
 */
package dk.pelvezo.androidbooking.gui.viewmodel.menu.profileChangePassword

import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.application.injection.ViewModelComponent
import dk.pelvezo.androidbooking.gui.viewmodel.menu.common.MenuCommonButton
import dk.pelvezo.androidbooking.gui.viewmodel.menu.common.MenuCommonViewModel
import dk.pelvezo.androidbooking.gui.viewmodel.menu.common.MenuSubmitButton
import dk.pelvezo.androidbooking.gui.viewmodel.menu.commonEditText.MenuCommonEditTextViewModel

/****************************************************************************
 *
 * MenuProfileChangePasswordViewModel
 *
 ****************************************************************************/
class MenuProfileChangePasswordViewModel(
  val app: ViewModelComponent,
  onClickCommonButtonAction: (button: MenuCommonButton) -> Unit,
  private val onClickAction: (button: MenuSubmitButton) -> Unit
) : MenuCommonViewModel(app = app, onClickCommonButtonAction = onClickCommonButtonAction) {

  val busyViewModel = app.newBusyViewModelOnButtonForMenu(app = app)
  val oldPassword = MenuCommonEditTextViewModel.create(app = app, hintId = R.string.MenuChangePassword_hintOldPassword).apply {
    withInputType(MenuCommonEditTextViewModel.MenuInputType.Password)
  }
  val newPassword = MenuCommonEditTextViewModel.create(app = app, hintId = R.string.new_password_hint).apply {
    withInputType(MenuCommonEditTextViewModel.MenuInputType.Password)
  }
  val newPassword2 = MenuCommonEditTextViewModel.create(app = app, hintId = R.string.MenuChangePassword_hintRepeatPassword).apply {
    withInputType(MenuCommonEditTextViewModel.MenuInputType.Password)
    // Enter in the last field submits, running the same validation as the button.
    withKeyboardEnter {
      onClickSubmit()
      true
    }
  }

  fun onClickSubmit() {
    // Checks run top to bottom and only the first failing field shakes. For example, old "a", new
    // "" and repeat "" shakes newPassword. New "abc" with repeat "abd" shakes newPassword2.
    when {
      oldPassword().isEmpty() -> oldPassword.shake()
      newPassword().isEmpty() -> newPassword.shake()
      // A differing repeat is only reachable once both earlier fields are non-empty, so an empty
      // new password is always reported on newPassword itself.
      newPassword2() != newPassword() -> newPassword2.shake()
      else -> onClickAction(MenuSubmitButton.Submit)
    }
  }

}
