/*
 * Card view model for the order swipe component. It builds one busy view model from the injected
 * component and exposes it under two properties. Each swipe is passed to the callback given at
 * construction.
 */
package dk.pelvezo.androidbooking.gui.viewmodel.main.swipe

import dk.pelvezo.androidbooking.application.injection.ViewModelComponent
import dk.pelvezo.androidbooking.gui.viewmodel.main.CommonMainCardViewModel
import dk.pelvezo.androidbooking.gui.viewmodel.main.busy.MainBusyViewModel

class DefaultMainOrderSwipeComponentViewModel(
    app: ViewModelComponent,
    private val onSwipeAction: () -> Unit,
) : CommonMainCardViewModel(
    app = app,
), MainOrderSwipeComponentViewModel {
    
    // properties
    
    val oBusyViewModel: MainBusyViewModel
    override val busyViewModel: MainBusyViewModel
    
    // init
    
    init {
        oBusyViewModel = app.newBusyViewModelOnButton(app)
        // The same instance backs the interface property, so both names share one busy state.
        busyViewModel = oBusyViewModel
    }
    
    // public
    
    fun onSwipe() {
        onSwipeAction()
    }
}
