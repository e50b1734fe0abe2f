/*
 * Converts booking data both ways between the legacy booking classes and the newer trip model.
 * Each mapToNewTripModel overload builds a trip object from its legacy counterpart, and each
 * mapToOld or mapToOldModel overload rebuilds the legacy object. Nested parts are delegated field
 * by field: state info hands its booking, central, ride-sharing and vehicle data to the matching
 * overloads or to extension helpers. Addresses and PSP data go to the overloads here. Some
 * defaults are applied on the way in (-1 uid becomes null, a missing colour scheme becomes
 * DEFAULT, unknown car categories become Normal), and the reverse mappings undo them where they
 * can.
 */
package dk.pelvezo.androidbooking.mapper

import dk.pelvezo.androidbooking.managers.bookingbuilder.model.ProductType
import dk.pelvezo.androidbooking.managers.centralLegacyData.model.centraldata.Central
import dk.pelvezo.androidbooking.managers.centralLegacyData.model.centraldata.ColorSchemeType
import dk.pelvezo.androidbooking.managers.centralLegacyData.model.centraldata.PaymentProvider
import dk.pelvezo.androidbooking.managers.centralLegacyData.model.centraldata.PaymentProviderType
import dk.pelvezo.androidbooking.model.GpsLocation
import dk.pelvezo.androidbooking.model.legacy.PspPaymentData
import dk.pelvezo.androidbooking.model.legacy.booking.BookingInfo
import dk.pelvezo.androidbooking.model.legacy.booking.BookingRideSharingInfo
import dk.pelvezo.androidbooking.model.legacy.booking.BookingStateInfo
import dk.pelvezo.androidbooking.model.legacy.booking.LegacyBookingAddress
import dk.pelvezo.androidbooking.model.legacy.booking.LegacyBookingCentral
import dk.pelvezo.androidbooking.model.legacy.booking.LegacyServerInfo
import dk.pelvezo.androidbooking.model.legacy.booking.PriceOfferInfo
import dk.pelvezo.androidbooking.model.trip.TripBookingAddress
import dk.pelvezo.androidbooking.model.trip.TripBookingInfo
import dk.pelvezo.androidbooking.model.trip.TripBookingProduct
import dk.pelvezo.androidbooking.model.trip.TripCentralInfo
import dk.pelvezo.androidbooking.model.trip.TripColors
import dk.pelvezo.androidbooking.model.trip.TripId
import dk.pelvezo.androidbooking.model.trip.TripPrePaymentCardInfo
import dk.pelvezo.androidbooking.model.trip.TripPrePaymentInfo
import dk.pelvezo.androidbooking.model.trip.TripPrice
import dk.pelvezo.androidbooking.model.trip.TripPriceType
import dk.pelvezo.androidbooking.model.trip.TripRideSharingFlightPlan
import dk.pelvezo.androidbooking.model.trip.TripRideSharingInfo
import dk.pelvezo.androidbooking.model.trip.TripServerInfo
import dk.pelvezo.androidbooking.model.trip.TripState
import dk.pelvezo.androidbooking.model.trip.TripStateInfo
import dk.pelvezo.androidbooking.model.trip.TripVehicleInfo
import dk.pelvezo.androidbooking.server.booking.apimodel.product.PriceTypeDto

/**
 * The constructor is private, so all callers share the single instance held in the companion
 * object.
 */
class MigrationTripMapper private constructor() {

    companion object {
        /**
         * The shared mapper instance. The class holds no state, so concurrent use only depends on
         * the objects passed in.
         */
        val MAPPER = MigrationTripMapper()
    }

    //region Address
    //======================================================================================
    fun mapToNewTripModelOptional(source: LegacyBookingAddress): TripBookingAddress {
        val city = source.cityNonNull
        val street = source.streetNonNull
        val countryCode = source.countryCodeNonNull
        val postalCode = source.postalCodeNonNull
        val gpsLocation: GpsLocation = source.locationNonNull
        val country = source.countryNameNonNull
        val company = source.company
        val streetNo = source.streetNo

        // company and streetNo are copied as they stand. The other fields come from the source's
        // NonNull accessors.
        return TripBookingAddress(
            company = company,
            street = street,
            streetNo = streetNo,
            postalCode = postalCode,
            city = city,
            countryCode = countryCode,
            countryName = country,
            location = gpsLocation
        )
    }

    fun mapToOld(source: TripBookingAddress): LegacyBookingAddress {
        // The location is given to the builder through setGpsLocation and is then also assigned to
        // the builder's location property before the address is created.
        return LegacyBookingAddress.builder()
            .setGpsLocation(source.location)
            .setStreet_2(source.street)
            .setStreetNo_2(source.streetNo)
            .setPostalCode(source.postalCode)
            .setCountryCode(source.countryCode)
            .setCountryName(source.countryName)
            .setCity(source.city)
            .setCompany(source.company)
            .apply { location = source.location }
            .createBookingAddress()
    }

    fun mapToOld(source: List<TripBookingAddress>): List<LegacyBookingAddress> {
        return source.map { mapToOld(it) }
    }

    //======================================================================================
    //endregion Address

    //region PSP
    //======================================================================================

    private fun mapToNewTripModel(source: PspPaymentData): TripPrePaymentInfo? {
        // A fixed fallback string is used when the legacy order id is null, so the trip model
        // always receives a non-null order id.
        val pspOrderId : String = source.paymentOrderId ?: "Missing"
        if(source.paymentProvider != null){
            // Card details are copied only for the DIBS provider. Every other provider type gets
            // null card info.
            val dibsCardinfo = if(source.paymentProvider!!.paymentProviderType == PaymentProviderType.DIBS)
                TripPrePaymentCardInfo(
                    source.cardType,
                    source.cardNoMask,
                    source.cardPrefix,
                    source.postfixFour,
                    source.month,
                    source.year,
                    null
                )
                else null
            return TripPrePaymentInfo(
                source.paymentProvider!!.paymentProviderType,
                pspOrderId,
                dibsCardinfo
            )
        } else {
            // Legacy PSP data without a provider yields no prepayment info, so
            // mapToNewTripModel(BookingInfo) sets prePaymentInfo to null.
            return null
        }

    }

    private fun mapToOld(source: TripPrePaymentInfo): PspPaymentData {

        // Only DIBS carries card fields back. Other providers get a PspPaymentData built from the
        // provider alone.
        return if(source.paymentProviderType == PaymentProviderType.DIBS){
            val dibsInfo = source.prePaymentCardInfo

            PspPaymentData(
                paymentProvider = mapToPaymentProvider(source.paymentProviderType),
                cardType = dibsInfo?.rawType,
                cardExpDate = if(dibsInfo?.expiryYear?.length != 2 || dibsInfo.expiryMonth?.length != 2 ) null else dibsInfo.expiryYear + dibsInfo.expiryMonth,
                cardNoMask = dibsInfo?.sixPlusFourMask,
                cardPrefix = dibsInfo?.prefixSix,
                paymentOrderId = source.pspOrderId
            )
        } else {
            PspPaymentData(mapToPaymentProvider(source.paymentProviderType))
        }
    }

    /**
     * The provider's display name is taken from the type's pspName, so a round trip only needs the
     * type.
     */
    private fun mapToPaymentProvider(source: PaymentProviderType): PaymentProvider {
        return PaymentProvider(
            paymentProviderType = source,
            paymentProviderName = source.pspName
        )
    }
    //======================================================================================
    //endregion PSP

    //region Server and Central
    //======================================================================================
    fun mapToNewTripModel(source: LegacyServerInfo): TripServerInfo {
        return TripServerInfo(
            domain = source.domain,
            port = source.port.toInt(),
            serverId = source.serverIdByLookup()
        )
    }

    fun mapToOld(source: TripServerInfo): LegacyServerInfo {
        // The legacy server info is built from domain and port only. The serverId looked up on the
        // way in is not passed back.
        return LegacyServerInfo(
            domain = source.domain,
            port = source.port.toString()
        )
    }

    fun mapToNewTripModel(source: Central): TripCentralInfo {
        // A null colour scheme is replaced with DEFAULT so the trip central always has one.
        val colorSchemeType = source.colorSchemeType ?: ColorSchemeType.DEFAULT

        return TripCentralInfo(
            id = source.id,
            name = source.name,
            serverInfo = source.serverInfo.toNewTripModel(),
            colors = TripColors.createFromOldColors(source.icon_color, source.button_gradient) ,
            colorSchemeType = colorSchemeType
        )
    }

    fun mapToNewTripModel(source: LegacyBookingCentral): TripCentralInfo {

        val colorSchemeType = source.colorSchemeType ?: ColorSchemeType.DEFAULT

        return TripCentralInfo(
            id = source.id,
            name = source.name,
            serverInfo = source.serverInfo.toNewTripModel(),
            colors = TripColors.createFromOldColors(source.icon_color, source.button_gradient),
            colorSchemeType = colorSchemeType
        )
    }

    fun mapToOld(source: TripCentralInfo): Central {
        val colors = source.colors.toLegacy()

        return Central(
            id = source.id,
            name = source.name,
            serverInfo = source.serverInfo.toOldModel(),
            icon_color = colors.icon_color,
            button_gradient = colors.button_gradient,
            colorSchemeType = source.colorSchemeType
        )
    }
    //======================================================================================
    //endregion Server and Central

    //region State Info
    //======================================================================================
    fun mapToNewTripModel(source: BookingStateInfo): TripStateInfo {
        // The legacy booking info must be present. The !! throws NullPointerException otherwise,
        // and the same holds for central below.
        val bookingInfo = source.bookingInfo!!.toNewTripModel()

        val bookingNumber = source.bookingNumber
        // The legacy model marks a missing uid as -1. It becomes null here, and mapToOldModel
        // turns null back into -1.
        val bookingUid = if(source.bookingUid == -1L) null else source.bookingUid
        // The integer booking state is converted to a TripState. mapToOldModel restores it through
        // stateInt.
        val tripState = TripState.fromIntState(source.bookingState)
        val tripId: TripId = source.getTripId()
        val central = source.central!!.toNewTripModel()
        val rideSharingCancelBeforeTime = source.rideSharingCancelBeforeTime
        val rideSharingInfo = source.rideSharingInfo?.let { it.toNewTripModel() }
        // Vehicle info is created only when a taxi id exists. The taxi position may still be null
        // inside it.
        val tripVehicleInfo = source.taxiID?.let { TripVehicleInfo(
            vehicleNumber = source.taxiID!!,
            location = source.taxiPosition
        ) }


        return TripStateInfo(
            tripId = tripId,
            bookingNumber = bookingNumber,
            bookingUid = bookingUid,
            tripState = tripState,
            vehicle = tripVehicleInfo,
            booking = bookingInfo,
            central = central,
            rideSharing = rideSharingInfo,
            rideSharingCancelBeforeTime = rideSharingCancelBeforeTime
        )
    }

    /**
     * The flight plan is derived from the same legacy fields. Its scheduled time is the flight
     * time converted to epoch, and its category is the travel category converted to a flight
     * category.
     */
    fun mapToNewTripModel(source: BookingRideSharingInfo): TripRideSharingInfo {
        return TripRideSharingInfo(
            id = source.id,
            passengerCount = source.passengerCount,
            flightTime = source.flightTime,
            travelCategory = source.travelCategory,
            earliestPickupTime = source.earliestPickupTime,
            latestDeliveryTime = source.latestDeliveryTime,
            flightPlan = TripRideSharingFlightPlan(
                flightId = source.flightIdentifier,
                scheduled = source.flightTime.toEpoch(),
                travelCategory = source.travelCategory.toFlightCategory()
            )
        )
    }

    /**
     * The trip ride-sharing model has no price or central, so the caller supplies both. flightId
     * goes back into the legacy flight identifier.
     */
    fun mapToOld(source: TripRideSharingInfo, centralId: Int, customerPrice: Int): BookingRideSharingInfo {
        return BookingRideSharingInfo(
            id = source.id,
            passengerCount = source.passengerCount,
            customerPrice = customerPrice,
            centralIdentifier = centralId,
            flightIdentifier = source.flightId,
            flightTime = source.flightTime,
            travelCategory = source.travelCategory,
            earliestPickupTime = source.earliestPickupTime,
            latestDeliveryTime = source.latestDeliveryTime
        )
    }

    fun mapToOldModel(source: TripStateInfo): BookingStateInfo {
        // isRideSharing is recomputed from the trip state and copied onto the rebuilt booking
        // info. Ride-sharing info uses the central's id and the booking price amount, which is 0
        // when the booking has no price.
        return BookingStateInfo(
            bookingInfo = source.booking.toOldModel().copy(isRideSharing = source.isRideSharing),
            bookingNumber = source.bookingNumber,
            bookingState = source.tripState.stateInt,
            bookingUid = source.bookingUid ?: -1L,
            central = source.central.toOldModel(),
            rideSharingInfo = source.rideSharing?.let { mapToOld(it, source.central.id, source.booking.price?.amount ?: 0) },
            rideSharingCancelBeforeTime = source.rideSharingCancelBeforeTime,
            taxiID = source.vehicle?.vehicleNumber,
            taxiPosition = source.vehicle?.location
        )
    }

    //======================================================================================
    //endregion State Info

    //region Booking Info
    //======================================================================================
    fun mapToNewTripModel(source: BookingInfo): TripBookingInfo {
        // The pickup address is always mapped. The destination, fixed price and prepayment info
        // are mapped only when present, and are otherwise null.
        return TripBookingInfo(
            pickupAddressA = source.bookingDepartureAddressA.toNewTripModel(),
            deliveryAddressB = source.bookingDestinationAddressBNonOptional?.let { it.toNewTripModel() },
            product = TripBookingProduct(
                type = mapOldCarTypes(source.taxiType),
                maxPassengers = source.seats,
                price = source.fixedPriceOffer?.let {  it.toTripModel() }
            ),
            pickupTime = source.pickupTime,
            bookingCreatedTimestamp = source.localIdTimestamp,
            isPreBooking = source.isPreBooking,
            prePaymentInfo = source.pspPaymentData?.let { mapToNewTripModel(it) }
        )
    }
    /**
     * Returns null when the offer has no price. Otherwise the price string is parsed with toInt,
     * which throws on non-numeric text. A missing price type falls back to Fixed, and a missing
     * currency falls back to "NOK".
     */
    fun PriceOfferInfo.toTripModel(): TripPrice? {
        return if(price != null){
            TripPrice(
                amount = price!!.toInt(),
                type = priceType?.let { mapPriceTypeToTripModel(it) } ?: TripPriceType.Fixed,
                currency = currency ?: "NOK"
            )
        } else null
    }
    /**
     * The type string is compared with the string form of each PriceTypeDto ottValue. Any string
     * that matches neither is treated as Fixed.
     */
    fun mapPriceTypeToTripModel(priceType: String): TripPriceType {
        return when (priceType) {
            PriceTypeDto.MAX.ottValue.toString()                  -> TripPriceType.Max
            PriceTypeDto.FIXED.ottValue.toString()              -> TripPriceType.Fixed
            else -> TripPriceType.Fixed
        }
    }

    /**
     * Null or unrecognised categories become Normal. For example, "normal" and "van" both give
     * ProductType.Normal.
     */
    private fun mapOldCarTypes(taxiCategory: String?): ProductType {
        return when(taxiCategory){
            "stationcar" -> ProductType.StationCar
            "green" -> ProductType.Green
            "largevehicle" -> ProductType.LargeVehicle
            else -> ProductType.Normal
        }
    }
    /**
     * The inverse of mapOldCarTypes. Normal and any product type not listed here are written as
     * "normal", which maps back to Normal.
     */
    private fun mapToOldCarTypes(productType: ProductType): String {
        return when(productType){
            ProductType.Green -> "green"
            ProductType.StationCar -> "stationcar"
            ProductType.LargeVehicle -> "largevehicle"
            else -> "normal"
        }
    }

    fun mapToOld(source: TripBookingInfo): BookingInfo {
        return BookingInfo(
            bookingDepartureAddressA = source.pickupAddressA.toOldModel(),
            bookingDestinationAddressBNonOptional = source.deliveryAddressB?.toOldModel(),
            taxiType = mapToOldCarTypes(source.product.type),
            seats = source.product.maxPassengers,
            pspPaymentData = source.prePaymentInfo?.let { mapToOld(it) },
            fixedPriceOffer = source.product.price?.let { PriceOfferInfo(it.amount.toString(), (if (it.type == TripPriceType.Max) PriceTypeDto.MAX else PriceTypeDto.FIXED).ottValue.toString(), it.currency) },
            pickupTime = source.pickupTime,
            isPreBooking = source.isPreBooking,
            localIdTimestamp = source.bookingCreatedTimestamp
        )
    }
    //======================================================================================
    //endregion Booking Info
}
