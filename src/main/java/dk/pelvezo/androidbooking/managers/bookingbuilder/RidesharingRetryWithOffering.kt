package dk.pelvezo.androidbooking.managers.bookingbuilder

import dk.pelvezo.androidbooking.managers.bookingbuilder.model.RideSharingOffering
import dk.pelvezo.androidbooking.model.trip.TripStateInfo
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

/**
 * Retry with new token, if the new price is equal.
 *
 * This a second Rx error handler to handle the case that the cost of RSR may have changed.
 */
internal class RidesharingRetryWithOffering (
        val handler: RidesharingErrorHandler,
        val throwable: Throwable
) : Function<RideSharingOffering,SingleSource<out TripStateInfo>> {
    //-------------------------------------------------------------------------
    // Rx function

	override fun apply (newRideSharingOffering: RideSharingOffering) : SingleSource<out TripStateInfo> {
        // Only the price is compared. If the fresh offering costs the same, the ridesharing trip
        // is booked again. Otherwise the original token error is emitted instead of booking at a
        // new price.
        return if (newRideSharingOffering.price==handler.rsrInfo.price) {
            // Retry with same price
            handler.builder.createRidesharing(handler.userInfo)
        } else {
            // Target product has new price
            Single.error (throwable)
        }
	}
}
