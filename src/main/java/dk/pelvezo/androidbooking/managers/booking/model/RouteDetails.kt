package dk.pelvezo.androidbooking.managers.booking.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Additional details related to a route.
 */
@Parcelize
data class RouteDetails(
    val rideSharingPlaceCodes: Set<String>,
) : Parcelable {

    /**
     * Null object pattern
     */
    companion object {
        /**
         * Shared empty instance for a route with no ride-sharing place codes, standing in for
         * null.
         */
        val VOID =
            RouteDetails(emptySet())
    }
}
