/*
 * Drives a menu screen that shows the stored taxinet account and lets the user delete it.
 * Construction reads the account from the profile manager, builds a view model wired to the click
 * callbacks, and binds it to the screen's layout. On Delete, a confirmation dialog runs the
 * deletion through the busy view model and a guard. On success the screen navigates back, but only
 * while the coordinator is still alive; errors go to the error service.
 */
package dk.pelvezo.androidbooking.coordinators.menu.profileShowTaxinetAccount

import androidx.databinding.DataBindingUtil

import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.appLogService.appLog.LogTag
import dk.pelvezo.androidbooking.application.injection.MapComponent
import dk.pelvezo.androidbooking.application.injection.TAG
import dk.pelvezo.androidbooking.coordinators.main.DefaultCommonMenuScreenCoordinator
import dk.pelvezo.androidbooking.databinding.MenuProfileShowTaxinetAccountBinding
import dk.pelvezo.androidbooking.extensions.whenBlockEnforceAllBranches
import dk.pelvezo.androidbooking.gui.viewmodel.main.MenuScreen
import dk.pelvezo.androidbooking.gui.viewmodel.menu.profileTaxinetAccountShow.MenuShowTaxinetAccountButton
import dk.pelvezo.androidbooking.managers.profile.ProfileManager
import dk.pelvezo.androidbooking.server.ignoreDisposable
import dk.pelvezo.androidbooking.server.withBusyViewModelAndGuard
import dk.pelvezo.androidbooking.util.rxjava.SingleActionGuard

class MenuProfileShowTaxinetAccountCoordinator(
    private val app: MapComponent,
    val profileManager: ProfileManager = app.profileManager
) : DefaultCommonMenuScreenCoordinator(
    app,
    R.layout.menu_profile_show_taxinet_account,
    MenuScreen.MenuProfileShowTaxinet
) {
    /**
     * Construction throws IllegalStateException when no taxinet account is stored, so the screen
     * can only be opened while one exists.
     */
    private val taxinetAccount = profileManager.taxinetAccount
        ?: throw IllegalStateException("Missing taxiAccount")
    val viewModel = app.newMenuProfileShowTaxinetAccountViewModel(
        app, taxinetAccount,
        { onClickCommonButton(it) },
        { onClick(it) }
    )
    /**
     * The same guard instance is passed to both the confirmation dialog and the delete request.
     */
    val deleteGuard = SingleActionGuard()

    /**
     * The !! throws if the menu view cannot be bound with this binding type.
     */
    private val binding = DataBindingUtil.bind<MenuProfileShowTaxinetAccountBinding>(menuView)!!.also {
        it.viewModel = viewModel
    }


    fun onClick(button: MenuShowTaxinetAccountButton) {
        appLog.debug(LogTag.Navigation, "$TAG: Click button: $button")
        when (button) {
            MenuShowTaxinetAccountButton.Delete -> {
                dialogCreator.showDeleteTaxinetAccount(deleteGuard) {
                    profileManager.deleteTaxinetAccount()
                        .withBusyViewModelAndGuard(viewModel.busyViewModel, deleteGuard)
                        .filter { isAlive }
                        .subscribe(
                            { navigateBack() },
                            errorService.errorConsumerWithHandler { !isAlive })
                        .ignoreDisposable()
                }
            }
        }.whenBlockEnforceAllBranches()
    }
}
