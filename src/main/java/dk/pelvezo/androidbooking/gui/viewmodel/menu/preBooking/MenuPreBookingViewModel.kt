/*
 * Builds the observable state for a pre-booking menu screen from one TripStateInfo. The
 * constructor formats the date header and creates child view models through ViewModelComponent.
 * The init block then fills the booking number, pickup time and ETA through updateContent, plus
 * the central, product and payment info. updateTrip reruns only updateContent, so the header,
 * cancellability, central, product, payment and flight views keep their values from the first
 * trip. Button clicks, including the map's, pass through onClick to onClickAction.
 */
package dk.pelvezo.androidbooking.gui.viewmodel.menu.preBooking

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.application.injection.ResourceService
import dk.pelvezo.androidbooking.application.injection.ViewModelComponent
import dk.pelvezo.androidbooking.extensions.plusSeconds
import dk.pelvezo.androidbooking.extensions.resToString
import dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.DateTimeViewType
import dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.MainOrderCommonDateTimeViewModel
import dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.MainOrderCommonPaymentMethodViewModel
import dk.pelvezo.androidbooking.gui.viewmodel.menu.common.MenuCommonButton
import dk.pelvezo.androidbooking.gui.viewmodel.menu.common.MenuCommonViewModel
import dk.pelvezo.androidbooking.gui.viewmodel.toDrawableResource
import dk.pelvezo.androidbooking.gui.viewmodel.toStringResource
import dk.pelvezo.androidbooking.managers.trip.mapper.toModel
import dk.pelvezo.androidbooking.model.trip.TripStateInfo

import java.util.Date

class MenuPreBookingViewModel(app: ViewModelComponent,
        val trip: TripStateInfo,
        onClickCommonButtonAction: (MenuCommonButton) -> Unit,
        private val onClickAction: (MenuPreBookingButton) -> Unit,
        resourceService: ResourceService = app.resourceService
        ) : MenuCommonViewModel(app, onClickCommonButtonAction) {



    companion object {
        /**
         * Date pattern handed to formatTimestamp for dateHeader.
         */
        const val datePattern = "d. MMMM"
    }


    /**
     * Set once from the constructor's trip; updateTrip does not refresh it.
     */
    val dateHeader = ObservableField<String>(resourceService.formatTimestamp(trip.booking.pickupTime, datePattern))
    val isCancellable = ObservableBoolean(trip.isStateCancellable)

    val busyViewModel = app.newBusyViewModelOnButtonForMenu(app)

    val oPriceViewModel = app.newMainOrderCommonPriceViewModel(trip.booking)
    val addressViewModel = app.newMainOrderCommonAddressViewModel(app, trip.booking.pickupAddressA, trip.booking.deliveryAddressB)
    /**
     * Pickup and ETA come from the same factory and differ only in DateTimeViewType; updateContent
     * feeds each its own Date.
     */
    val pickupTimeViewModel: MainOrderCommonDateTimeViewModel = app.newMainOrderCommonDateTimeEtaViewModel(app, DateTimeViewType.DateTime)
    val etaViewModel: MainOrderCommonDateTimeViewModel = app.newMainOrderCommonDateTimeEtaViewModel(app, DateTimeViewType.Eta)
    val paymentMethodViewModel: MainOrderCommonPaymentMethodViewModel = app.newMainOrderCommonPaymentMethodViewModel(app)
    val centralViewModel = app.newMainOrderCommonInfoWithCentralIconViewModel(app)
    val productViewModel = app.newMainOrderCommonInfoWithIconViewModel(app)
    val bookingNumberViewModel = app.newMainOrderCommonInfoWithIconViewModel(app)

    val paymentViewModel: MainOrderCommonPaymentMethodViewModel = app.newMainOrderCommonPaymentMethodViewModel(app)

    /**
     * Map taps are routed through onClick, so they reach onClickAction as ShowFullscreenMap like
     * any other menu button.
     */
    val mapOnReceiptViewModel = app.newMapOnReceiptViewModel(app){onClick(MenuPreBookingButton.ShowFullscreenMap)}

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this block must
     * stay below the child view models it uses.
     */
    init {
        updateContent(trip)
        centralViewModel.setLabelAndInfo(R.string.taxi_central, trip.central.name, trip.serverInfo, trip.central.id)
        productViewModel.setLabelAndInfo(R.string.product, resToString(trip.booking.product.type.toStringResource()), trip.booking.product.type.toDrawableResource())
        paymentViewModel.updatePaymentOptions(trip.booking.prePaymentInfo)
    }

    /**
     * Created after the init block; a missing rideSharing or flightPlan passes null to the
     * factory.
     */
    val flightViewModel = app.newMainOrderCommonFlightViewModel(app, trip.rideSharing?.flightPlan?.toModel())



    fun onClick(button: MenuPreBookingButton) {
        onClickAction(button)
    }

    /**
     * Refreshes only the booking number and the pickup and ETA times.
     */
    fun updateTrip(trip: TripStateInfo) {
        updateContent(trip)
    }

    private fun updateContent(trip: TripStateInfo) {
        // The booking number wins when present, for example 1234 gives "#1234". Otherwise the
        // rideSharing id is shown, and rideSharing must then be non-null or `!!` throws.
        if(trip.bookingNumber != null)
            bookingNumberViewModel.setLabelAndInfo(R.string.receipt_booking_number, "#${trip.bookingNumber}")
        else
            bookingNumberViewModel.setLabelAndInfo(R.string.receipt_ridesharing_id, "#${trip.rideSharing!!.id}")

        // Date(Long) takes milliseconds since the epoch, so pickupTime is read as epoch millis.
        val date = Date(trip.booking.pickupTime)

        pickupTimeViewModel.updateDateTime(date)

        // A missing estimate at any level yields a null etaTime, which etaViewModel receives as
        // is. Otherwise the pickup Date is shifted by plusSeconds, using the estimate converted to
        // Int.
        val eta = trip?.booking?.tripBookingEstimate?.seconds
        val etaTime =
            if (eta != null) {
                date.plusSeconds(eta.toInt())
            }
            else
                null
        etaViewModel.updateDateTime(etaTime)
    }
}
