/*
 * Describes what the map should draw. Pickup A is always required, while destination B, taxi
 * position, heading and the en-route flag are optional.
 */
package dk.pelvezo.androidbooking.map

import dk.pelvezo.androidbooking.model.GpsLocation
import dk.pelvezo.androidbooking.model.trip.TripState
import dk.pelvezo.androidbooking.model.trip.TripStateInfo

data class MapMarkerState(
        val markerA: GpsLocation,
        val markerB: GpsLocation? = null,
        val markerTaxi: GpsLocation? = null,
        val taxiDirection: Int? = null,
        val movingTowardPickupLocation: Boolean? = null
        ) {
    companion object {
        fun fromLocation(location: GpsLocation): MapMarkerState = MapMarkerState(location)
        /**
         * The taxi fields are null when the trip has no vehicle. movingTowardPickupLocation is
         * true only in BOOKING_CAR_EN_ROUTE.
         */
        fun fromTrip(trip: TripStateInfo): MapMarkerState = MapMarkerState(
                trip.booking.pickupAddressA.location,
                trip.booking.deliveryAddressB?.location,
                trip.vehicle?.location,
                trip.vehicle?.direction,
                trip.tripState == TripState.BOOKING_CAR_EN_ROUTE
        )
    }
}
