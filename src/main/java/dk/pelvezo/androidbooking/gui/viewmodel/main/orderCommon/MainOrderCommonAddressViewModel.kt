/*
 * Builds the display state for an order's pickup and delivery addresses and its pickup comment.
 * Each address shows its company-or-street line, or a fallback string resource when the address is
 * null. The delivery text colour turns grey when there is no delivery address. Comment editing is
 * delegated to a PickupCommentViewModel from the component, which receives the editable flag, the
 * initial comment and the change callback.
 */
package dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon

import android.graphics.Color

import androidx.databinding.ObservableInt

import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.androidViewModel.ObservableString
import dk.pelvezo.androidbooking.application.injection.ViewModelComponent
import dk.pelvezo.androidbooking.extensions.resToString
import dk.pelvezo.androidbooking.gui.viewmodel.ViewModel
import dk.pelvezo.androidbooking.gui.viewmodel.main.order.PickupCommentViewModel
import dk.pelvezo.androidbooking.model.trip.TripBookingAddress

class MainOrderCommonAddressViewModel(
    val app: ViewModelComponent,
    pickupAddress: TripBookingAddress?,
    deliveryAddress: TripBookingAddress?,
    commentEditable: Boolean,
    comment: String?,
    commentChanged: (String) -> Unit
) : ViewModel {

    // *** Addresses ***
    val pickupAddressName = ObservableString(pickupAddress?.companyOrStreetLine ?: R.string.MenuReceiptPreBookingAddressView_noPickupAddress.resToString())
    val deliveryAddressName = ObservableString(deliveryAddress?.companyOrStreetLine ?: R.string.MenuReceiptPreBookingAddressView_noDeliveryAddress.resToString())
    /**
     * Black only when a delivery address exists; a missing one is drawn in the grey colour
     * resource next to the fallback text. The pickup name gets no such colour switch.
     */
    val deliveryAddressTextColor = ObservableInt(if (deliveryAddress != null) Color.BLACK else app.getColor(R.color.main_order_text_grey))

    // *** Comment ***
    val pickupCommentViewModel: PickupCommentViewModel = app.newPickupCommentViewModel(app, commentEditable, comment, commentChanged)
}
