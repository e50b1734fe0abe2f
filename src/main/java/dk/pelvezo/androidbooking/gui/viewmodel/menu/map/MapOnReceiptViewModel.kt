/*
 * Main card view model whose only behaviour is to pass a map tap on to the action its creator
 * supplied.
 */
package dk.pelvezo.androidbooking.gui.viewmodel.menu.map

import dk.pelvezo.androidbooking.application.injection.ViewModelComponent
import dk.pelvezo.androidbooking.gui.viewmodel.main.CommonMainCardViewModel

class MapOnReceiptViewModel(app: ViewModelComponent,
                            private val onClickAction: () -> Unit
) : CommonMainCardViewModel(app) {
    /**
     * Takes no arguments, so the creator's callback has to know by itself which map to show.
     */
    fun onClickMap() = onClickAction()
}
