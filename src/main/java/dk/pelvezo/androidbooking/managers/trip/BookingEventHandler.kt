/*
 * Turns legacy BookingStateInfo events into listener callbacks and ActiveTripStorage changes,
 * converting each booking with toNewTripModel before it is stored or removed. The creation and
 * update methods notify the registered listeners first and then write to storage. The cancel,
 * missing and finish-tracking methods remove the trip.
 */
package dk.pelvezo.androidbooking.managers.trip

import android.util.Log
import dk.pelvezo.androidbooking.configuration.DEBUG
import dk.pelvezo.androidbooking.mapper.toNewTripModel
import dk.pelvezo.androidbooking.model.legacy.booking.BookingStateInfo
import dk.pelvezo.androidbooking.old.bookingservers.PaymentInfo
import dk.pelvezo.androidbooking.server.inetbooking.apimodel.v2.RsrStatusResponse
import dk.pelvezo.androidbooking.server.ridesharing.apimodel.RsrStatus

/**
 * Listen for changes in bookings etc
 */
@Deprecated(message = "Not used new app for signaling events")
class BookingEventHandler(
        private val tripStorage: ActiveTripStorage
) {

    /**
     * Kept in registration order; += appends, so a listener added twice is called twice.
     */
    private val listeners = mutableListOf<BookingEventListener>()

    companion object {
        private val DO_LOG = DEBUG.LOG
        private const val TAG = "BookingEventHandler"
    }

    fun addListener(eventListener: BookingEventListener) {
        listeners += eventListener
    }

    fun removeListener(eventListener: BookingEventListener?) {
        listeners.remove(eventListener)
    }

    fun rideSharingRequestCreated(bookingStateInfo: BookingStateInfo) {

        for (listener in listeners) {
            listener.onRideSharingRequestCreated(bookingStateInfo)
        }

        tripStorage.add(bookingStateInfo.toNewTripModel())
    }

    /**
     * Returns the resulting state: BookingStateInfo.VOID after removing the trip when the status
     * is NOT_FOUND or COMPLETED or the debug flag forces that path. For example, COMPLETED removes
     * the trip and returns VOID.
     */
    fun rideSharingRequestStatusUpdate(bookingStateInfo: BookingStateInfo, statusResponse: RsrStatusResponse): BookingStateInfo {

        if (statusResponse.status == RsrStatus.NOT_FOUND || statusResponse.status == RsrStatus.COMPLETED || DEBUG.RIDESHARING_FAKE_STATUS_REQUEST_NOT_FOUND) {

            if (DO_LOG) Log.d(TAG, "onRideSharingRequestStatusUpdated: ${statusResponse.status}")

            tripStorage.remove(bookingStateInfo.toNewTripModel())

            return BookingStateInfo.VOID  // This stops updates (removes)
        }

        // A new state is built only when the status is BOOKED or both times are present; otherwise
        // the input is returned unchanged and storage is not touched.
        return if (statusResponse.status == RsrStatus.BOOKED || (statusResponse.pickupTime != null && statusResponse.deliveryTime != null)) {
            val builder = bookingStateInfo.cloneBuilder()
            if (statusResponse.pickupTime != null && statusResponse.deliveryTime != null) {
                // Assumes the booking has bookingInfo whenever both times arrive; the !! throws
                // otherwise.
                val bookingInfo = builder.bookingInfo!!.cloneBuilder()
                bookingInfo.pickupTime = statusResponse.pickupTime.toEpoch()
                bookingInfo.deliveryTime = statusResponse.deliveryTime.toEpoch()
                builder.bookingInfo = bookingInfo.create()
            }
            if (statusResponse.status == RsrStatus.BOOKED) {
                // For BOOKED, the state is reset to 0, the booking number and uid come from the
                // response, and the taxi id is cleared; the uid must be present or !! throws.
                builder.bookingState = 0
                builder.bookingNumber = statusResponse.bookingNumber
                builder.bookingUid = statusResponse.bookingUid!!
                builder.taxiID = ""
            }

            val bookingStateInfoNew: BookingStateInfo = builder.create()

            // Storage receives a second object built from the same builder, not the instance
            // returned below.
            tripStorage.add(builder.create().toNewTripModel())

            bookingStateInfoNew
        }
        else {
            bookingStateInfo
        }
    }

    fun rideSharingRequestCancelledByUser(bookingStateInfo: BookingStateInfo) {

        tripStorage.remove(bookingStateInfo.toNewTripModel())
    }



    fun bookingCreated(bookingStateInfo: BookingStateInfo) {

        for (listener in listeners) {
            listener.onBookingCreated(bookingStateInfo)
        }

        tripStorage.add(bookingStateInfo.toNewTripModel())
    }

    fun bookingUpdated(bookingStateInfo: BookingStateInfo, paymentInfo: PaymentInfo?) {

        val oldBooking = tripStorage.get(bookingStateInfo.getTripId())

        // When no trip is stored it counts as having no vehicle, so the first update carrying a
        // taxiID reports taxi on.
        val bookingCurrentlyHasNoTaxi = oldBooking?.vehicle == null // Compare with previous state
        val bookingUpdateHasTaxi = bookingStateInfo.taxiID != null

        val isTaxiOn = bookingCurrentlyHasNoTaxi && bookingUpdateHasTaxi

        // Ended means a state above CAB_FOUND, except BOOKING_PAYED arriving without paymentInfo,
        // which stays active; for example, BOOKING_PAYED with null paymentInfo is re-added instead
        // of removed.
        val isBookingEnded = bookingStateInfo.bookingState > BookingStateInfo.CAB_FOUND && !(paymentInfo == null && bookingStateInfo.bookingState == BookingStateInfo.BOOKING_PAYED)

        // Each listener gets the taxi-on call before the ended call, and both can fire for one
        // update.
        for (listener in listeners) {
            if (isTaxiOn) {
                listener.onBookingUpdatedTaxiOn(bookingStateInfo)
            }
            if (isBookingEnded) {
                listener.onBookingEnded(bookingStateInfo, paymentInfo)
            }
        }

        if (isBookingEnded) {
            // Stop updating
            tripStorage.remove(bookingStateInfo.toNewTripModel())
        }
        else {
            tripStorage.add(bookingStateInfo.toNewTripModel())
        }
    }

    fun bookingCancelledByUser(bookingStateInfo: BookingStateInfo) {

        // Listeners get a copy with state 3 and no payment info, while the storage removal uses
        // the original booking.
        val bookingEndedWithCancelByUser = bookingStateInfo.cloneBuilder().setBookingState(3).create()

        for (listener in listeners) {
            listener.onBookingEnded(bookingEndedWithCancelByUser, null)
        }

        tripStorage.remove(bookingStateInfo.toNewTripModel())
    }

    fun bookingMissing(bookingStateInfo: BookingStateInfo) {

        val bookingEndedWithCancelByDriver = bookingStateInfo.cloneBuilder().setBookingState(2).create()

        for (listener in listeners) {
            listener.onBookingEnded(bookingEndedWithCancelByDriver, null)
        }

        tripStorage.remove(bookingStateInfo.toNewTripModel())
    }

    /**
     * Removes the trip without notifying listeners.
     */
    fun bookingFinishTracking(bookingStateInfo: BookingStateInfo) {

        tripStorage.remove(bookingStateInfo.toNewTripModel())
    }


    interface BookingEventListener {
        fun onRideSharingRequestCreated(bookingStateInfo: BookingStateInfo)
        fun onBookingCreated(bookingStateInfo: BookingStateInfo)

        fun onBookingUpdatedTaxiOn(bookingStateInfo: BookingStateInfo)
        fun onBookingEnded(bookingStateInfo: BookingStateInfo, paymentInfo: PaymentInfo?)
    }

    /**
     * A listener with empty defaults, so subclasses override only what they need; only the
     * ride-sharing callback logs, and it does so regardless of DO_LOG.
     */
    open class BookingEventAdapter : BookingEventListener {
        override fun onRideSharingRequestCreated(bookingStateInfo: BookingStateInfo) {
            Log.d(TAG, "onRideSharingRequestCreated: $bookingStateInfo")
        }

        override fun onBookingCreated(bookingStateInfo: BookingStateInfo) {
            // Do nothing
        }

        override fun onBookingUpdatedTaxiOn(bookingStateInfo: BookingStateInfo) {
            // Do nothing
        }

        override fun onBookingEnded(bookingStateInfo: BookingStateInfo, paymentInfo: PaymentInfo?) {
            // Do nothing
        }
    }
}
