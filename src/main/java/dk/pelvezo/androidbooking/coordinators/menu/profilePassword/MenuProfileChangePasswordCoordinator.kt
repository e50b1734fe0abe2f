/*
 * Runs the screen where the logged-in profile changes its password. It binds the layout to a view
 * model whose submit button calls onClick. onClick sends the old and new password to the profile
 * manager, shows the busy state while the request runs, and on success goes back and shows a
 * toast. A password passed in after a reset fills the old-password field at start. A timer started
 * when the screen is left clears that field if the screen comes back after the timer's time has
 * passed.
 */
package dk.pelvezo.androidbooking.coordinators.menu.profilePassword

import androidx.databinding.DataBindingUtil

import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.appLogService.appLog.LogTag
import dk.pelvezo.androidbooking.application.injection.MapComponent
import dk.pelvezo.androidbooking.application.injection.getTAG
import dk.pelvezo.androidbooking.coordinators.main.DefaultCommonMenuScreenCoordinator
import dk.pelvezo.androidbooking.databinding.MenuProfileChangePasswordBinding
import dk.pelvezo.androidbooking.extensions.whenBlockEnforceAllBranches
import dk.pelvezo.androidbooking.gui.viewmodel.main.MenuScreen
import dk.pelvezo.androidbooking.gui.viewmodel.menu.common.MenuSubmitButton
import dk.pelvezo.androidbooking.gui.viewmodel.menu.profileChangePassword.MenuProfileChangePasswordViewModel
import dk.pelvezo.androidbooking.managers.profile.ProfileManager
import dk.pelvezo.androidbooking.server.withBusyViewModel
import dk.pelvezo.androidbooking.util.ToastManager
import dk.pelvezo.util.Timer

class MenuProfileChangePasswordCoordinator(
    private val app: MapComponent,
    private val oldPasswordAfterReset: String?,
    private val profileManager: ProfileManager = app.profileManager,
    private val toastManager: ToastManager = app.toastManager
) : DefaultCommonMenuScreenCoordinator(
    app,
    R.layout.menu_profile_change_password,
    MenuScreen.MenuProfileChangePassword
) {

    /** The profile logged in change password */
    private val viewModel: MenuProfileChangePasswordViewModel = app.newMenuProfileChangePasswordViewModel(
        app, this::onClickCommonButton, this::onClick)

    /** The layout */
    private val binding: MenuProfileChangePasswordBinding = DataBindingUtil.bind<MenuProfileChangePasswordBinding>(menuView)!!.also {
        // The layout's bindings read their fields from this view model. The !! throws at
        // construction if menuView is not a data-binding layout.
        it.viewModel = viewModel
    }

    /** Automatically clear the old password field when the screen has been left for too long */
    private val leaveScreenTimer = Timer(120_000L)

    init {
        // A null leaves the old-password field as the view model set it. A non-null value saves
        // the user retyping the password from the reset.
        oldPasswordAfterReset?.let { viewModel.oldPassword.set(it) }
        // Only resize above the keyboard on tall screens
        if (displayMetrics.getScreenHeightDpByMax() >= 600) {
            withWindowResizeAboveKeyboard()
        }
    }

    fun onClick(button: MenuSubmitButton) {
        appLog.debug(LogTag.Navigation, "${getTAG()}: Click button: $button")
        when (button) {
            // Both fields are read at tap time, so they are the current entries. Failures go to
            // the shared error consumer and the screen stays open.
            MenuSubmitButton.Submit -> profileManager.updatePassword(
                viewModel.oldPassword.get(),
                viewModel.newPassword.get()
            ).withBusyViewModel(viewModel.busyViewModel)
                .subscribe({
                    // On success the screen goes back first, and the toast is then shown over the
                    // screen below.
                    navigateBack()
                    toastManager.toastLong(R.string.MenuChangePassword_successToast)
                }, errorService.errorConsumer())
        }.whenBlockEnforceAllBranches()
    }

    override fun onPresentOnScreen() {
        super.onPresentOnScreen()
        // The field is cleared only if the screen was left and the timer's time has since passed.
        // A quick return keeps the typed old password.
        if (leaveScreenTimer.isRunningAndTimePassed()) viewModel.oldPassword.set("") // Clear old password
    }

    override fun onLeaveScreen() {
        super.onLeaveScreen()
        // The timer restarts on every exit, so only the latest departure counts.
        leaveScreenTimer.startTimer() // Screen EXIT for 2 min.
    }

}
