/*
 * Shows the same phone-key entry step as a menu screen, reusing
 * ValidatePhoneKeyCoordinatorController for code entry and success detection. Unlike the main-card
 * variant, common menu button clicks go to the inherited onClickCommonButton. On success, the menu
 * back stack is unwound through MenuScreen.ValidatePhone.
 */
package dk.pelvezo.androidbooking.coordinators.validate.validatePhoneKey

import androidx.databinding.DataBindingUtil

import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.application.injection.MapComponent
import dk.pelvezo.androidbooking.coordinators.main.DefaultCommonMenuScreenCoordinator
import dk.pelvezo.androidbooking.databinding.MenuValidatePhoneKeyBinding
import dk.pelvezo.androidbooking.gui.viewmodel.main.MenuScreen
import dk.pelvezo.androidbooking.gui.viewmodel.main.ScreenType
import dk.pelvezo.androidbooking.managers.user.model.UserInfo

import io.reactivex.subjects.BehaviorSubject

class MenuValidatePhoneKeyCoordinator(
    app: MapComponent,
    phoneValidatedSubject: BehaviorSubject<UserInfo>
) : DefaultCommonMenuScreenCoordinator(app, R.layout.menu_validate_phone_key, MenuScreen.ValidatePhoneKey) {

    /**
     * menuView is created by the superclass from R.layout.menu_validate_phone_key, and the !!
     * throws if that layout has no data binding.
     */
    private val binding = DataBindingUtil.bind<MenuValidatePhoneKeyBinding>(menuView)!!

    private val controller = ValidatePhoneKeyCoordinatorController(
        app,
        ScreenType.Menu,
        // The success screen is told whether the phone was auto registered
        { userInfo, manuallyEntered -> backStack.popToIncludingAndPush(MenuScreen.ValidatePhone, app.newMenuValidatePhoneKeySuccessCoordinator(app, phoneValidatedSubject, userInfo, !manuallyEntered)) },
        ::onClickCommonButton,
        binding.content
    )

    init {
        // This runs after binding and controller exist, because Kotlin runs property initializers
        // and init blocks in declaration order.
        binding.viewModel = controller.viewModel
    }

    override fun onPresentOnScreen() {
        super.onPresentOnScreen()
        controller.onPresentOnScreen()
    }

    override fun onDestroy() {
        super.onDestroy()
        controller.onDestroy()
    }

}
