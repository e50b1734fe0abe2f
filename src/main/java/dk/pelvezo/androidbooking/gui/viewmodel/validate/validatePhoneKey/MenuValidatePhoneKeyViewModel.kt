/*
 * Extends the common menu view model with a busy view model chosen by screen type and a click
 * method that runs a callback supplied by the creator.
 */
package dk.pelvezo.androidbooking.gui.viewmodel.validate.validatePhoneKey

import dk.pelvezo.androidbooking.application.injection.ViewModelComponent
import dk.pelvezo.androidbooking.gui.viewmodel.main.ScreenType
import dk.pelvezo.androidbooking.gui.viewmodel.main.busy.MainBusyViewModel
import dk.pelvezo.androidbooking.gui.viewmodel.menu.common.MenuCommonButton
import dk.pelvezo.androidbooking.gui.viewmodel.menu.common.MenuCommonViewModel

class MenuValidatePhoneKeyViewModel(
        app: ViewModelComponent,
        screenType: ScreenType,
        private val requestPinFocus: () -> Unit,
        onClickCommonButtonAction: (MenuCommonButton) -> Unit,
): MenuCommonViewModel(
        app,
        onClickCommonButtonAction,
) {
    /**
     * Chosen once at construction. A ModalWindow screen type throws IllegalArgumentException, so
     * this view model can only be built for Main or Menu screens.
     */
    val busyViewModel: MainBusyViewModel = when (screenType) {
        ScreenType.Main -> app.newBusyViewModelOnWhiteBackground(
                app = app,
        )
        ScreenType.Menu -> app.newBusyViewModelOnWhiteBackgroundForMenu(
                app = app,
        )
        ScreenType.ModalWindow -> throw IllegalArgumentException("Unsupported")
    }

    /**
     * Lets the view fire the injected focus callback. The view model keeps no focus state of its
     * own.
     */
    fun requestPinFocusClick() {
        requestPinFocus()
    }
}
