/*
 * Flattens a stored FinishedTrip into the ProfileTrip shape used for receipts. Central, booking
 * and vehicle data come from the trip state, and prices, times and driver come from the receipt.
 * Prepayment and card details go through private extension helpers. A single shared MAPPER is
 * reached through the private constructor. The class also converts vehicle and interval DTOs into
 * trip models.
 */
package dk.pelvezo.androidbooking.managers.finishedTrip.mapper

import dk.pelvezo.androidbooking.managers.profileTrip.model.PrePayment
import dk.pelvezo.androidbooking.managers.profileTrip.model.ProfileBooking
import dk.pelvezo.androidbooking.managers.profileTrip.model.ProfileTrip
import dk.pelvezo.androidbooking.managers.profileTrip.model.ProfileTripPaymentCard
import dk.pelvezo.androidbooking.managers.profileTrip.model.ProfileTripPaymentDetails
import dk.pelvezo.androidbooking.mapper.toOldModel
import dk.pelvezo.androidbooking.mapper.toModel
import dk.pelvezo.androidbooking.model.CurrencyEnum
import dk.pelvezo.androidbooking.model.trip.FinishedTrip
import dk.pelvezo.androidbooking.model.trip.TripInterval
import dk.pelvezo.androidbooking.model.trip.TripPrePaymentCardInfo
import dk.pelvezo.androidbooking.model.trip.TripPrePaymentInfo
import dk.pelvezo.androidbooking.model.trip.TripState
import dk.pelvezo.androidbooking.model.trip.TripVehicleInfo
import dk.pelvezo.androidbooking.server.booking.apimodel.checkstate.IntervalDto
import dk.pelvezo.androidbooking.server.booking.apimodel.checkstate.VehicleInfoDto
import dk.pelvezo.androidbooking.server.profileTrip.apimodel.ProfileTripPaymentDetailsDto

class FinishedTripToProfileMapper private constructor() {

    companion object {
        val MAPPER = FinishedTripToProfileMapper()
    }

    fun toProfileTripModel(dto: FinishedTrip): ProfileTrip {
        val centralId = dto.trip.central.id
        val centralServerId = dto.trip.central.serverInfo.serverId
        val centralName = dto.trip.central.name
        val distance = dto.receipt.distance
        // The profile's cancelled flag is true only in the BOOKING_BOM_TUR state.
        val isBomTur = dto.trip.tripState == TripState.BOOKING_BOM_TUR
        val pickupTime = dto.receipt.taximeterBeginTime
        val deliveryTime = dto.receipt.taximeterEndTime
        val driverId = dto.receipt.driverId
        val vehicleNumber = dto.trip.vehicle?.vehicleNumber
        // The booking's creation timestamp is used as the booking id in the profile.
        val ourBookingId = dto.trip.booking.bookingCreatedTimestamp
        val bookingNumber = dto.trip.bookingNumber
        val pickupAddress = dto.trip.booking.pickupAddressA.toOldModel()
        // The delivery address, prepayment and vehicle-derived fields stay null when the trip
        // lacks them.
        val deliveryAddress = dto.trip.booking.deliveryAddressB?.toOldModel()
        val prePayment = dto.trip.booking.prePaymentInfo?.toProfilePrePayment()
        val booking = ProfileBooking(ourBookingId, bookingNumber, pickupAddress, deliveryAddress, prePayment)
        val receiptId = dto.receipt.receiptId
        val rating = dto.rating
        // VAT counts as included only when the VAT amount is positive, so priceVat 0 gives
        // isVatIncluded false even with a nonzero percentage. The currency is looked up by name in
        // CurrencyEnum.
        val paymentDetail = ProfileTripPaymentDetails(
            priceTotal = dto.receipt.priceTotal,
            meterAmount = dto.receipt.priceMeterAmount,
            discount = dto.receipt.priceDiscount,
            extra = dto.receipt.priceExtra,
            tips = dto.receipt.priceTips,
            currency = CurrencyEnum.getCurrencyByName(dto.receipt.priceCurrency),
            isVatIncluded = dto.receipt.priceVat > 0,
            vatPercentage = dto.receipt.priceVatPct,
            vatAmount = dto.receipt.priceVat
        )
        // A payment card is produced only when both the prepayment info and its card info exist.
        val paymentCard = dto.trip.booking.prePaymentInfo?.prePaymentCardInfo?.toProfileTripCard()
        val driverLocation = dto.trip.vehicle?.location
        val selectedExtras = dto.trip.booking.selectedExtras

        // The first two positional arguments are always 0L here. FinishedTripReceipt.Local takes
        // its id from the trip key, not from this ProfileTrip.
        return ProfileTrip(
            0L,
            0L,
            centralIdentifier = centralId,
            serverIdentifier = centralServerId,
            centralName = centralName,
            distance = distance,
            cancelled = isBomTur,
            taximeterBeginTime = pickupTime,
            taximeterEndTime = deliveryTime,
            driverId = driverId,
            vehicleId = vehicleNumber,
            booking = booking,
            receiptNumber = receiptId,
            rating = rating,
            taxiEndGpsLocation = driverLocation,
            paymentDetails = paymentDetail,
            paymentCard = paymentCard,
            selectedProductExtras = selectedExtras
        )
    }

    /**
     * The PSP name comes from the provider type. Missing card info leaves prefix and postfix null
     * and both expiry fields 0; expiry values that are present are converted with toInt.
     */
    private fun TripPrePaymentInfo.toProfilePrePayment() : PrePayment =
            PrePayment(
                pspName = paymentProviderType.pspName,
                customerOrder = pspOrderId,
                cardPrefix = prePaymentCardInfo?.prefixSix,
                cardPostfix = prePaymentCardInfo?.postfixFour,
                cardExpiryMonth = prePaymentCardInfo?.expiryMonth?.toInt() ?: 0,
                cardExpiryYear = prePaymentCardInfo?.expiryYear?.toInt() ?: 0
            )

    /**
     * Card fields are copied unchanged, and the first positional argument is always null.
     */
    private fun TripPrePaymentCardInfo.toProfileTripCard() : ProfileTripPaymentCard =
            ProfileTripPaymentCard(
                null,
                cardPrefix6 = prefixSix,
                cardPostfix4 = postfixFour,
                cardExpiryMonth = expiryMonth,
                cardExpiryYear = expiryYear
            )

    /**
     * Maps a profile payment DTO field by field, with price becoming priceTotal. Unlike
     * toProfileTripModel, VAT inclusion comes straight from the DTO flag.
     */
    private fun ProfileTripPaymentDetailsDto.toModel(): ProfileTripPaymentDetails {
        return ProfileTripPaymentDetails(
                priceTotal = price,
                meterAmount = meterAmount,
                discount = discount,
                extra = extra,
                tips = tips,
                currency = CurrencyEnum.getCurrencyByName(currency),
                isVatIncluded = vatIncluded,
                vatPercentage = vatPercentage,
                vatAmount = vatAmount
        )
    }

    /**
     * Copies vehicle fields one to one; location is converted only when present and is null
     * otherwise.
     */
    fun toModel(dto: VehicleInfoDto): TripVehicleInfo {
        return TripVehicleInfo(
            vehicleNumber = dto.vehicleNumber,
            location = dto.location?.toModel(),
            direction = dto.direction,
            taxiPhone = dto.taxiPhone,
            taxiRegNo = dto.taxiRegNo,
            taxiBrand = dto.taxiBrand,
            taxiColor = dto.taxiColor
        )
    }

    /**
     * Copies start and end unchanged.
     */
    fun toModel(dto: IntervalDto): TripInterval {
        return TripInterval(
            start = dto.start,
            end = dto.end
        )
    }

}
