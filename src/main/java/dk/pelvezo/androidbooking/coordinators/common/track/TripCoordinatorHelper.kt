/*
 * Declares trip actions a coordinator delegates: sending a receipt, cancelling a booking, rating a
 * receipt, and teardown. Results come back through the success callbacks.
 */
package dk.pelvezo.androidbooking.coordinators.common.track

import dk.pelvezo.androidbooking.managers.finishedTrip.FinishedTripReceipt
import dk.pelvezo.androidbooking.model.trip.TripStateInfo

interface TripCoordinatorHelper {
    fun sendReceipt(receipt: FinishedTripReceipt)
    fun cancelBooking(trip: TripStateInfo, onCancelSuccess: () -> Unit)
    fun onRatingChanged(rating: Float, receipt: FinishedTripReceipt, onSuccess: (FinishedTripReceipt) -> Unit)
    fun onDestroy()
}
