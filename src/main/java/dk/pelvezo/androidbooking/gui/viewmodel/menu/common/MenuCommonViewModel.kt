/*
 * Base view model for menu screens. Clicks on the shared Back or Close buttons go unchanged to the
 * callback given at construction. The debug-button flag is read once from isFlavorBnr when the
 * object is built.
 */
package dk.pelvezo.androidbooking.gui.viewmodel.menu.common

import androidx.databinding.ObservableBoolean

import dk.pelvezo.androidbooking.application.AppVersionInfo
import dk.pelvezo.androidbooking.application.injection.ViewModelComponent
import dk.pelvezo.androidbooking.gui.viewmodel.ViewModel

open class MenuCommonViewModel(
        app: ViewModelComponent,
        private val onClickCommonButtonAction: (MenuCommonButton) -> Unit,
        appVersionInfo: AppVersionInfo = app.appVersionInfo)
    : ViewModel {
    
    val showDebugButtons = ObservableBoolean(appVersionInfo.isFlavorBnr)
    
    fun onClickMenuCommonButton(button: MenuCommonButton) {
        onClickCommonButtonAction(button)
    }
}
