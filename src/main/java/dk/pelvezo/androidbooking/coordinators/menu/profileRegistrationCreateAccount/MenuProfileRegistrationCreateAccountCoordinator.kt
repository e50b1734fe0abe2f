/*
 * Runs the account-creation screen. It binds a layout to a view model seeded with the given email.
 * The Create button sends the button's email and password, plus the current user's name if any, to
 * the profile manager. A SingleActionGuard wraps the request to block a repeated run, and an
 * AutoDisposer holds its subscription. On success it returns to the top menu if the coordinator is
 * still alive. On error, a handler checks whether login happened anyway and then shows a
 * sync-failed dialog.
 */
package dk.pelvezo.androidbooking.coordinators.menu.profileRegistrationCreateAccount

import androidx.databinding.DataBindingUtil

import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.appLogService.appLog.LogTag
import dk.pelvezo.androidbooking.application.injection.MapComponent
import dk.pelvezo.androidbooking.application.injection.getTAG
import dk.pelvezo.androidbooking.coordinators.main.DefaultCommonMenuScreenCoordinator
import dk.pelvezo.androidbooking.databinding.MenuProfileRegistrationCreateAccountBinding
import dk.pelvezo.androidbooking.extensions.whenBlockEnforceAllBranches
import dk.pelvezo.androidbooking.gui.viewmodel.main.MenuScreen
import dk.pelvezo.androidbooking.gui.viewmodel.menu.profileRegistrationCreateAccount.MenuProfileCreateAccountButton
import dk.pelvezo.androidbooking.gui.viewmodel.menu.profileRegistrationCreateAccount.MenuProfileRegistrationCreateAccountViewModel
import dk.pelvezo.androidbooking.managers.profile.ProfileManager
import dk.pelvezo.androidbooking.managers.user.UserManager
import dk.pelvezo.androidbooking.server.withBusyViewModelAndGuard
import dk.pelvezo.androidbooking.util.rxjava.AutoDisposer
import dk.pelvezo.androidbooking.util.rxjava.SingleActionGuard

class MenuProfileRegistrationCreateAccountCoordinator(
    private val app: MapComponent,
    email: String,
    private val profileManager: ProfileManager = app.profileManager,
    private val userManager: UserManager = app.userManager
) : DefaultCommonMenuScreenCoordinator(
    app,
    R.layout.menu_profile_registration_create_account,
    MenuScreen.MenuProfileRegistrationCreateAccount
) {

    /** The create account view model */
    private val viewModel: MenuProfileRegistrationCreateAccountViewModel = app.newMenuProfileRegistrationCreateAccountViewModel(
        app, email, this::onClickCommonButton, this::onClick)

    /**
     * Holds the running create request's subscription through its current property, under the
     * given tag.
     */
    private val autoDisposer = AutoDisposer(app, "profileCreate")

    /**
     * The same guard both wraps the click and is passed to withBusyViewModelAndGuard, which ties
     * the guarded run to the request.
     */
    private val guard = SingleActionGuard()

    /** The layout */
    val binding: MenuProfileRegistrationCreateAccountBinding = DataBindingUtil.bind<MenuProfileRegistrationCreateAccountBinding>(menuView)!!.also {
        it.viewModel = viewModel
    }



    init {
        // Only resize above the keyboard on tall screens
        if (displayMetrics.getScreenHeightDpByMax() >= 600) {
            // For example, a screen 640 dp tall resizes its window above the keyboard, while a 480
            // dp screen does not.
            withWindowResizeAboveKeyboard()
        }
    }

    private fun onClick(button: MenuProfileCreateAccountButton) {
        // The button carries the password, so only its type is logged
        appLog.debug(LogTag.Navigation, "${getTAG()}: Click button: ${button.javaClass.simpleName}")
        when (button) {
            is MenuProfileCreateAccountButton.Create -> guard.executeGuardedRun {
                // The user's name is optional: with no userInfo, null is sent.
                autoDisposer.current = profileManager.createAccount(
                    button.email,
                    button.password,
                    userManager.userInfo?.name
                ).withBusyViewModelAndGuard(viewModel.busyViewModel, guard)
                 .subscribe({
                     // The reply can arrive after this coordinator has been torn down. Navigation
                     // happens only while it is alive.
                     if (isAlive) {
                         backStack.goBackTo(MenuScreen.Top)
                     }

                 }, errorService.errorConsumerWithHandler {
                     // If already logged in, the account exists, so only the public profile sync
                     // failed.
                     val loggedIn = profileManager.isLoggedIn()
                     if (loggedIn) {
                         // Account created and logged in, but the public profile sync failed
                         dialogCreator.showPublicProfileSyncFailedOnLogin(app.androidBookingServicesLegacy)
                     }
                     // The handler's result is true only in the logged-in case. Otherwise it is
                     // false.
                     loggedIn
                 })
            }
        }.whenBlockEnforceAllBranches()
    }

}
