/*
 * Menu-screen form of the phone-key success screen. The superclass inflates the layout into
 * menuView, which is bound here to a view model whose common-button clicks go to
 * onClickCommonButton. Creating the controller in init starts the same delayed return and user
 * publication as the card form.
 */
package dk.pelvezo.androidbooking.coordinators.validate.validatePhoneKeySuccess

import androidx.databinding.DataBindingUtil

import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.application.injection.MapComponent
import dk.pelvezo.androidbooking.coordinators.main.DefaultCommonMenuScreenCoordinator
import dk.pelvezo.androidbooking.databinding.MenuValidatePhoneKeySuccessBinding
import dk.pelvezo.androidbooking.gui.viewmodel.main.MenuScreen
import dk.pelvezo.androidbooking.managers.user.model.UserInfo

import io.reactivex.subjects.BehaviorSubject

class MenuValidatePhoneKeySuccessCoordinator(
  app: MapComponent,
  phoneValidatedSubject: BehaviorSubject<UserInfo>,
  userInfo: UserInfo,
  automaticSmsRead: Boolean
) : DefaultCommonMenuScreenCoordinator(app, R.layout.menu_validate_phone_key_success, MenuScreen.ValidatePhoneKeySuccess) {

  val viewModel = app.newMenuValidatePhoneKeySuccessViewModel(app){
    onClickCommonButton(it)
  }
  /**
   * Keep this below viewModel, since property initializers run top to bottom and the binding reads
   * it. bind returns null when the view is not a data-binding layout, and the !! then throws.
   */
  private val binding: MenuValidatePhoneKeySuccessBinding = DataBindingUtil.bind<MenuValidatePhoneKeySuccessBinding>(menuView)!!.also {
    it.viewModel = viewModel
  }

  init {
    MenuValidatePhoneKeySuccessCoordinatorController(app, phoneValidatedSubject, userInfo, automaticSmsRead){
      navigateBack()
    }
  }
}
