/*
 * Every method builds a new target object from the source's fields, mostly copied one to one, and
 * keeps no state between calls. mapToTrip and mapToModel convert a flight plan to the stored trip
 * form and back, with the scheduled time passing through an epoch number. mapToTripModel is
 * overloaded for a selected payment and for a stored card, and the first calls the second for the
 * optional card.
 */
package dk.pelvezo.androidbooking.managers.trip.mapper

import dk.pelvezo.androidbooking.managers.bookingbuilder.model.FlightPlan
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.ProductOffers
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.SelectedPayment
import dk.pelvezo.androidbooking.managers.profile.model.CreditCard
import dk.pelvezo.androidbooking.model.DateApp
import dk.pelvezo.androidbooking.model.trip.TripBookingEstimate
import dk.pelvezo.androidbooking.model.trip.TripPrePaymentCardInfo
import dk.pelvezo.androidbooking.model.trip.TripPrePaymentInfo
import dk.pelvezo.androidbooking.model.trip.TripReceipt
import dk.pelvezo.androidbooking.model.trip.TripRideSharingFlightPlan
import dk.pelvezo.androidbooking.server.booking.apimodel.checkstate.TripPaymentDto
import java.util.Date

/**
 * Maps between the booking builder's models, the server's answers and the stored trip model.
 * Use the shared MAPPER instance.
 */
class TripMapper private constructor() {

    /**
     * The constructor is private, so this is the only instance.
     */
    companion object {
        val MAPPER = TripMapper()
    }

    /**
     * Only the duration in seconds, the distance in meters and the route polyline are kept from
     * the offers.
     */
    fun mapToTripEstimate(source: ProductOffers) = TripBookingEstimate(
        seconds = source.seconds,
        meters = source.meters,
        polyline = source.polyline
    )

    /**
     * Null for a payment without a payment provider (pay in car). The card is kept only for the
     * card payments.
     */
    fun mapToTripModel(source: SelectedPayment, pspOrderId: String?): TripPrePaymentInfo? =
        source.paymentType.paymentProviderType?.let { paymentProviderType ->
            TripPrePaymentInfo(
                paymentProviderType = paymentProviderType,
                pspOrderId = pspOrderId,
                prePaymentCardInfo = source.optionalCard?.let { mapToTripModel(it) }
            )
        }

    /**
     * Keeps the card's type, the masked number parts, the expiry and the alias.
     */
    fun mapToTripModel(source: CreditCard) = TripPrePaymentCardInfo(
        rawType = source.rawType,
        sixPlusFourMask = source.sixPlusFourMask,
        prefixSix = source.prefixSix,
        postfixFour = source.postfixFour,
        expiryMonth = source.expiryMonth,
        expiryYear = source.expiryYear,
        alias = source.alias
    )

    /** The scheduled time is stored as epoch of the local time, as DateApp.toEpoch gives it. */
    fun mapToTrip(source: FlightPlan) = TripRideSharingFlightPlan(
        localAirport = source.localAirport,
        localAirportName = source.localAirportName,
        remoteAirport = source.remoteAirport,
        remoteAirportName = source.remoteAirportName,
        airline = source.airline,
        flightId = source.flightId,
        scheduled = source.scheduled.toEpoch(),
        travelCategory = source.travelCategory
    )

    /**
     * This is the inverse of mapToTrip: Date reads the stored number as milliseconds since the
     * epoch, and DateApp.createFromDate turns it back into the plan's time.
     */
    fun mapToModel(source: TripRideSharingFlightPlan) = FlightPlan(
        localAirport = source.localAirport,
        localAirportName = source.localAirportName,
        remoteAirport = source.remoteAirport,
        remoteAirportName = source.remoteAirportName,
        airline = source.airline,
        flightId = source.flightId,
        scheduled = DateApp.createFromDate(Date(source.scheduled)),
        travelCategory = source.travelCategory
    )

    /**
     * Several fields change name on the way: timeFrom and timeTo become the taximeter begin and
     * end, length becomes distance, price becomes priceTotal, meterAmount becomes
     * priceMeterAmount, and amountVat and percentageVat become the VAT amount and percentage.
     */
    fun mapToTripReceipt(source: TripPaymentDto) = TripReceipt(
        receiptId = source.receiptId,
        driverId = source.driverId,
        taximeterBeginTime = source.timeFrom,
        taximeterEndTime = source.timeTo,
        distance = source.length,
        priceTotal = source.price,
        priceMeterAmount = source.meterAmount,
        priceExtra = source.extra,
        priceDiscount = source.discount,
        priceTips = source.tips,
        priceCurrency = source.currency,
        priceVat = source.amountVat,
        priceVatPct = source.percentageVat
    )
}
