/*
 * Builds the app's ProfileTrip model from a ProfileTripDto received from the server, the reverse
 * of ProfileTripToDtoMapper. toModel on the trip copies scalar fields directly and hands each
 * nested DTO to a private toModel overload chosen by argument type; optional parts are mapped only
 * when present. Some fields are reshaped on the way in, such as the street letter merged into the
 * street number and the rating wrapped in TripRating.
 */
package dk.pelvezo.androidbooking.managers.profileTrip.mapper

import dk.pelvezo.androidbooking.managers.profileTrip.model.PrePayment
import dk.pelvezo.androidbooking.managers.profileTrip.model.ProfileBooking
import dk.pelvezo.androidbooking.managers.profileTrip.model.ProfileTrip
import dk.pelvezo.androidbooking.managers.profileTrip.model.ProfileTripPaymentCard
import dk.pelvezo.androidbooking.managers.profileTrip.model.ProfileTripPaymentDetails
import dk.pelvezo.androidbooking.model.CurrencyEnum
import dk.pelvezo.androidbooking.model.GpsLocation
import dk.pelvezo.androidbooking.model.legacy.booking.LegacyBookingAddress
import dk.pelvezo.androidbooking.model.trip.TripRating
import dk.pelvezo.androidbooking.server.common.apimodel.GpsLocationDto
import dk.pelvezo.androidbooking.server.profileTrip.apimodel.AddressDto
import dk.pelvezo.androidbooking.server.profileTrip.apimodel.ProfileTripBookingDto
import dk.pelvezo.androidbooking.server.profileTrip.apimodel.ProfileTripDto
import dk.pelvezo.androidbooking.server.profileTrip.apimodel.ProfileTripPaymentCardDto
import dk.pelvezo.androidbooking.server.profileTrip.apimodel.ProfileTripPaymentDetailsDto
import dk.pelvezo.androidbooking.server.profileTrip.apimodel.ProfileTripPrePaymentDto
import dk.pelvezo.util.StringUtil

object ProfileTripToModelMapper {
    /**
     * A present userRating becomes a TripRating built from its float value with a fixed second
     * argument of 0; a missing rating gives a null TripRating.
     */
    fun toModel(dto: ProfileTripDto): ProfileTrip = with(dto) {
        // The arguments are positional and must follow ProfileTrip's constructor order. Only the
        // central's name is kept, and the last constructor argument is always null here.
        ProfileTrip(id,
                dbCreateTimestamp,
                booking?.let { toModel(it) },
                serverId,
                centralId,
                central?.name,
                cancelled,
                tripStartTimestamp,
                tripEndTimestamp,
                receiptNumber,
                driverId,
                carId,
                tripLength,
                userRating?.let { rating -> TripRating(rating.toFloat(), 0) },
                toModel(taxiStartGpsLocation),
                toModel(taxiEndGpsLocation),

                toModel(paymentDetails),
                paymentCard?.let { toModel(it) },

                null)
    }


    private fun toModel(bookingDto: ProfileTripBookingDto): ProfileBooking = with(bookingDto) {
        ProfileBooking(timestampBookingCreated,
                bookingNumber,
                mapFromDtoNullable(pickupAddress),
                mapFromDtoNullable(deliveryAddress),
                prePayment?.let { toModel(it) })
    }


    // The id keeps its default value
    private fun toModel(prePaymentDto: ProfileTripPrePaymentDto): PrePayment = with(prePaymentDto) {
        PrePayment(pspTransaction = pspTransaction,
                pspName = pspName,
                customerOrder = customerOrder,
                cardPrefix = cardPrefix,
                cardPostfix = cardPostfix,
                cardExpiryMonth = cardExpiryMonth,
                cardExpiryYear = cardExpiryYear)
    }


    /**
     * cardName is read here, but ProfileTripToDtoMapper sends null in that position, so it only
     * flows from server to app.
     */
    private fun toModel(paymentCardDto: ProfileTripPaymentCardDto): ProfileTripPaymentCard = with(paymentCardDto) {
        ProfileTripPaymentCard(cardName,
                cardPrefix6,
                cardPostfix4,
                cardExpiryMonth,
                cardExpiryYear)
    }


    /**
     * The currency string is resolved through CurrencyEnum.getCurrencyByName; what comes back for
     * an unknown name depends on that method.
     */
    private fun toModel(paymentDetailsDto: ProfileTripPaymentDetailsDto): ProfileTripPaymentDetails = with(paymentDetailsDto) {
        ProfileTripPaymentDetails(price,
                meterAmount,
                discount,
                extra,
                tips,
                CurrencyEnum.getCurrencyByName(currency),
                vatIncluded,
                vatPercentage,
                vatAmount)
    }


    /**
     * This null-tolerant wrapper serves the optional pickup and delivery addresses.
     */
    private fun mapFromDtoNullable(dto: AddressDto?): LegacyBookingAddress? =
            dto?.let { toModel(it) }


    private fun toModel(dto: AddressDto): LegacyBookingAddress = with(dto) {
        LegacyBookingAddress.builder().apply {
            company = dto.company
            street = streetName
            // The DTO keeps the street number and letter apart; here they are merged into one
            // streetNo by StringUtil.concatWithSeparator, with a space as the separator.
            streetNo = StringUtil.concatWithSeparator(dto.streetNo, " ", streetLetter)
            postalCode = postal
            city = dto.city
            // A missing DTO location gives a null gpsLocation on the address, through the nullable
            // GpsLocation overload below.
            gpsLocation = toModel(dto.location)
        }.createBookingAddress()
    }


    private fun toModel(dto: GpsLocationDto?): GpsLocation? =
            if (dto == null) null else GpsLocation(dto.latitude, dto.longitude)

}
