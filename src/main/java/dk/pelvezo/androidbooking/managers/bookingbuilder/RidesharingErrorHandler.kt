package dk.pelvezo.androidbooking.managers.bookingbuilder

import dk.pelvezo.androidbooking.managers.bookingbuilder.model.RideSharingOffering
import dk.pelvezo.androidbooking.managers.user.model.UserInfo
import dk.pelvezo.androidbooking.model.trip.TripStateInfo
import dk.pelvezo.androidbooking.server.ErrorConfiguration
import dk.pelvezo.androidbooking.server.error.getErrorConfiguration
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

/**
 * Rx error handler to handle 'Menuen er udløbet' result from the server.
 */
internal class RidesharingErrorHandler (
        val builder: DefaultBookingBuilder,
        val rsrInfo: RideSharingOffering,
        val userInfo: UserInfo
) : Function<Throwable,SingleSource<out TripStateInfo>> {
    //-------------------------------------------------------------------------
    // Rx function

	override fun apply (throwable: Throwable) : SingleSource<out TripStateInfo> = when (throwable.getErrorConfiguration()) {
        // Retry with fresh price
        ErrorConfiguration.RSR_TOKEN_TOO_OLD -> builder.queryRidesharingInfoOffer().flatMap (RidesharingRetryWithOffering (this,throwable))
        // Not an RSR token error
        else -> Single.error<TripStateInfo>(throwable)
    }
}
