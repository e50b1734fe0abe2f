/*
 * Backs the card with the ridesharing info message; it holds no state, and onClickNext only runs
 * the callback given at construction.
 */
package dk.pelvezo.androidbooking.gui.viewmodel.main.order

import dk.pelvezo.androidbooking.application.injection.ViewModelComponent
import dk.pelvezo.androidbooking.gui.viewmodel.main.CommonMainCardViewModel

class MainOrderLater3RidesharingInfoMessageViewModel(
        app: ViewModelComponent,
        private val onClickAction: () -> Unit
) : CommonMainCardViewModel(app) {

    /*
     * Actions
     */
    fun onClickNext() {
        onClickAction()
    }
}
