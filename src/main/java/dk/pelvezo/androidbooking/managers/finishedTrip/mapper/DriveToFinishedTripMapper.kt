/*
 * Converts a legacy Drive record into the current trip models. toTripStateInfo builds the state,
 * central and booking parts, and toFinishedTrip adds the receipt and an optional rating under a
 * key chosen by the caller.
 */
package dk.pelvezo.androidbooking.managers.finishedTrip.mapper

import dk.pelvezo.androidbooking.managers.centralLegacyData.model.centraldata.ColorSchemeType
import dk.pelvezo.androidbooking.mapper.toNewTripModel
import dk.pelvezo.androidbooking.model.trip.FinishedTrip
import dk.pelvezo.androidbooking.model.trip.TripCentralInfo
import dk.pelvezo.androidbooking.model.trip.TripColors
import dk.pelvezo.androidbooking.model.trip.TripId
import dk.pelvezo.androidbooking.model.trip.TripRating
import dk.pelvezo.androidbooking.model.trip.TripReceipt
import dk.pelvezo.androidbooking.model.trip.TripState
import dk.pelvezo.androidbooking.model.trip.TripStateInfo
import dk.pelvezo.androidbooking.model.trip.TripType
import dk.pelvezo.androidbooking.model.trip.TripVehicleInfo
import dk.pelvezo.androidbooking.storage.legacy.model.drive.Drive

fun Drive.toFinishedTrip(key: Long): FinishedTrip {
    val tripStateInfo = toTripStateInfo(isFinishedTrip = true)
    // A rating is kept only when its date is positive; a zero or negative ratingDate gives a null
    // rating.
    val tripRating = if (ratingDate > 0) TripRating(rating, ratingDate) else null
    val tripReceipt = TripReceipt(
        receiptId = receiptId,
        driverId = driverId ?: "",
        taximeterBeginTime = date,
        taximeterEndTime = dateEnd,
        distance = distance,
        priceTotal = priceTotal,
        priceMeterAmount = priceMeterAmount,
        priceExtra = priceExtra,
        priceDiscount = priceDiscount,
        priceTips = priceTips,
        priceCurrency = priceCurrency,
        priceVat = priceVat,
        priceVatPct = priceVatPct
    )
    return FinishedTrip(
        key = key,
        trip = tripStateInfo,
        receipt = tripReceipt,
        rating = tripRating
    )
}

fun Drive.toTripStateInfo(isFinishedTrip: Boolean): TripStateInfo {

    // Throws NullPointerException when the drive has no booking server info; bookingInfo below is
    // dereferenced the same way.
    val newServerInfo = bookingServerInfo!!.toNewTripModel()
    // A missing legacy id becomes 0, both here and for bookingUid.
    val tripId = TripId(serverId = newServerInfo.serverId, id = id ?: 0L, type = TripType.Booking)
    val ourBookingNumber = bookingNumber
    val bookingId = id ?: 0L

    // Finished drives are always BOOKING_PAID. Otherwise a cab number means assigned and none
    // means waiting, so an unfinished drive with a null cabNo gives BOOKING_WAITING.
    val tripState = if (isFinishedTrip) TripState.BOOKING_PAID else {
        if (cabNo != null) TripState.BOOKING_ASSIGNED else TripState.BOOKING_WAITING
    }

    // There is no vehicle info when there is no cab number.
    val tripVehicle = cabNo?.let { TripVehicleInfo(vehicleNumber = it) }

    val newBookingRequest = bookingInfo!!.toNewTripModel()

    // Central colors are rebuilt from the two legacy color fields, the scheme is always DEFAULT,
    // and a missing name becomes an empty string.
    val tripCentralInfo = TripCentralInfo(
            serverInfo = newServerInfo,
            id = centralId,
            name = centralName ?: "",
            colors = TripColors.createFromOldColors(centralIconColor, centralBtnGradientColor),
            colorSchemeType = ColorSchemeType.DEFAULT
    )

    return TripStateInfo(
        tripId = tripId,
        bookingNumber = ourBookingNumber,
        bookingUid = bookingId,
        tripState = tripState,
        vehicle = tripVehicle,
        booking = newBookingRequest,
        central = tripCentralInfo
    )
}
