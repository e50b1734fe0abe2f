/*
 * Runs the profile sign-in and registration menu screen. It builds a view model whose button
 * callbacks call back into onClick, binds that view model to the menu layout, and turns each
 * button into a profile manager Rx call. Every call is wrapped with a busy view model and the same
 * SingleActionGuard. A successful password reset sets a flag that changes where a later successful
 * sign-in navigates. The availability-check subscription lives in an AutoDisposer, which onDestroy
 * disposes.
 */
package dk.pelvezo.androidbooking.coordinators.menu.profileRegistrationSignIn

import android.app.Activity
import androidx.databinding.DataBindingUtil
import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.appLogService.appLog.LogTag
import dk.pelvezo.androidbooking.application.injection.MapComponent
import dk.pelvezo.androidbooking.application.injection.getTAG
import dk.pelvezo.androidbooking.coordinators.main.DefaultCommonMenuScreenCoordinator
import dk.pelvezo.androidbooking.databinding.MenuProfileRegistrationBinding
import dk.pelvezo.androidbooking.extensions.whenBlockEnforceAllBranches
import dk.pelvezo.androidbooking.gui.viewmodel.main.MenuScreen
import dk.pelvezo.androidbooking.gui.viewmodel.menu.profileRegistrationSignIn.MenuProfileRegistrationSignInViewModel
import dk.pelvezo.androidbooking.gui.viewmodel.menu.profileRegistrationSignIn.MenuProfileSignInButton
import dk.pelvezo.androidbooking.managers.profile.ProfileManager
import dk.pelvezo.androidbooking.managers.user.UserManager
import dk.pelvezo.androidbooking.server.withBusyViewModelAndGuard
import dk.pelvezo.androidbooking.util.rxjava.AutoDisposer
import dk.pelvezo.androidbooking.util.rxjava.SingleActionGuard

/**
 * Every dependency defaults to the one held by app, so callers only need to pass app unless they
 * want to swap one out.
 */
class MenuProfileRegistrationSignInCoordinator(app: MapComponent,
                                               activity: Activity = app.activity,
                                               profileManager: ProfileManager = app.profileManager,
                                               userManager: UserManager = app.userManager)
    : DefaultCommonMenuScreenCoordinator(
        app = app,
        layoutId = R.layout.menu_profile_registration,
        screenKey = MenuScreen.MenuProfileRegistrationSignIn) {

    private val profileManager: ProfileManager
    private val activity: Activity
    private val autoDisposerCheckAvailable: AutoDisposer
    private val guard = SingleActionGuard()
    val binding: MenuProfileRegistrationBinding
    private val viewModel: MenuProfileRegistrationSignInViewModel
    /**
     * Set only in the reset-password success path. The sign-in success path reads it to choose
     * between opening the change-password screen and going back. Nothing in this class clears it.
     */
    private var hasResetPassword = false
    private val app: MapComponent

    init {
        this.app = app
        this.activity = activity
        this.profileManager = profileManager

        // The last login email pre-fills the form. Both callbacks are method references into this
        // coordinator.
        this.viewModel = app.newMenuProfileRegistrationSignInViewModel(
        app = app,
        email = userManager.getLastUserLoginEmail(),
        onClickCommonButtonAction = ::onClickCommonButton,
        onClickAction = ::onClick)

        this.autoDisposerCheckAvailable = AutoDisposer(app, "profileCheckUserAvailable")

        // The !! throws if menuView yields no binding for this layout.
        this.binding = DataBindingUtil.bind<MenuProfileRegistrationBinding>(menuView)!!.also { it.viewModel = viewModel }

        // Only screens at least 600 dp tall resize above the keyboard; for example, a 599 dp
        // screen keeps the default window behaviour.
        if (displayMetrics.getScreenHeightDpByMax() >= 600)
            withWindowResizeAboveKeyboard()
    }


    private fun onClick(action: MenuProfileSignInButton) {
        appLog.debug(LogTag.Navigation, getTAG(this) + ": Click button: " + action)

        when (action) {
            is MenuProfileSignInButton.NextCheckIsEmailAvailable -> {
                // Assigning to current keeps the subscription under the auto disposer, so
                // onDestroy can dispose a check that is still running.
                autoDisposerCheckAvailable.current = (

                      profileManager.checkUserAvailable(action.email)
                        .withBusyViewModelAndGuard(viewModel.busyViewModel, guard)
                        .subscribe(
                                { viewModel.onCheckAvailableResult(action.email, it) },
                                errorService.errorConsumer()))
            }

            is MenuProfileSignInButton.GoToCreate -> {
                  app.newMenuProfileRegistrationCreateAccountCoordinator(app, action.email)
                      .navigateToWithPush()

            }

            is MenuProfileSignInButton.SignIn -> {
                // Sign-in is wrapped in executeGuardedRun as well as passing the guard to the
                // stream, unlike the availability check.
                guard.executeGuardedRun {
                      profileManager.signIn(action.email, action.password)
                          .withBusyViewModelAndGuard(viewModel.busyViewModel, guard)
                          .subscribe(
                                  {
                                      // After a reset, the password just typed is handed to the
                                      // change-password screen through goBackAndPush. Without a
                                      // reset, this screen is simply left.
                                      if (hasResetPassword)
                                          backStack.goBackAndPush(
                                                  app.newMenuProfileChangePasswordCoordinator(
                                                          app, action.password))
                                      else
                                          navigateBack()
                                  },


                                  errorService.errorConsumerWithHandler {
                                      // The handler returns the login state. If the user counts as
                                      // logged in despite the error, it shows a sync-failure
                                      // dialog and returns true to the error service.
                                      var isLoggedIn = profileManager.isLoggedIn()

                                      if (isLoggedIn)
                                          dialogCreator.showPublicProfileSyncFailedOnLogin(app.androidBookingServicesLegacy)

                                      isLoggedIn
                                  }
                          )

                }
            }

            is MenuProfileSignInButton.ResetPassword -> {

                  // The reset request runs inside the callback given to the dialog, which also
                  // receives the guard.
                  dialogCreator.showPublicProfileResetPassword(guard) {

                    profileManager.resetPassword(action.email)
                        .withBusyViewModelAndGuard(viewModel.busyResetPasswordViewModel, guard)
                        .subscribe({
                            hasResetPassword = true
                            viewModel.onResetPasswordSuccess()

                            dialogCreator.showNavigateToEmail {
                                activityHelper.openEmailApp()
                            }
                        },
                        errorService.errorConsumer())
                }
            }
        }.whenBlockEnforceAllBranches()
    }


    /**
     * The base class is destroyed first, and then any pending availability check is disposed.
     */
    override fun onDestroy() {
        super.onDestroy()
        autoDisposerCheckAvailable.dispose()
    }

}
