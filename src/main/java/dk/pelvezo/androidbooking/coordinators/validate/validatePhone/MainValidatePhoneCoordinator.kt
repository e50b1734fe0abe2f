/*
 * Shows the phone-validation step as a card on the main screen and hands its behaviour to a
 * ValidatePhoneCoordinatorController set up for ScreenType.Main. This coordinator chains its
 * destroy and back-press handling onto the controller.
 */
package dk.pelvezo.androidbooking.coordinators.validate.validatePhone

import android.view.View

import androidx.databinding.DataBindingUtil

import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.application.injection.MapComponent
import dk.pelvezo.androidbooking.coordinators.main.CustomMainCardScreenCoordinator
import dk.pelvezo.androidbooking.databinding.MainValidatePhoneBinding
import dk.pelvezo.androidbooking.gui.view.main.CardViewInflater
import dk.pelvezo.androidbooking.gui.viewmodel.main.MainCard
import dk.pelvezo.androidbooking.gui.viewmodel.main.ScreenType
import dk.pelvezo.androidbooking.managers.user.model.UserInfo

import io.reactivex.subjects.BehaviorSubject

/**
 * Default arguments are evaluated left to right, so cardView can default to the inner card of the
 * wrapper inflated just before it. The wrapper's root goes to the superclass.
 */
class MainValidatePhoneCoordinator(private val app: MapComponent,
                                   private val phoneValidatedSubject: BehaviorSubject<UserInfo>,
                                   private val screenWithRoot: CardViewInflater.ViewWithRoot = app.cardViewInflater.inflateMainWithCardWrapper(R.layout.main_validate_phone),
                                   override val cardView: View = screenWithRoot.innerCard)
    : CustomMainCardScreenCoordinator(app, MainCard.ValidatePhone, screenRootView = screenWithRoot.root) {

    /**
     * The !! throws if the card view has no data binding layout.
     */
    private val binding: MainValidatePhoneBinding = DataBindingUtil.bind(cardView)!!
    /**
     * The same subject goes to the pushed key screen, so both screens share it; the menu button
     * does nothing here.
     */
    private val controller: ValidatePhoneCoordinatorController = ValidatePhoneCoordinatorController(app, ScreenType.Main,
        phoneValidatedSubject,
        openValidateKeyScreen = { app.newMainValidatePhoneKeyCoordinator(app, phoneValidatedSubject).navigateToWithPush() },
        onNavigateBack = { navigateBack() },
        onClickMenuCommonButton = {},
        bindingContent = binding.content)

    init {
        binding.viewModel = controller.viewModel
    }

    override fun onDestroy() {
        super.onDestroy()
        controller.onDestroy()
    }

    /**
     * The controller handles back first, and super only runs when it returns false.
     */
    override fun onBackPressed() = controller.onBackPressed() || super.onBackPressed()
}
