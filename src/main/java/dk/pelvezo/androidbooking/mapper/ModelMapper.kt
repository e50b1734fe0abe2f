/*
 * Converts between GPS location types and turns server ride-sharing and address objects into app
 * models. A CreateRideSharingRequest becomes a BookingRideSharingInfo with its time fields
 * converted by an AppDtoModelMapper. Nested values go through the class's own overloads: addresses
 * inside ride sharings and GPS locations inside addresses. The companion MAPPER is the shared
 * instance used by the extension functions.
 */
package dk.pelvezo.androidbooking.mapper

import dk.pelvezo.androidbooking.managers.centralLegacyData.model.centraldata.CentralAddress
import dk.pelvezo.androidbooking.managers.centralLegacyData.model.centraldata.RideSharing
import dk.pelvezo.androidbooking.model.GpsLocation
import dk.pelvezo.androidbooking.model.legacy.booking.BookingRideSharingInfo
import dk.pelvezo.androidbooking.server.common.apimodel.GpsLocationDto
import dk.pelvezo.androidbooking.server.inetbooking.apimodel.CreateRideSharingRequest
import dk.pelvezo.androidbooking.server.legacy.central.apimodel.AddressPub
import dk.pelvezo.androidbooking.server.legacy.central.apimodel.GpsLocationPub
import dk.pelvezo.androidbooking.server.legacy.central.apimodel.RideSharingPub

class ModelMapper {

    /**
     * Used only for the three time fields in the ride-sharing request mapping.
     */
    private val appDtoModelMapper = AppDtoModelMapper()

    fun mapToDto(source: GpsLocation): GpsLocationDto {

        // Named arguments keep latitude and longitude from being swapped if a constructor's
        // parameter order differs.
        return GpsLocationDto(longitude = source.longitude, latitude = source.latitude)
    }

    fun mapToModel(source: GpsLocationPub) : GpsLocation {
        return GpsLocation(latitude = source.latitude, longitude = source.longitude)
    }

    fun mapToModel(source: GpsLocationDto) : GpsLocation {
        return GpsLocation(latitude = source.latitude, longitude = source.longitude)
    }

    /**
     * Throws NullPointerException if earliestPickupTime or latestDeliveryTime is null. flightTime
     * is passed on without that check.
     */
    fun mapToModel(source: CreateRideSharingRequest, id: Long) : BookingRideSharingInfo {
        // The id comes from the caller, not from the request.
        return BookingRideSharingInfo(
            id = id,
            passengerCount = source.passengerCount,
            customerPrice = source.customerPrice,
            carPrice = source.carPrice,
            centralIdentifier = source.centralIdentifier,
            flightIdentifier = source.flightIdentifier,
            flightTime = appDtoModelMapper.mapToModel(source.flightTime),
            travelCategory = source.travelCategory,
            earliestPickupTime = appDtoModelMapper.mapToModel(source.earliestPickupTime!!),
            latestDeliveryTime = appDtoModelMapper.mapToModel(source.latestDeliveryTime!!),
            bufferTime = source.bufferTime,
            travelTime = source.travelTime
        )
    }

    fun mapToModel(rideSharings: List<RideSharingPub>) : List<RideSharing> {
        // Keeps order, and an empty list gives an empty list.
        return rideSharings.map { rideSharingPubToRideSharing(it) }
    }

    private fun rideSharingPubToRideSharing(rideSharingPub: RideSharingPub) : RideSharing {
        // Only the address is set. Every other RideSharing property keeps the value from its
        // no-argument constructor.
        return RideSharing().apply {
            // A missing address stays null instead of becoming an empty CentralAddress.
            this.address = rideSharingPub.address?.let { mapToModel(it) }
        }
    }
    fun mapToModel(source: AddressPub) : CentralAddress {
        return CentralAddress().apply {
            this.placeName = source.placeName
            this.favoritePlaceCode = source.favoritePlaceCode
            this.streetName = source.streetName
            this.streetNumber = source.streetNumber
            this.postal = source.postal
            this.city = source.city
            this.country = source.country
            this.countryCode = source.countryCode
            // A null GPS location stays null. A present one goes through the GpsLocationPub
            // overload.
            this.gpsLocation = source.gpsLocation?.let { mapToModel(it) }
        }
    }

    companion object {
        /**
         * One instance shared by all callers through the extension functions.
         */
        val MAPPER = ModelMapper()
    }
}
