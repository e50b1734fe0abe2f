/*
 * Runs the menu screen for changing the profile email. The current profile seeds a view model that
 * is bound to the layout. Submit sends the new email and the password to
 * ProfileManager.updateProfileEmail, then navigates back on success or passes failures to the
 * shared error consumer. The window always resizes above the keyboard.
 */
package dk.pelvezo.androidbooking.coordinators.menu.profileEmail

import androidx.databinding.DataBindingUtil

import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.appLogService.appLog.LogTag
import dk.pelvezo.androidbooking.application.injection.MapComponent
import dk.pelvezo.androidbooking.application.injection.getTAG
import dk.pelvezo.androidbooking.coordinators.main.DefaultCommonMenuScreenCoordinator
import dk.pelvezo.androidbooking.databinding.MenuProfileChangeEmailBinding
import dk.pelvezo.androidbooking.extensions.whenBlockEnforceAllBranches
import dk.pelvezo.androidbooking.gui.viewmodel.main.MenuScreen
import dk.pelvezo.androidbooking.gui.viewmodel.menu.common.MenuSubmitButton
import dk.pelvezo.androidbooking.managers.profile.ProfileManager
import dk.pelvezo.androidbooking.server.withBusyViewModel

class MenuProfileChangeEmailCoordinator(
    private val app: MapComponent,
    private val profileManager: ProfileManager = app.profileManager
): DefaultCommonMenuScreenCoordinator(app, R.layout.menu_profile_change_email, MenuScreen.MenuProfileChangeEmail) {

    /**
     * Construction throws IllegalStateException unless ProfileManager already holds a profile, so
     * this screen may only be opened after one is loaded.
     */
    val profile = profileManager.profile ?: throw IllegalStateException("Missing profile")
    private val viewModel = app.newMenuProfileChangeEmailViewModel(app, profile, this::onClickCommonButton, this::onClick)
    private val binding = DataBindingUtil.bind<MenuProfileChangeEmailBinding>(menuView)!!
        .apply { viewModel = this@MenuProfileChangeEmailCoordinator.viewModel }

    init {
        withWindowResizeAboveKeyboard()
    }

    fun onClick(button: MenuSubmitButton) {
        appLog.debug(LogTag.Navigation, "${this.getTAG()}: Click button: $button")
        // Even with a single Submit branch, whenBlockEnforceAllBranches makes the compiler demand
        // a branch for any new MenuSubmitButton value.
        when (button) {
            MenuSubmitButton.Submit -> profileManager.updateProfileEmail(viewModel.email.get(), viewModel.password.get())
                .withBusyViewModel(viewModel.busyViewModel)
                .subscribe({ navigateBack() }, errorService.errorConsumer())
        }.whenBlockEnforceAllBranches()
    }
}
