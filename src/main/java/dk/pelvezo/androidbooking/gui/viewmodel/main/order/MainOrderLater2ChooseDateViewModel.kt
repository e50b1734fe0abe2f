/*
 * Backs the step of a later order where the user picks a date. It builds an address card with an
 * editable comment, an ETA display and a busy indicator. It keeps the chosen pickup date and the
 * last reported travel time in seconds, and it recomputes the arrival shown whenever either of
 * them changes. Button clicks go straight to the callback passed in.
 */
package dk.pelvezo.androidbooking.gui.viewmodel.main.order

import dk.pelvezo.androidbooking.application.injection.ViewModelComponent
import dk.pelvezo.androidbooking.extensions.plusSeconds
import dk.pelvezo.androidbooking.gui.viewmodel.main.CommonMainCardViewModel
import dk.pelvezo.androidbooking.gui.viewmodel.main.MainOrderLater2ChooseDateButton
import dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.DateTimeViewType
import dk.pelvezo.androidbooking.model.trip.TripBookingAddress
import java.util.Date

class MainOrderLater2ChooseDateViewModel (
        app: ViewModelComponent,
        pickupAddress: TripBookingAddress,
        deliveryAddress: TripBookingAddress,
        pickupTime: Date,
        comment: String?,
        private val onClickAction: (MainOrderLater2ChooseDateButton) -> Unit,
        onCommentChanged: (String) -> Unit
) : CommonMainCardViewModel(app) {

    /*
     * State
     */

    val addressViewModel = app.newMainOrderCommonAddressViewModel(
            app = app,
            pickupAddress = pickupAddress,
            deliveryAddress = deliveryAddress,
            commentEditable = true,
            comment = comment,
            onCommentChanged = onCommentChanged,
    )
    val etaViewModel = app.newMainOrderCommonDateTimeEtaViewModel(
            app = app,
            dateTimeViewType = DateTimeViewType.Eta,
            date = null
    )
    /**
     * Starts at pickupTime; assigning it directly does not refresh the ETA, only onDateChanged
     * does.
     */
    var selectedDate = pickupTime
    /**
     * Stays null until onEtaChanged reports a value, and nothing calls updateEta at construction,
     * so the ETA view starts with its null date.
     */
    private var etaSeconds: Long? = null
    val busyViewModel = app.newBusyViewModelOnButton(app)

    fun onClick(button: MainOrderLater2ChooseDateButton) {
        onClickAction(button)
    }

    fun onDateChanged (date: Date) {
        selectedDate = date
        updateEta()
    }

    fun onEtaChanged (seconds: Long?) {
        etaSeconds = seconds
        updateEta()
    }

    private fun updateEta () {
        // Arrival is selectedDate plus the seconds, so 14:00 plus 900 gives 14:15; with no ETA
        // known, arrival is null. The Long is narrowed with toInt, which wraps for values outside
        // the Int range.
        val arrival = etaSeconds?.let { selectedDate.plusSeconds(it.toInt()) }
        etaViewModel.updateDateTime(arrival)
    }

    fun updatePickupComment(comment: String?) {
        addressViewModel.pickupCommentViewModel.updateComment(comment)
    }
}
