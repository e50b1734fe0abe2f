/*
 * Runs the menu screen where a user adds a Taxinet account. It builds a view model seeded with the
 * last Taxinet login, binds it to the menu layout and handles its buttons. Submit sends the
 * entered email and password to ProfileManager and navigates back on success, while errors go to
 * the shared error consumer. The login subscription is kept so onDestroy can dispose it.
 */
package dk.pelvezo.androidbooking.coordinators.menu.profileAddTaxinetAccount

import androidx.databinding.DataBindingUtil

import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.appLogService.appLog.LogTag
import dk.pelvezo.androidbooking.application.injection.MapComponent
import dk.pelvezo.androidbooking.application.injection.getTAG
import dk.pelvezo.androidbooking.coordinators.main.DefaultCommonMenuScreenCoordinator
import dk.pelvezo.androidbooking.databinding.MenuProfileAddTaxinetAccountBinding
import dk.pelvezo.androidbooking.extensions.whenBlockEnforceAllBranches
import dk.pelvezo.androidbooking.gui.viewmodel.main.MenuScreen
import dk.pelvezo.androidbooking.gui.viewmodel.menu.profileTaxinetAccountAdd.MenuAddTaxinetAccountButton
import dk.pelvezo.androidbooking.managers.profile.ProfileManager
import dk.pelvezo.androidbooking.server.withBusyViewModel
import dk.pelvezo.androidbooking.util.rxjava.AutoDisposer

class MenuProfileAddTaxinetAccountCoordinator(
    private val app: MapComponent,
    private val profileManager: ProfileManager = app.profileManager
) : DefaultCommonMenuScreenCoordinator(app, R.layout.menu_profile_add_taxinet_account, MenuScreen.MenuProfileAddTaxinet) {

    /**
     * Common menu buttons are routed to the base class handler and this screen's own buttons to
     * onClick.
     */
    private val viewModel = app.newMenuProfileAddTaxinetAccountViewModel(
        app,
        profileManager.lastTaxinetAccountLogin,
        this::onClickCommonButton,
        this::onClick
    )
    /**
     * This must stay below the viewModel field because initializers run top to bottom. The
     * non-null assertion fails construction if the layout has no data binding.
     */
    private val binding = DataBindingUtil.bind<MenuProfileAddTaxinetAccountBinding>(menuView)!!.apply {
        viewModel = this@MenuProfileAddTaxinetAccountCoordinator.viewModel
    }
    var autoDisposer = AutoDisposer(app, "TaxinetLogin")

    init {
        // Only tall enough screens keep the window resized above the keyboard
        if (displayMetrics.getScreenHeightDpByMax() >= 600) withWindowResizeAboveKeyboard()
    }

    fun onClick(button: MenuAddTaxinetAccountButton) {
        appLog.debug(LogTag.Navigation, "${this.getTAG()}: Click button: $button")
        // Used as an expression through whenBlockEnforceAllBranches, this makes the compiler
        // reject any new button value that has no branch.
        when (button) {
            MenuAddTaxinetAccountButton.CreateTaxinetAccount -> activityHelper.gotoExternalUrl("https://www.booking-portal.example/Sv/Skapa-konto")
            MenuAddTaxinetAccountButton.Submit -> {
                // Storing the subscription in autoDisposer lets onDestroy dispose it if the screen
                // closes mid-login.
                autoDisposer.current = profileManager.loginTaxinetAccount(viewModel.email.get(), viewModel.password.get())
                    .withBusyViewModel(viewModel.busyViewModel)
                    .subscribe({ navigateBack() }, errorService.errorConsumer())
            }
        }.whenBlockEnforceAllBranches()
    }

    override fun onDestroy() {
        super.onDestroy()
        autoDisposer.dispose()
    }
}
