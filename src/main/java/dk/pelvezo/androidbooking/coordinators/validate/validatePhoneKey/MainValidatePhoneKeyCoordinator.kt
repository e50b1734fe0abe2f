/*
 * Shows the phone-key entry step as a card on the main screen. It inflates and binds the card
 * layout, then hands code entry, keyboard handling and success detection to a
 * ValidatePhoneKeyCoordinatorController, forwarding lifecycle calls to it after the superclass
 * runs. On success, the back stack is unwound through MainCard.ValidatePhone and the success card
 * is pushed.
 */
package dk.pelvezo.androidbooking.coordinators.validate.validatePhoneKey

import android.view.View

import androidx.databinding.DataBindingUtil

import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.application.injection.MapComponent
import dk.pelvezo.androidbooking.coordinators.main.CustomMainCardScreenCoordinator
import dk.pelvezo.androidbooking.databinding.MainValidatePhoneKeyBinding
import dk.pelvezo.androidbooking.gui.view.main.CardViewInflater
import dk.pelvezo.androidbooking.gui.viewmodel.main.MainCard
import dk.pelvezo.androidbooking.gui.viewmodel.main.ScreenType
import dk.pelvezo.androidbooking.managers.user.model.UserInfo

import io.reactivex.subjects.BehaviorSubject

class MainValidatePhoneKeyCoordinator(
    private val app: MapComponent,
    private val phoneValidatedSubject: BehaviorSubject<UserInfo>,
    private val screenWithRoot: CardViewInflater.ViewWithRoot = app.cardViewInflater.inflateMainWithCardWrapper(R.layout.main_validate_phone_key),
    override val cardView: View = screenWithRoot.innerCard
) : CustomMainCardScreenCoordinator(app, MainCard.ValidatePhoneKey, screenRootView = screenWithRoot.root) {

    /**
     * The !! makes construction throw if cardView is not the root of a data-binding layout.
     */
    private val binding = DataBindingUtil.bind<MainValidatePhoneKeyBinding>(cardView)!!
    /**
     * Common menu button clicks are ignored on the main card, so an empty handler is passed.
     */
    private val controller = ValidatePhoneKeyCoordinatorController(
        app,
        ScreenType.Main,
        { userInfo, manuallyEntered ->
            // The success screen is told whether the phone was auto registered
            backStack.popToIncludingAndPush(
                MainCard.ValidatePhone,
                app.newMainValidatePhoneKeySuccessCoordinator(app, phoneValidatedSubject, userInfo, !manuallyEntered))
        },
        {},
        binding.content
    )

    init {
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
