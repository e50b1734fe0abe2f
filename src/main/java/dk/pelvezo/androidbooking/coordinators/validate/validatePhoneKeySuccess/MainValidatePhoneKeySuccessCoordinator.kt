/*
 * Shows the phone-key success screen as a card inside the main screen and then leaves it on its
 * own after a short wait. The constructor's default arguments inflate the card layout once: its
 * inner card becomes cardView, and its root goes to the superclass as the screen root. The
 * controller built in init starts the timer that navigates back and then publishes the validated
 * user.
 */
package dk.pelvezo.androidbooking.coordinators.validate.validatePhoneKeySuccess

import android.view.View

import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.application.injection.MapComponent
import dk.pelvezo.androidbooking.coordinators.main.CustomMainCardScreenCoordinator
import dk.pelvezo.androidbooking.gui.view.main.CardViewInflater
import dk.pelvezo.androidbooking.gui.viewmodel.main.MainCard
import dk.pelvezo.androidbooking.managers.user.model.UserInfo

import io.reactivex.subjects.BehaviorSubject

/**
 * Default arguments are evaluated in order, so screenWithRoot exists before cardView reads its
 * innerCard.
 */
class MainValidatePhoneKeySuccessCoordinator(
  app: MapComponent,
  phoneValidatedSubject: BehaviorSubject<UserInfo>,
  userInfo: UserInfo,
  automaticSmsRead: Boolean,
  private val screenWithRoot: CardViewInflater.ViewWithRoot = app.cardViewInflater.inflateMainWithCardWrapper(R.layout.main_validate_phone_key_success),
  override val cardView: View = screenWithRoot.innerCard
) : CustomMainCardScreenCoordinator(app, MainCard.ValidatePhoneKeySuccess, screenRootView = screenWithRoot.root) {

  init {
    // The controller is not kept; creating it starts its timer, which then calls back into
    // navigateBack.
    MenuValidatePhoneKeySuccessCoordinatorController(app, phoneValidatedSubject, userInfo, automaticSmsRead) {
      navigateBack()
    }
  }
}
