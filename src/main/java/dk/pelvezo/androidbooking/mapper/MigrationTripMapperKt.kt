/*
 * Extension functions that convert between the legacy booking and central models and the trip
 * models, plus two conversions built here: trip colors to a legacy central color, and a stored
 * legacy payment card to a CreditCard. Every trip-model conversion is a one-line call on the
 * shared MigrationTripMapper.MAPPER instance, so callers never create a mapper. Only some types
 * have a conversion back: ride sharing and Central have no toOldModel, and legacy conversions of
 * trip models use toOldModel while colors use toLegacy.
 */
package dk.pelvezo.androidbooking.mapper

import dk.pelvezo.androidbooking.application.AppVersionInfo
import dk.pelvezo.androidbooking.managers.centralLegacyData.model.centraldata.Central
import dk.pelvezo.androidbooking.managers.centralLegacyData.model.centraldata.CentralColorLegacy
import dk.pelvezo.androidbooking.managers.profile.model.CardPaymentProviderType
import dk.pelvezo.androidbooking.managers.profile.model.CreditCard
import dk.pelvezo.androidbooking.model.legacy.booking.BookingInfo
import dk.pelvezo.androidbooking.model.legacy.booking.BookingRideSharingInfo
import dk.pelvezo.androidbooking.model.legacy.booking.BookingStateInfo
import dk.pelvezo.androidbooking.model.legacy.booking.LegacyBookingAddress
import dk.pelvezo.androidbooking.model.legacy.booking.LegacyBookingCentral
import dk.pelvezo.androidbooking.model.legacy.booking.LegacyServerInfo
import dk.pelvezo.androidbooking.model.trip.TripBookingAddress
import dk.pelvezo.androidbooking.model.trip.TripBookingInfo
import dk.pelvezo.androidbooking.model.trip.TripCentralInfo
import dk.pelvezo.androidbooking.model.trip.TripColors
import dk.pelvezo.androidbooking.model.trip.TripRideSharingInfo
import dk.pelvezo.androidbooking.model.trip.TripServerInfo
import dk.pelvezo.androidbooking.model.trip.TripStateInfo
import dk.pelvezo.androidbooking.server.profile.apimodel.CreditCardType
import dk.pelvezo.androidbooking.storage.legacy.model.PaymentCardLegacy

fun BookingStateInfo.toNewTripModel() = MigrationTripMapper.MAPPER.mapToNewTripModel(this)
fun TripStateInfo.toOldModel() = MigrationTripMapper.MAPPER.mapToOldModel(this)

fun BookingInfo.toNewTripModel() = MigrationTripMapper.MAPPER.mapToNewTripModel(this)
fun TripBookingInfo.toOldModel() = MigrationTripMapper.MAPPER.mapToOld(this)

fun BookingRideSharingInfo.toNewTripModel() = MigrationTripMapper.MAPPER.mapToNewTripModel(this)

/**
 * Unlike its neighbours, this one calls mapToNewTripModelOptional rather than mapToNewTripModel.
 */
fun LegacyBookingAddress.toNewTripModel() = MigrationTripMapper.MAPPER.mapToNewTripModelOptional(this)
fun TripBookingAddress.toOldModel() = MigrationTripMapper.MAPPER.mapToOld(this)

fun LegacyBookingCentral.toNewTripModel() = MigrationTripMapper.MAPPER.mapToNewTripModel(this)
fun Central.toNewTripModel() = MigrationTripMapper.MAPPER.mapToNewTripModel(this)
fun TripCentralInfo.toOldModel() = MigrationTripMapper.MAPPER.mapToOld(this)

fun LegacyServerInfo.toNewTripModel() = MigrationTripMapper.MAPPER.mapToNewTripModel(this)
fun TripServerInfo.toOldModel() = MigrationTripMapper.MAPPER.mapToOld(this)

/**
 * Only activeTrip.background is read. It fills the single color and both entries of the int array.
 */
fun TripColors.toLegacy() = CentralColorLegacy(this.activeTrip.background, intArrayOf(this.activeTrip.background, this.activeTrip.background))

// Legacy cards get a negative id so they cannot clash with server card ids
fun PaymentCardLegacy.toNewModel() : CreditCard {
    // The postfix toLong() binds tighter than unary minus, so the id is widened before negation.
    // An id of 0 stays 0. For cardPrefix "457199" and cardNoMask "457199XXXXXX1234", the last-four
    // value is "1234" and the masked number is "457199" plus "XXXXXX1234". The mask must have at
    // least six characters, and at least four for the last-four value, or substring throws. For
    // cardExpDate "0927", "27" is passed before "09". An expiry shorter than four characters
    // throws. An unknown cardType falls back to VISA, while the raw cardType string is still
    // passed unchanged. The provider and the remaining trailing arguments are fixed values.
    return CreditCard(
        -this.cardId.toLong(),
        this.cardPrefix,
        this.cardNoMask.substring(this.cardNoMask.length-4),
        this.cardPrefix + this.cardNoMask.substring(6),
        this.cardExpDate.substring(2, 4),
        this.cardExpDate.substring(0, 2),
        null,
        this.name,
        this.cardType,
        CreditCardType.forValue(this.cardType) ?: CreditCardType.VISA,
        CardPaymentProviderType.DIBS,
        "oldUnavailable",
        this.encryptedTicket,
        AppVersionInfo.TEST
    )
}
