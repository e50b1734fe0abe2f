/*
 * Builds the display state for one active-trip row: a car or trip label, a status text and an
 * optional icon. All three are derived once at construction from the trip's state. Colors start
 * from the central's button colors, and assigned bookings switch to grey/black. Tapping the row
 * hands the same trip back through the supplied callback.
 */
package dk.pelvezo.androidbooking.gui.viewmodel.main.activeTrips

import android.graphics.drawable.Drawable
import androidx.databinding.ObservableField
import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.application.injection.ViewModelComponent
import dk.pelvezo.androidbooking.extensions.resToDrawable
import dk.pelvezo.androidbooking.extensions.resToString
import dk.pelvezo.androidbooking.gui.viewmodel.main.ColorViewModel
import dk.pelvezo.androidbooking.model.trip.TripState
import dk.pelvezo.androidbooking.model.trip.TripStateInfo

class MainActiveTripsListItemViewModel constructor(
    app: ViewModelComponent,
    private val tripStateInfo: TripStateInfo,
    private val onRowSelected: (TripStateInfo) -> Unit,
) : ColorViewModel(tripStateInfo.central.colors.buttons) {

    val carTripLabel = ObservableField<String>()
    val statusLabel = ObservableField<String>()
    val statusIcon: ObservableField<Drawable?> = ObservableField()

    init {
        // The label uses the vehicle number when a vehicle exists. Otherwise it falls back to the
        // booking number, then rideSharingId, then an empty string. For example, with no vehicle,
        // a null booking number and rideSharingId "R1", it formats trip_label with "R1".
        carTripLabel.set(
            tripStateInfo.vehicle?.let {
                app.getFormattedString(R.string.ActiveTripList_carLabel, it.vehicleNumber)
            } ?: run {
                app.getFormattedString(
                    R.string.trip_label,
                    tripStateInfo.bookingNumber ?: tripStateInfo.rideSharingId ?: ""
                )
            }
        )

        // Only BOOKING_ASSIGNED gets an icon; every other state leaves it null.
        statusIcon.set(when (tripStateInfo.tripState) {
            TripState.BOOKING_ASSIGNED -> R.drawable.main_car_swipe_for_book.resToDrawable()
            else -> null
        })

        // A prebooked trip throws IllegalStateException here, so callers must leave such trips
        // out. States not listed explicitly show the ride-in-progress text.
        statusLabel.set(when (tripStateInfo.tripState) {
            TripState.BOOKING_WAITING ->
                R.string.ActiveTripList_waiting
            TripState.BOOKING_PREBOOKED ->
                throw IllegalStateException("BOOKING_WAITING: Should not be shown")
            TripState.BOOKING_ASSIGNED ->
                R.string.ActiveTripList_carAssigned
            TripState.BOOKING_CAR_EN_ROUTE ->
                R.string.ActiveTripList_carOnTheWay
            TripState.BOOKING_CAR_ARRIVED ->
                R.string.ActiveTripList_carArrived
            else ->
                R.string.ActiveTripList_rideInProgress
        }.resToString())

        // Assigned rows replace the button colors passed to the super constructor.
        if (tripStateInfo.tripState == TripState.BOOKING_ASSIGNED) {
            setGreyBlackColors()
        }
    }

    @Suppress("unused")
    fun onClickRow() {
        // Passes this row's own TripStateInfo to the callback given at construction.
        onRowSelected(tripStateInfo)
    }
}
