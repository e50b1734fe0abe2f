/*
 * Converts between the app's booking models and the server's transfer objects in both directions,
 * and builds the two ride-sharing requests. Addresses come in two pairings: the legacy
 * AddressAppDtoV1 with LegacyBookingAddress, which is built through its Builder, and AddressAppDto
 * with TripBookingAddress, which is built through its constructor. createRsrInfoRequest and
 * createRideSharingRequest both turn the ride-sharing place and the customer's address into V1
 * DTOs, then order them as origin and destination according to the travel direction. The second of
 * these takes an RsrInfoResponse for its price and timing fields. The shared MAPPER instance is
 * what the extension functions delegate to.
 */
package dk.pelvezo.androidbooking.mapper

import dk.pelvezo.androidbooking.managers.bookingbuilder.model.FlightPlan
import dk.pelvezo.androidbooking.managers.centralLegacyData.model.centraldata.Central
import dk.pelvezo.androidbooking.managers.centralLegacyData.model.centraldata.CentralAddress
import dk.pelvezo.androidbooking.model.DateApp
import dk.pelvezo.androidbooking.model.legacy.booking.LegacyBookingAddress
import dk.pelvezo.androidbooking.model.trip.TripBookingAddress
import dk.pelvezo.androidbooking.server.autocomplete.apimodel.AutoCompleteEntryDto
import dk.pelvezo.androidbooking.server.autocomplete.apimodel.AutoCompleteEntryListDto
import dk.pelvezo.androidbooking.server.booking.apimodel.product.FlightTravelCategory
import dk.pelvezo.androidbooking.server.booking.apimodel.product.TravelCategory
import dk.pelvezo.androidbooking.server.common.apimodel.AddressAppDto
import dk.pelvezo.androidbooking.server.common.apimodel.GpsLocationDto
import dk.pelvezo.androidbooking.server.inetbooking.apimodel.CreateRideSharingRequest
import dk.pelvezo.androidbooking.server.inetbooking.apimodel.bnrcommon.DateAppDto
import dk.pelvezo.androidbooking.server.inetbooking.apimodel.oldapp.AddressAppDtoV1
import dk.pelvezo.androidbooking.server.inetbooking.apimodel.oldapp.RsrInfoRequest
import dk.pelvezo.androidbooking.server.inetbooking.apimodel.v2.RsrInfoResponse
import dk.pelvezo.androidbooking.server.ridesharing.apimodel.FlightPlanDto
import dk.pelvezo.androidbooking.service.autocomplete.model.AutoCompleteEntry
import dk.pelvezo.androidbooking.service.autocomplete.model.AutoCompleteEntryList
import dk.pelvezo.util.StringUtil

/**
 * The class holds no state, so the single MAPPER instance can be shared by every caller.
 */
class AppDtoModelMapper {

    /**
     * Only the exact codes "A" (arrival) and "D" (departure) are accepted. Anything else,
     * including lowercase or empty text, throws IllegalArgumentException before a FlightPlan is
     * built.
     */
    fun mapToModel(source: FlightPlanDto): FlightPlan {

        return FlightPlan(
            source.localAirport,
            source.localAirportName,
            source.remoteAirport,
            source.remoteAirportName,
            source.airline,
            source.flightId,
            source.scheduled.toModel(),
            when (source.arrDep) {
                "A" -> FlightTravelCategory.ARRIVAL
                "D" -> FlightTravelCategory.DEPARTURE
                else -> throw IllegalArgumentException("source")
            }
        )
    }

    /**
     * Copies the fields one for one, with no range checks, so an invalid date passes through
     * unchanged.
     */
    fun mapToModel(source: DateAppDto): DateApp {
        with (source) {
            return DateApp(year, month, day, hour, minute, second)
        }
    }

    fun mapToDto(source: DateApp): DateAppDto {
        with (source) {
            return DateAppDto(year, month, day, hour, minute, second)
        }
    }

    /**
     * Maps the results one by one and keeps their order. An empty result list gives an empty
     * AutoCompleteEntryList.
     */
    fun mapToModel(dto: AutoCompleteEntryListDto): AutoCompleteEntryList {
        return AutoCompleteEntryList(dto.results.map { mapToModel(it) })
    }

    fun mapToModel(dto: AutoCompleteEntryDto): AutoCompleteEntry {
        with (dto) {
            return AutoCompleteEntry(
                locationName, streetNumber, region, isStreetNumberRequired, placeId, token
            )
        }
    }

    //------------------------------------------------------------------------------------------------------------------
    // AddressAppDtoV1
    //------------------------------------------------------------------------------------------------------------------

    fun mapToBookingAddress(other: CentralAddress): LegacyBookingAddress {
        // run makes the Builder the receiver, so each assignment sets a builder property, and
        // createBookingAddress() produces the returned value.
        return LegacyBookingAddress.Builder().run {
            company = other.placeName
            favoritePlaceCode = other.favoritePlaceCode

            street      = other.streetName
            // The builder takes street number and postal code as text, so the values are rendered
            // through string templates.
            streetNo    = "${other.streetNumber}"
            postalCode  = "${other.postal}"
            city        = other.city

            countryName = other.country
            countryCode = other.countryCode
            location    = other.gpsLocation

            createBookingAddress()
        }
    }

    /**
     * The slot after streetNo is always passed as null, so any letter stays inside streetNo.
     * toIntOrNull turns "2300" into 2300, and "DK-2300", "" or a null postal code into null. GPS
     * is sent only when hasLatLng() is true.
     */
    private fun mapToDtoAddressAppDtoV1(source: LegacyBookingAddress): AddressAppDtoV1 {
        return with (source) {
            AddressAppDtoV1(
                company,
                street,
                streetNo,
                null,
                postalCode?.toIntOrNull(),
                city,
                countryName,
                countryCode,
                if (hasLatLng()) GpsLocationDto(latitude, longitude) else null,
                favoritePlaceCode
            )
        }
    }

    /**
     * Unlike the legacy overload, this one always converts the location and passes no favorite
     * place code. Its postal code is parsed the same way, so non-numeric text becomes null.
     */
    fun mapToDtoAddressAppDtoV1(source: TripBookingAddress): AddressAppDtoV1 {
        return with (source) {
            AddressAppDtoV1(
                company,
                street,
                streetNo,
                null,
                postalCode.toIntOrNull(),
                city,
                countryName,
                countryCode,
                location.toDto()
            )
        }
    }

    /**
     * The postal code is kept as text here, so no parsing is done and nothing is lost.
     */
    fun mapToDto(source: TripBookingAddress): AddressAppDto {
        return with (source) {
            AddressAppDto(
                company,
                street,
                streetNo,
                postalCode,
                city,
                countryName,
                countryCode,
                location.toDto()
            )
        }
    }

    /**
     * A null DTO maps to a null address instead of failing.
     */
    fun mapToModelNullable(source: AddressAppDtoV1?): LegacyBookingAddress? {
        return source?.let { mapToModel(it) }
    }

    fun mapToModel(source: AddressAppDtoV1): LegacyBookingAddress {
        return LegacyBookingAddress.Builder().run {
            favoritePlaceCode = source.favoritePlaceCode
            company = source.placeName
            street = source.streetName
            // Number and letter are joined, so "12" and "B" give "12B", and two nulls give "".
            streetNo = StringUtil.nullToEmpty(source.streetNumber) + StringUtil.nullToEmpty(source.streetLetter)
            // A missing postal code becomes an empty string rather than null.
            postalCode = source.postal?.toString() ?: ""
            city = source.city
            countryCode = source.countryCode
            countryName = source.country
            // Coordinates are converted only when the DTO carries them, otherwise location stays
            // null.
            location = source.gpsLocation?.let { ModelMapper.MAPPER.mapToModel(it) }
            createBookingAddress()
        }
    }

    /**
     * The arguments are positional, so they must follow TripBookingAddress's constructor order.
     */
    fun mapToModel(source: AddressAppDto): TripBookingAddress {
        return with (source) {
            TripBookingAddress(
                placeName,
                streetName,
                streetNumber,
                postal,
                city,
                countryCode,
                country,
                gpsLocation.toModel()
            )
        }
    }

    fun createRsrInfoRequest(
        central: Central,
        pickupAtRideSharingLocation: Boolean,
        rideSharingPlace: LegacyBookingAddress,
        address: LegacyBookingAddress,
        date: DateApp
    ) : RsrInfoRequest {
        val rsrPlace = mapToDtoAddressAppDtoV1(rideSharingPlace)
        val destination = mapToDtoAddressAppDtoV1(address)
        // Picking up at the ride-sharing place means LEAVING, with the ride-sharing place as
        // origin and the customer's address as destination. Otherwise the category is ARRIVING and
        // the two addresses swap places.
        val categoryToFetch = if (pickupAtRideSharingLocation) TravelCategory.LEAVING else TravelCategory.ARRIVING

        return RsrInfoRequest(
            central.id,
            categoryToFetch,
            mapToDto(date),
            if (pickupAtRideSharingLocation) rsrPlace else destination,
            if (pickupAtRideSharingLocation) destination else rsrPlace
        )
    }

    fun createRideSharingRequest(
        central: Central,

        // Selected by customer
        rideSharingPlace: LegacyBookingAddress,
        address: LegacyBookingAddress,
        passengerCount: Int,
        flightPlan: FlightPlan,

        // Received previous
        rsrInfoResponse: RsrInfoResponse,

        // APP ID
        userUuid: String?,
        customerName: String?,
        customerPhone: String?,
        deviceToken: String?
    ) : CreateRideSharingRequest {
        val rsrPlace = mapToDtoAddressAppDtoV1(rideSharingPlace)
        val destination = mapToDtoAddressAppDtoV1(address)
        // The direction comes from the response's category rather than from a flag. An info
        // request made with LEAVING therefore orders the addresses the same way here, provided the
        // response repeats that category.
        val pickupAtRideSharingLocation = rsrInfoResponse.travelCategory == TravelCategory.LEAVING

        return CreateRideSharingRequest(
            userUuid        = userUuid,
            customerName    = customerName,
            customerPhone   = customerPhone,
            centralIdentifier = central.id,
            passengerCount  = passengerCount,
            customerPrice   = (if (passengerCount == 1) rsrInfoResponse.priceForOne else rsrInfoResponse.priceForTwo)!!,
            priceHmac       = (if (passengerCount == 1) rsrInfoResponse.priceForOneHmac else rsrInfoResponse.priceForTwoHmac)!!,
            carPrice        = rsrInfoResponse.carPrice,
            flightIdentifier = flightPlan.flightId,
            flightTime      = mapToDto(flightPlan.scheduled),
            travelCategory  = rsrInfoResponse.travelCategory,
            earliestPickupTime = rsrInfoResponse.earliestPickupTime,
            latestDeliveryTime = rsrInfoResponse.latestArrivalTime,
            bufferTime      = rsrInfoResponse.bufferTime,
            travelTime      = rsrInfoResponse.travelTime,
            deviceToken     = deviceToken,
            fromAddress     = if (pickupAtRideSharingLocation) rsrPlace else destination,
            toAddress       = if (pickupAtRideSharingLocation) destination else rsrPlace
        )
    }

    companion object {
        /**
         * This one stateless instance is used by the extension functions and by callers that need
         * no instance of their own.
         */
        val MAPPER = AppDtoModelMapper()
    }
}
