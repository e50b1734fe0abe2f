/*
 * Tracks one booking on a main card. It holds the current trip state, an optional finished trip
 * and an optional receipt, and maps them onto observable fields bound by the layout. updateContent
 * recomputes those fields from the three values; it runs once in init and again whenever
 * onBookingUpdated or updateTripReceipt replaces one of them. The child view models are built once
 * at construction, and only the car animation is given later trip updates. Button clicks and
 * rating changes go straight out through the constructor callbacks.
 */
package dk.pelvezo.androidbooking.gui.viewmodel.main.track

import android.content.res.Resources
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.application.injection.ResourceService
import dk.pelvezo.androidbooking.application.injection.ViewModelComponent
import dk.pelvezo.androidbooking.configuration.DebugConfig
import dk.pelvezo.androidbooking.extensions.addOnChangeListener
import dk.pelvezo.androidbooking.extensions.resToString
import dk.pelvezo.androidbooking.gui.viewmodel.common.toDisplayLine
import dk.pelvezo.androidbooking.gui.viewmodel.main.CommonMainCardViewModel
import dk.pelvezo.androidbooking.gui.viewmodel.main.MainTrackButton
import dk.pelvezo.androidbooking.gui.viewmodel.main.busy.MainBusyViewModel
import dk.pelvezo.androidbooking.gui.viewmodel.main.extension.MainExtensionComponentTopViewModel
import dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.MainOrderCommonAddressViewModel
import dk.pelvezo.androidbooking.gui.viewmodel.main.orderCommon.MainOrderCommonInfoViewModel
import dk.pelvezo.androidbooking.managers.finishedTrip.FinishedTripReceipt
import dk.pelvezo.androidbooking.managers.finishedTrip.mapper.toModel
import dk.pelvezo.androidbooking.model.trip.FinishedTrip
import dk.pelvezo.androidbooking.model.trip.TripInterval
import dk.pelvezo.androidbooking.model.trip.TripState
import dk.pelvezo.androidbooking.model.trip.TripStateInfo

class MainTrackBookingViewModel(
    private val app: ViewModelComponent,
    trip: TripStateInfo,
    finishedTrip: FinishedTrip?,
    private val onRatingChanged: (Float, FinishedTripReceipt) -> Unit,
    private val onClickAction: (MainTrackButton) -> Unit,
    private val resourceService: ResourceService = app.resourceService,
    private val resources: Resources = app.resources,
    debug: DebugConfig = app.debugConfig,
) : CommonMainCardViewModel(
    app = app,
    initialColors = trip.central.colors,
) {
    // properties

    private var hasCarLocation: Boolean = false

    /**
     * Null until updateTripReceipt runs; its presence decides whether the rating and the receipt
     * button are shown.
     */
    var receipt: FinishedTripReceipt? = null
    var trip: TripStateInfo = trip
    /**
     * Replaced by the receipt's trip when a Local receipt arrives.
     */
    var finishedTrip: FinishedTrip? = finishedTrip

    /**
     * Placeholder shown when arrival or vehicle details are missing.
     */
    val unknown = "-"

    val busyViewModel: MainBusyViewModel = app.newBusyViewModelOnButton(app)
    /**
     * Built from the booking's addresses at construction; later trip updates do not reach it.
     */
    val oAddressViewModel: MainOrderCommonAddressViewModel = app.newMainOrderCommonAddressViewModel(app, this.trip.booking.pickupAddressA, this.trip.booking.deliveryAddressB)
    val paymentViewModel: MainOrderCommonInfoViewModel = app.newMainOrderCommonInfoViewModel(app)
    val priceViewModel: MainOrderCommonInfoViewModel = app.newMainOrderCommonInfoViewModel(app)
    val extensionTopViewModel: MainExtensionComponentTopViewModel = app.newMainExtensionComponentTopViewModel(app, R.string.TrackCar_orderDetailsLabel)
    /**
     * Starts from the initial trip and gets each later update through onBookingUpdated.
     */
    val carAnimationViewModel: MainTrackCarAnimationViewModel = app.newMainTrackCarAnimationViewModel(app, this.trip)

    val bookingNumber = ObservableField<String>()
    val isRideSharing = ObservableBoolean()
    val showTaxiInfo = ObservableBoolean()
    val showTaxiInfoArrival = ObservableBoolean()
    val stateFinishedShowRating = ObservableBoolean()
    val rating = ObservableFloat()

    // trip info

    val trackStateInfoLabel = ObservableField<String>()

    // car info

    val carArrival = ObservableField<String>()
    val carBrand = ObservableField<String>()
    val carLicensePlate = ObservableField<String>()
    val carColor = ObservableField<String>()

    val shownButtonType = ObservableField<MainTrackButton>()
    val showCloseButton = ObservableBoolean()
    val showReceiptButton = ObservableBoolean()
    /**
     * Fixed from the debug config at construction and never updated afterwards.
     */
    val showDebugButton = ObservableBoolean(debug.enabled)

    // init

    init {
        // Runs before the rating listener is attached, so setting a stored rating here does not
        // call onRatingChanged.
        updateContent()

        // The listener reads the receipt with !!, so it expects updateTripReceipt to have run
        // before any rating change reaches it.
        rating.addOnChangeListener { rating -> onRatingChanged(rating, receipt!!) }
        // Payment and price are set only here, not in updateContent, so they keep the values of
        // the initial booking.
        paymentViewModel.setLabelAndInfo(R.string.BookingPayment_paymentLabel, this.trip.booking.prePaymentInfo.toDisplayLine())
        this.trip.booking.price?.toModel()?.let { priceModel ->
            priceViewModel.setLabelAndInfo(priceModel.type.toDisplayLine(), priceModel.toDisplayLine())
        } ?: run {
            // Taken when the booking has no price or the mapping yields null.
            priceViewModel.hide()
        }
    }

    // private

    private fun createArrivalText(): String {
        var arrival = trip.interval
        // An arrived car with no interval shows a 0-0 range instead of the placeholder.
        if (arrival == null && trip.tripState == TripState.BOOKING_CAR_ARRIVED) {
            arrival = TripInterval(0, 0)
        }

        if (arrival != null) {
            // With start 3 and end 7 the range reads "3-7"; with no end it reads "3-".
            val end: String = arrival.end?.toString() ?: ""
            // Falls back to the placeholder when the formatter returns null.
            return resourceService.getFormattedString(R.string.TrackCar_arrival_x_to_y_minutes, "${arrival.start}-${end}")
            ?: unknown
        }
        return unknown
    }

    private fun createStateInfoLabel(): String {
        val tripState: TripState = trip.tripState
        val vehicleNumber: String = trip.vehicle?.vehicleNumber ?: "-"

        return when {
            // The finished check comes first, so every finished state gets this label; an
            // unfinished state with no branch here throws.
            tripState.isFinished() ->
                resources.getString(R.string.track_car_trip_state_trip_finished)
            tripState == TripState.BOOKING_ASSIGNED ->
                resToString(R.string.track_car_trip_state_car_assigned, vehicleNumber)
            tripState == TripState.BOOKING_CAR_EN_ROUTE ->
                resToString(R.string.track_car_trip_state_car_on_the_way, vehicleNumber)
            tripState == TripState.BOOKING_CAR_ARRIVED ->
                resToString(R.string.track_car_trip_state_car_arrived, vehicleNumber)
            tripState == TripState.BOOKING_TRIP_STARTED ->
                resToString(R.string.track_car_trip_state_trip_started)
            tripState == TripState.BOOKING_WAITING || tripState == TripState.BOOKING_PREBOOKED || tripState == TripState.RideSharingRequest ->
                resToString(R.string.TrackCar_BookingReceived)
            else -> throw IllegalArgumentException(tripState.name)
        }
    }

    /**
     * Stores the receipt and refreshes the fields, so the rating and the receipt button can appear
     * once a finished trip is also known.
     */
    fun updateTripReceipt(receipt: FinishedTripReceipt) {
        this.receipt = receipt
        if (receipt is FinishedTripReceipt.Local) {
            this.finishedTrip = receipt.finishedTrip
        }
        updateContent()
    }

    private fun updateContent() {
        val tripState: TripState = trip.tripState
        val hasReceipt: Boolean = this.receipt != null

        isRideSharing.set(trip.isRideSharing)
        showTaxiInfo.set(!tripState.isFinished())
        // Hidden when the trip is finished or the car has already arrived.
        showTaxiInfoArrival.set(showTaxiInfo.get() && (tripState != TripState.BOOKING_CAR_ARRIVED))
        // The rating is shown only when all three hold: the trip is finished, a finished trip is
        // known and a receipt is present.
        stateFinishedShowRating.set((tripState.isFinished()) && (this.finishedTrip != null) && hasReceipt)
        bookingNumber.set(app.getFormattedString(R.string.booking_number_reference, trip.bookingNumber.orEmpty()))
        trackStateInfoLabel.set(createStateInfoLabel())
        carArrival.set(createArrivalText())
        carBrand.set(trip.vehicle?.taxiBrand ?: unknown)
        carColor.set(trip.vehicle?.taxiColor ?: unknown)
        carLicensePlate.set(trip.vehicle?.taxiRegNo ?: unknown)
        shownButtonType.set(
            when {
                // A finished trip offers sending the receipt only when finished-trip data exists;
                // otherwise it offers Close.
                tripState.isFinished() -> if (this.finishedTrip != null) MainTrackButton.SendReceipt else MainTrackButton.Close
                tripState == TripState.BOOKING_WAITING -> MainTrackButton.Cancel
                tripState == TripState.BOOKING_ASSIGNED ||
                        tripState == TripState.BOOKING_CAR_EN_ROUTE ||
                        tripState == TripState.BOOKING_CAR_ARRIVED -> MainTrackButton.CallCab
                // Any unfinished state not listed in these branches throws, just as in
                // createStateInfoLabel.
                tripState == TripState.BOOKING_TRIP_STARTED ||
                        tripState == TripState.BOOKING_PREBOOKED ||
                        tripState == TripState.RideSharingRequest -> MainTrackButton.Close
                else -> throw IllegalArgumentException(tripState.name)
            }
        )
        // SendReceipt also counts here, so a finished trip always shows the close button.
        showCloseButton.set(
            shownButtonType.get() == MainTrackButton.SendReceipt ||
                    shownButtonType.get() == MainTrackButton.Close
        )
        // Only a stored rating is shown, so a booking update does not put the stars back to 0
        // while the user's rating is still on its way to the server.
        finishedTrip?.rating?.rating?.let { rating.set(it) }
        // Example: the trip is finished and a finished trip is known, but no receipt has arrived
        // yet; the button type is SendReceipt, yet the receipt button stays hidden.
        showReceiptButton.set(shownButtonType.get() == MainTrackButton.SendReceipt && hasReceipt)
    }

    fun onClick(button: MainTrackButton) {
        onClickAction(button)
    }

    /**
     * Replaces the trip, forwards it to the car animation and then recomputes every field.
     */
    fun onBookingUpdated(tripStateInfo: TripStateInfo) {
        trip = tripStateInfo
        carAnimationViewModel.updateTrip(updated = tripStateInfo)

        val vehicle = tripStateInfo.vehicle
        // The first update that carries a vehicle location closes the extension header;
        // hasCarLocation keeps this to one time per view model.
        if (!hasCarLocation && vehicle?.location != null) {
            hasCarLocation = true
            extensionTopViewModel.close()
        }

        updateContent()
    }
}
