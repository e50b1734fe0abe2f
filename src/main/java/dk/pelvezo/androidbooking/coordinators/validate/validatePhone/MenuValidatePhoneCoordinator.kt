/*
 * Shows the phone-validation step as a menu screen, delegating its behaviour to a
 * ValidatePhoneCoordinatorController set up for ScreenType.Menu and binding the menu view to that
 * controller's view model.
 */
package dk.pelvezo.androidbooking.coordinators.validate.validatePhone

import androidx.databinding.DataBindingUtil

import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.application.injection.MapComponent
import dk.pelvezo.androidbooking.coordinators.main.DefaultCommonMenuScreenCoordinator
import dk.pelvezo.androidbooking.databinding.MenuValidatePhoneBinding
import dk.pelvezo.androidbooking.gui.viewmodel.main.MenuScreen
import dk.pelvezo.androidbooking.gui.viewmodel.main.ScreenType
import dk.pelvezo.androidbooking.managers.user.model.UserInfo

import io.reactivex.subjects.BehaviorSubject

/**
 * If the caller passes no subject, a fresh one is created, so only this screen and the key screen
 * it opens share it.
 */
class MenuValidatePhoneCoordinator(private val app: MapComponent,
                                   phoneValidatedSubject: BehaviorSubject<UserInfo> = BehaviorSubject.create())
    : DefaultCommonMenuScreenCoordinator(app, R.layout.menu_validate_phone, MenuScreen.ValidatePhone) {

    private val binding: MenuValidatePhoneBinding = DataBindingUtil.bind(menuView)!!
    /**
     * Unlike the main variant, the common menu button is forwarded to the superclass handler.
     */
    private val controller: ValidatePhoneCoordinatorController = ValidatePhoneCoordinatorController(app, ScreenType.Menu,
        phoneValidatedSubject,
        openValidateKeyScreen = { app.newMenuValidatePhoneKeyCoordinator(app, phoneValidatedSubject).navigateToWithPush() },
        onNavigateBack = { navigateBack() },
        onClickMenuCommonButton = ::onClickCommonButton,
        bindingContent = binding.content)

    init {
        binding.viewModel = controller.viewModel
    }

    override fun onDestroy() {
        super.onDestroy()
        controller.onDestroy()
    }

    /**
     * Back goes to the controller first and falls through to super when the controller does not
     * handle it.
     */
    override fun onBackPressed() = controller.onBackPressed() || super.onBackPressed()
}
