/*
 * Shows the ride-sharing info message card of the order-later flow. It creates the card's view
 * model, binds it to the screen root view and forwards the view model's click to the
 * onClickNextAction supplied by the caller, whose progress bar level is used unchanged.
 */
package dk.pelvezo.androidbooking.coordinators.main.orderNow

import androidx.databinding.DataBindingUtil

import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.application.injection.MapComponent
import dk.pelvezo.androidbooking.coordinators.main.DefaultMainCardScreenCoordinator
import dk.pelvezo.androidbooking.databinding.MainOrderLater3RidesharingInfoMessageBinding
import dk.pelvezo.androidbooking.gui.viewmodel.main.MainCard
import dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.ProgressBarLevel

class MainOrderLater3RidesharingInfoMessageCoordinator(
    app: MapComponent
    , private val onClickNextAction: () -> Unit
    , progressBarLevel: ProgressBarLevel
) : DefaultMainCardScreenCoordinator(
    app
    , MainCard.OrderLater3RidesharingInfoMessage
    , R.layout.main_order_later_3_ridesharing_info_message
) {
    override var progressBarLevel: ProgressBarLevel = progressBarLevel
    val viewModel = app.newMainOrderLater3RidesharingInfoMessageViewModel(
        app                     = app
        , onClickAction         = ::onClickNext
    )

    init {
        DataBindingUtil.bind<MainOrderLater3RidesharingInfoMessageBinding>(screenRootView)!!.setViewModel(viewModel)
    }

    /**
     * Wraps the constructor lambda so the view model receives a function reference.
     */
    private fun onClickNext() {
        onClickNextAction()
    }

}
