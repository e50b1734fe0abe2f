/*
 * Holds the bindable state of the order-start card: the pickup address text, the call-central
 * button, and the GPS, network and tracking flags. The constructor runs update once with the
 * initial BookingManagingState. Later update calls must come on the UI thread. They refresh the
 * address text every time, but refresh the central fields only when the state is not updating.
 * Each of the three single-flag setters changes one observable, and button clicks are passed
 * unchanged to the injected callback.
 */
package dk.pelvezo.androidbooking.gui.viewmodel.main.orderStart

import android.content.res.Resources

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import dk.pelvezo.androidbooking.R
import dk.pelvezo.androidbooking.appLogService.appLog.AppLog
import dk.pelvezo.androidbooking.appLogService.appLog.LogTag
import dk.pelvezo.androidbooking.application.injection.ViewModelComponent
import dk.pelvezo.androidbooking.extensions.resToString
import dk.pelvezo.androidbooking.gui.viewmodel.main.CommonMainCardViewModel
import dk.pelvezo.androidbooking.gui.viewmodel.main.MainOrderStartButton
import dk.pelvezo.androidbooking.gui.viewmodel.main.busy.MainBusyViewModel
import dk.pelvezo.androidbooking.managers.booking.BookingManagingState
import dk.pelvezo.androidbooking.managers.booking.BookingNotReadyReason
import dk.pelvezo.androidbooking.managers.booking.model.CentralInfo
import dk.pelvezo.androidbooking.model.trip.TripBookingAddress
import dk.pelvezo.androidbooking.util.AssertThread

class MainOrderStartViewModel(
    private val app: ViewModelComponent,
    gpsEnabled: Boolean,
    initialState: BookingManagingState,
    private val onClickAction: (btn: MainOrderStartButton) -> Unit,
    private val resources: Resources = app.resources,
    private val appLog: AppLog = app.appLog
) : CommonMainCardViewModel(app) {

    val busyViewModel: MainBusyViewModel = app.newBusyViewModelOnButton(app)
    val pickupAddressName: ObservableField<String> = ObservableField()
    val callCentralButtonLabel: ObservableField<String> = ObservableField()
    val showNoAppBookingCallCentral: ObservableBoolean = ObservableBoolean()
    val isNetworkAvailable: ObservableBoolean = ObservableBoolean()
    val isTrackingGps: ObservableBoolean = ObservableBoolean()
    /**
     * Stored inverted, so true means GPS is off; updateGpsEnabled keeps the same inversion.
     */
    val showGpsDisabled: ObservableBoolean = ObservableBoolean(!gpsEnabled)
    var currentCentral: CentralInfo? = null
    var pickupAddress: TripBookingAddress? = null


    init {
        update(initialState)
    }

    fun update(state: BookingManagingState) {
        AssertThread.ui()
        pickupAddress = state.addressOption
        val notReadyReason = state.notReadyReason
        // For example, Updating blanks the label while a lookup runs. Any other reason, or no
        // reason at all, falls through to the address's company-or-street line, or to the
        // select-pickup prompt when addressOption is null.
        val tfPickupAddressName = when (notReadyReason) {
            BookingNotReadyReason.Updating -> ""
            BookingNotReadyReason.NoAddressAtLocation -> resources.getString(R.string.routing_no_address_found_at_location)
            BookingNotReadyReason.Error -> resources.getString(R.string.routing_server_error)
            else -> state.addressOption?.companyOrStreetLine ?: resources.getString(R.string.please_select_pickup_address)
        }
        pickupAddressName.set(tfPickupAddressName)

        // Only update these fields when we have "real" central info.
        if (!state.isUpdating) {
            // While updating, currentCentral, the call-central flag and the button label keep the
            // values from the last non-updating state.
            currentCentral = state.currentCentral

            // Show the call-central option when the central has no app booking
            showNoAppBookingCallCentral.set(
                state.currentCentral.let { it != null && !it.isWithAutoBook }
            )


            // A null central leaves the label holding its previous text; only the visibility flag
            // above is reset.
            currentCentral?.let { central ->
                callCentralButtonLabel.set(
                    resToString(R.string.OrderStart_callCentral, central.name)
                )
            }
        }
        // Will always update with colors.
        updateColorScheme(state.colors)
        // The busy overlay gets the same colors, so it matches the card after every update.
        busyViewModel.updateColorScheme(state.colors)

        appLog.debug(LogTag.BookingBuilder, "MainOrderStart: state=${state.toStringShort()}, pickupAddressName=${pickupAddressName.get()}")

    }

    fun onClick(button: MainOrderStartButton) {
        onClickAction(button)
    }

    fun updateGpsEnabled(gpsEnabled: Boolean) {
        showGpsDisabled.set(!gpsEnabled)
    }

    fun updateInternetAvailable(internetAvailable: Boolean) {
        isNetworkAvailable.set(internetAvailable)
    }

    fun updateMapTrackGps(trackGps: Boolean) {
        isTrackingGps.set(trackGps)
    }

}
