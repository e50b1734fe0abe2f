/*
 * View model for the legacy main order screen. It reads the current trip from active trip storage,
 * asks the booking server for its status on resume or swipe-refresh, and passes the results to a
 * DataListener. The screen must register that listener through init before any call that uses it.
 * Ride-sharing requests with no booking go through the ride-sharing status and cancel calls, while
 * other trips use booking state checks and the listener's Order. Status updates fill
 * bookingInfoBuilder, and createBooking later requires it to be non-null.
 */
package dk.pelvezo.androidbooking.old.gui.viewmodel.oldmain

import android.util.Log

import androidx.databinding.ObservableBoolean

import dk.pelvezo.androidbooking.application.BaseKey
import dk.pelvezo.androidbooking.application.injection.ActLegacyComponent
import dk.pelvezo.androidbooking.application.injection.appLegacy
import dk.pelvezo.androidbooking.configuration.DEBUG
import dk.pelvezo.androidbooking.gui.viewmodel.ViewModel
import dk.pelvezo.androidbooking.managers.centralLegacyData.model.centraldata.Central
import dk.pelvezo.androidbooking.model.DateApp
import dk.pelvezo.androidbooking.model.legacy.booking.BookingInfoBuilder
import dk.pelvezo.androidbooking.model.legacy.booking.BookingStateInfo
import dk.pelvezo.androidbooking.model.legacy.booking.LegacyBookingAddress
import dk.pelvezo.androidbooking.old.application.BackstackHolder
import dk.pelvezo.androidbooking.old.application.BookingContext
import dk.pelvezo.androidbooking.old.gui.keys.DestinationKey
import dk.pelvezo.androidbooking.old.gui.keys.PickupTimeKey
import dk.pelvezo.androidbooking.old.gui.old.order.Order
import dk.pelvezo.androidbooking.server.BookingServerClient
import dk.pelvezo.androidbooking.server.inetbooking.apimodel.v2.RsrStatusResponse
import dk.pelvezo.androidbooking.server.ridesharing.apimodel.RsrStatus

class OldMainOrderViewModel(
      private val app: ActLegacyComponent,
      private val bookingContext: BookingContext = app.bookingContext,
      private val bookingServer: BookingServerClient = app.bookingServerClient,
      private val backstackHolder: BackstackHolder = appLegacy().backstackHolder
) : ViewModel {
    companion object {
        private val DO_LOG = DEBUG.LOG
        private const val TAG = "MainOrderViewModel"

        /**
         * Shared by every instance. stateLastReported below copies its value once, at
         * construction, and does not follow later changes.
         */
        var state = 0
    }


    /**
     * Implemented by the screen. order supplies the Order that receives booking state results
     * during refresh and cancel.
     */
    interface DataListener {
        fun onAddressSelected(currentAddress: LegacyBookingAddress?)

        fun onPickupTimeSelected(pickupDate: DateApp?)

        fun onBookingDeletedOrFinished()
        fun playNotifySound()
        fun onDoStopTracking()

        fun onRideSharingRequestNotFound()
        fun onBookingUpdatedRideSharingToBooking(bookingStateInfo: BookingStateInfo)

        fun executeCancelBooking(bookingStateInfo: BookingStateInfo, order: Order)
        fun onRideSharingCreated(bookingStateInfo: BookingStateInfo)

        val order: Order
    }


    //region Fields

    var stateLastReported = state


    /**
     * Null until a ride-sharing status update replaces it, either with a clone of the booking info
     * or with a fresh builder on NOT_FOUND, or until outside code assigns it. createBooking
     * dereferences it with !!.
     */
    var bookingInfoBuilder: BookingInfoBuilder? = null


    /**
     * Any method that reaches this before init throws, because it is lateinit.
     */
    private lateinit var dataListener: DataListener

    /**
     * Besides driving the refresh indicator, it guards against overlapping requests:
     * onSwipeRefresh does nothing while it is true.
     */
    var swipeRefreshIsRefreshing = ObservableBoolean()
    //endregion



    fun init(dataListener: DataListener) {
        this.dataListener = dataListener
    }

    fun getBookingStateInfo(): BookingStateInfo {
        // Read from storage on every call rather than cached, so each method sees the current
        // first trip.
        return appLegacy().activeTripStorage.getFirstOrVoid()
    }

    fun onActivityResume() {
        // Refreshes only while a booking or ride-sharing request is in progress, so an idle screen
        // makes no server call.
        if (getBookingStateInfo().isBookingOrRideSharingInProgress()) {
            onSwipeRefresh()
        }
    }

    fun stopRefresh() {
        swipeRefreshIsRefreshing.set(false)
    }

    fun onSwipeRefresh() {
        if (!swipeRefreshIsRefreshing.get()) {
            swipeRefreshIsRefreshing.set(true)

            val bookingStateTrip = getBookingStateInfo()

            // In both branches the first callback passed to the server clears the refresh flag.
            // Without it, later swipes would be ignored.
            if (bookingStateTrip.isRideSharingRequestWithoutBooking()) {
                bookingServer.statusRideSharingBooking(bookingStateTrip, { stopRefresh() }
                ) { bookingStateInfo, statusResponse -> onRideSharingRequestStatusUpdated(bookingStateInfo, statusResponse) }
            } else {
                // Read before the request, so results go to the Order current at request time.
                val order: Order = dataListener.order
                bookingServer.checkStateBooking(bookingStateTrip, { stopRefresh() }, { order.onBookingStateUpdated(it) }, { order.onBookingMissingCheckState() })
            }
        }
    }


    //region RideSharing

    // -----------------------------------------------------------------------------------------------------
    // NOTE: Potentiel debug-click mulighed for at simulere status opdateret i UI

    fun debugClickOnRideSharingRequestStatusUpdated(bookingStateInfo: BookingStateInfo, statusResponse: RsrStatusResponse) {
        onRideSharingRequestStatusUpdated(bookingStateInfo, statusResponse)
    }

    // -----------------------------------------------------------------------------------------------------
    // Ride Sharing Status Updated

    private fun onRideSharingRequestStatusUpdated(bookingStateInfoFromCallback: BookingStateInfo, statusResponse: RsrStatusResponse) {
        // NOTE: DEBUG-flag til at simulere NOT_FOUND for manuelt at teste UI
        val fake = DEBUG.RIDESHARING_FAKE_STATUS_REQUEST_NOT_FOUND
        // True only when the status is not NOT_FOUND and the debug flag is off. For example, a
        // BOOKED status with the flag set still takes the false branch.
        when (statusResponse.status != RsrStatus.NOT_FOUND && !fake) {
            true -> { // true == Booking stadig vores / aktiv

                // Any status other than COMPLETED or BOOKED that lacks either server time changes
                // nothing and calls no listener method.
                when (statusResponse.status == RsrStatus.COMPLETED) {

                    // Tur afsluttet
                    true -> {
                        dataListener.onBookingDeletedOrFinished()
                    }

                    // Eller booked
                    false -> {
                        // Booket, eller servertider for afhentning og levering findes
                        if (statusResponse.status == RsrStatus.BOOKED ||
                                (statusResponse.pickupTime != null && statusResponse.deliveryTime != null)) {
                            // A non-BOOKED status that has both pickupTime and deliveryTime is
                            // still converted to a booking, but no sound plays.
                            if (statusResponse.status == RsrStatus.BOOKED) {
                                dataListener.playNotifySound()
                            }

                            // The callback's booking info must be non-null here, or !! throws.
                            val bookingInfo = bookingStateInfoFromCallback.bookingInfo!!
                            // Copies the server-updated info so a later createBooking starts from
                            // it.
                            bookingInfoBuilder = bookingInfo.cloneBuilder()

                            dataListener.onBookingUpdatedRideSharingToBooking(bookingStateInfoFromCallback)
                        }
                    }
                }
            }

            false -> { // false == RideSharing Request slut
                run {
                    if (DO_LOG) Log.d(TAG, "onRideSharingRequestStatusUpdated: NOT_FOUND")

                    // Resets to an empty builder so the next booking starts from scratch.
                    bookingInfoBuilder = BookingInfoBuilder()
                    dataListener.onRideSharingRequestNotFound()
                }
            }
        }
    }

    //endregion


    //region Cancel - Ride Sharing / Book

    fun executeCancel() {
        val bookingStateInfo = getBookingStateInfo()

        if (bookingStateInfo.isRideSharingRequestWithoutBooking()) {
            // On success the request is reported as finished through
            // onRideSharingRequestCancelled. The two listener methods are passed as further
            // callbacks whose triggers the server client decides.
            bookingServer.cancelRideSharingRequest(bookingStateInfo.getServerInfo(), bookingStateInfo, { onRideSharingRequestCancelled() }, dataListener::onRideSharingRequestNotFound, dataListener::onDoStopTracking)
        } else {
            // For ordinary bookings, cancellation is left entirely to the listener, together with
            // the current Order.
            dataListener.executeCancelBooking(bookingStateInfo, dataListener.order)
        }
    }

    private fun onRideSharingRequestCancelled() {
        dataListener.onBookingDeletedOrFinished()
    }

    //endregion



    //region Action / Booking

    //region Details

    fun onShowDestination(destinationAddress: LegacyBookingAddress?) {
        // Sends the currently selected pickup address along with the destination.
        backstackHolder.goTo(DestinationKey.create(bookingContext.selectedAddress, destinationAddress))
    }

    fun onShowPickupTime(pickupDate: DateApp?) {
        backstackHolder.goTo(PickupTimeKey.create(pickupDate, true))
    }

    //endregion

    fun onResumeCloseSubViews() {
        // Closes DestinationKey or PickupTimeKey only when it sits directly above MainKey. For
        // example, history [MainKey, DestinationKey] goes back to MainKey, while [MainKey, X,
        // PickupTimeKey] is left alone. The keys are matched by tag strings, so a renamed tag
        // would silently skip this.
        val history = backstackHolder.backstack.getHistory<BaseKey<*, *>>()
        if (history.size >= 2) {
            val current = history.fromTop<BaseKey<*, *>>(0)
            val parent = history.fromTop<BaseKey<*, *>>(1)
            if (parent.fragmentTag == "MainKey") {
                // Hvis current er DestinationKey eller PickupTimeKey lukkes den.
                if (current.fragmentTag == "DestinationKey" || current.fragmentTag == "PickupTimeKey") {
                    backstackHolder.goBack()
                }
            }
        }
    }

    fun onDestinationAddressSelected(destinationAddress: LegacyBookingAddress?) {
        dataListener.onAddressSelected(destinationAddress)
    }

    fun onPickupTimeSelected(pickupTime: DateApp?) {
        dataListener.onPickupTimeSelected(pickupTime)
    }

    fun onRideSharingCreated(bookingStateInfo: BookingStateInfo) {
        dataListener.onRideSharingCreated(bookingStateInfo)
    }



    //endregion


    fun createBooking(gpsAddress: LegacyBookingAddress, central: Central, onFinally: () -> Unit, onSuccess: (BookingStateInfo) -> Unit, onBookingError: (String?) -> Unit) {
        // Requires bookingInfoBuilder to be set, otherwise !! throws. It attaches the chosen
        // central before building the trip.
        val bookingStateTrip = BookingStateInfo.Builder(bookingInfoBuilder!!.create())
            .setCentral(central)
            .create()
        // All three callbacks are forwarded unchanged to the server client.
        bookingServer.createBooking(gpsAddress, bookingStateTrip, { onFinally() }, { onSuccess(it) }, { onBookingError(it) })
    }

}
