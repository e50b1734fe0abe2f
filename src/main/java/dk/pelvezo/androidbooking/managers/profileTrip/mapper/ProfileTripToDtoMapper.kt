/*
 * Converts an app-side ProfileTrip into the ProfileTripDto tree that is sent to the server. The
 * shared MAPPER instance exposes one public toDto, which walks the trip and hands each nested part
 * (booking, its addresses and prepayment, payment card, payment details) to a private toDto
 * overload chosen by argument type. Optional parts are mapped only when present, so a null
 * booking, card or address stays null in the DTO, while payment details are always converted. The
 * mapper holds no state, so calls need no particular order.
 */
package dk.pelvezo.androidbooking.managers.profileTrip.mapper

import dk.pelvezo.androidbooking.managers.profileTrip.model.PrePayment
import dk.pelvezo.androidbooking.managers.profileTrip.model.ProfileBooking
import dk.pelvezo.androidbooking.managers.profileTrip.model.ProfileTrip
import dk.pelvezo.androidbooking.managers.profileTrip.model.ProfileTripPaymentCard
import dk.pelvezo.androidbooking.managers.profileTrip.model.ProfileTripPaymentDetails
import dk.pelvezo.androidbooking.mapper.toDto
import dk.pelvezo.androidbooking.model.legacy.booking.LegacyBookingAddress
import dk.pelvezo.androidbooking.server.common.apimodel.GpsLocationDto
import dk.pelvezo.androidbooking.server.profileTrip.apimodel.AddressDto
import dk.pelvezo.androidbooking.server.profileTrip.apimodel.ProfileTripBookingDto
import dk.pelvezo.androidbooking.server.profileTrip.apimodel.ProfileTripDto
import dk.pelvezo.androidbooking.server.profileTrip.apimodel.ProfileTripPaymentCardDto
import dk.pelvezo.androidbooking.server.profileTrip.apimodel.ProfileTripPaymentDetailsDto
import dk.pelvezo.androidbooking.server.profileTrip.apimodel.ProfileTripPrePaymentDto

/**
 * The private constructor leaves MAPPER as the only instance, and the ProfileTrip.toDto extension
 * goes through it.
 */
class ProfileTripToDtoMapper private constructor() {
    companion object {
        val MAPPER = ProfileTripToDtoMapper()
    }


    /**
     * Despite its name, the parameter is the domain ProfileTrip. The arguments are positional, so
     * their order must match ProfileTripDto's constructor. The GPS locations use the imported
     * toDto extension rather than a member overload, and the rating is flattened to its numeric
     * value.
     */
    fun toDto(dto: ProfileTrip): ProfileTripDto =
            dto.run {
                ProfileTripDto(
                        id,
                        dbCreateTimestamp,
                        booking?.let { toDto(it) },
                        distance,
                        serverIdentifier,
                        centralIdentifier,
                        cancelled,
                        taximeterBeginTime,
                        taximeterEndTime,
                        receiptNumber,
                        driverId,
                        vehicleId,
                        toDto(paymentDetails),
                        paymentCard?.let { toDto(it) },
                        rating?.rating,
                        taxiStartGpsLocation?.toDto(),
                        taxiEndGpsLocation?.toDto())
            }


    private fun toDto(profileBooking: ProfileBooking): ProfileTripBookingDto =
            profileBooking.run {
                ProfileTripBookingDto(
                        timestampBookingCreated,
                        bookingNumber,
                        pickupAddress?.let { toDto(it) },
                        deliveryAddress?.let { toDto(it) },
                        prePayment?.let { toDto(it) })
            }

    /**
     * The fourth AddressDto argument is always null, and the street number goes out as the single
     * streetNo string, so a number merged with a letter by ProfileTripToModelMapper is not split
     * back apart.
     */
    private fun toDto(legacyAddress: LegacyBookingAddress): AddressDto =
            legacyAddress.run {
                AddressDto(
                        company,
                        street,
                        streetNo,
                        null,
                        postalCode,
                        city,
                        mapLocationToDto(legacyAddress.latitude, legacyAddress.longitude))
            }

    /**
     * Always builds a location object from the address's float coordinates; unlike the model
     * direction, there is no null case here.
     */
    private fun mapLocationToDto(latitude: Float, longitude: Float): GpsLocationDto =
            GpsLocationDto(latitude, longitude)


    /**
     * The first DTO field is always null, so the card name read by ProfileTripToModelMapper does
     * not travel back to the server.
     */
    private fun toDto(paymentCard: ProfileTripPaymentCard): ProfileTripPaymentCardDto =
            paymentCard.run {
                ProfileTripPaymentCardDto(
                        null,
                        cardPrefix6,
                        cardPostfix4,
                        cardExpiryMonth,
                        cardExpiryYear)
            }


    /**
     * Currency is sent as the enum constant's name, which ProfileTripToModelMapper looks up again
     * with CurrencyEnum.getCurrencyByName.
     */
    private fun toDto(paymentDetails: ProfileTripPaymentDetails): ProfileTripPaymentDetailsDto =
            paymentDetails.run {
                ProfileTripPaymentDetailsDto(
                        priceTotal,
                        meterAmount,
                        discount,
                        extra,
                        tips,
                        currency.name,
                        isVatIncluded,
                        vatPercentage,
                        vatAmount)
            }


    private fun toDto(prePayment: PrePayment): ProfileTripPrePaymentDto =
            prePayment.run {
                ProfileTripPrePaymentDto(
                        pspTransaction,
                        pspName,
                        customerOrder,
                        cardPrefix,
                        cardPostfix,
                        cardExpiryMonth,
                        cardExpiryYear)
            }


}
