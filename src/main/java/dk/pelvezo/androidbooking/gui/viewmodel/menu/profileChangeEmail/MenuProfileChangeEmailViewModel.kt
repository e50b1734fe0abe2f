/*
 * Backs a menu screen for changing the profile's email address. It has an email field, prefilled
 * from the given profile and checked against an address pattern, and a password field. Both the
 * submit button and keyboard enter on the password field go through onClickSubmit, which reports
 * Submit to the caller's onClickAction. The shared menu buttons are routed to the base class
 * callback.
 */
package dk.pelvezo.androidbooking.gui.viewmodel.menu.profileChangeEmail

import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.application.injection.ViewModelComponent
import dk.pelvezo.androidbooking.gui.viewmodel.menu.common.MenuCommonButton
import dk.pelvezo.androidbooking.gui.viewmodel.menu.common.MenuCommonViewModel
import dk.pelvezo.androidbooking.gui.viewmodel.menu.common.MenuSubmitButton
import dk.pelvezo.androidbooking.gui.viewmodel.menu.commonEditText.MenuCommonEditTextViewModel
import dk.pelvezo.androidbooking.managers.profile.model.Profile

/****************************************************************************
 *
 * MenuProfileChangeEmailViewModel
 *
 ****************************************************************************/
class MenuProfileChangeEmailViewModel(
  val app: ViewModelComponent,
  profile: Profile,
  onClickCommonButtonAction: (button: MenuCommonButton) -> Unit,
  private val onClickAction: (button: MenuSubmitButton) -> Unit
) : MenuCommonViewModel(app = app, onClickCommonButtonAction = onClickCommonButtonAction) {

  val busyViewModel = app.newBusyViewModelOnButtonForMenu(app = app)
  val email = MenuCommonEditTextViewModel.create(app = app, hintId = R.string.email_hint).apply {
    withValidityPattern("^(.+)@([^@]+[^.])$")
    withInputType(MenuCommonEditTextViewModel.MenuInputType.Email)
  }
  val password = MenuCommonEditTextViewModel.create(app = app, hintId = R.string.password_hint).apply {
    withInputType(MenuCommonEditTextViewModel.MenuInputType.Password)
    // Enter on the keyboard runs the same check as the submit button, so the two paths always
    // behave alike.
    withKeyboardEnter {
      onClickSubmit()
      true
    }
  }

  init {
    // Starts the field with the address the profile currently holds.
    email(profile.email)
  }

  fun onClickSubmit() {
    // Only a non-empty password is required here: with an empty one the field shakes and the
    // callback is not called.
    if ( password().isNotEmpty() ) onClickAction(MenuSubmitButton.Submit) else password.shake()
  }

}
