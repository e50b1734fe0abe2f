/*
 * Adds nothing to the common menu view model. It only passes the component and the button click
 * callback through to the superclass constructor.
 */
package dk.pelvezo.androidbooking.gui.viewmodel.validate.validatePhoneKeySuccess

import dk.pelvezo.androidbooking.application.injection.ViewModelComponent
import dk.pelvezo.androidbooking.gui.viewmodel.menu.common.MenuCommonButton
import dk.pelvezo.androidbooking.gui.viewmodel.menu.common.MenuCommonViewModel

class MenuValidatePhoneKeySuccessViewModel(
        app: ViewModelComponent,
        onClickCommonButtonAction: (MenuCommonButton) -> Unit,
): MenuCommonViewModel(
        app,
        onClickCommonButtonAction,
)
