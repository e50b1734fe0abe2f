/*
 * Builds the local TripStateInfo for a newly created booking from the server's reply and the
 * booking inputs captured in the constructor. Only the trip number and uid come from the response.
 * Addresses, product, payment, estimate, extras and central are converted from the constructor
 * values. Because every value except the response is fixed at construction, one instance describes
 * exactly one booking request.
 */
package dk.pelvezo.androidbooking.managers.bookingbuilder

import dk.pelvezo.androidbooking.managers.booking.model.CentralInfo
import dk.pelvezo.androidbooking.managers.bookingbuilder.mapper.toTripModel
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.PaymentTransactionData
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.Product
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.ProductOffers
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.SelectedPayment
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.SelectedProductExtras
import dk.pelvezo.androidbooking.managers.trip.mapper.toTripModel
import dk.pelvezo.androidbooking.managers.trip.mapper.toTripEstimate
import dk.pelvezo.androidbooking.model.DateApp
import dk.pelvezo.androidbooking.model.trip.TripBookingAddress
import dk.pelvezo.androidbooking.model.trip.TripBookingInfo
import dk.pelvezo.androidbooking.model.trip.TripId
import dk.pelvezo.androidbooking.model.trip.TripServerInfo
import dk.pelvezo.androidbooking.model.trip.TripState
import dk.pelvezo.androidbooking.model.trip.TripStateInfo
import dk.pelvezo.androidbooking.model.trip.TripType
import dk.pelvezo.androidbooking.server.booking.apimodel.booking.ProductBookingV2Response
import io.reactivex.functions.Function

/**
 * Maps [ProductBookingV2Response] to model of booking a TripStateInfo object.
 */
internal class CreateBookingMapper (
        private val server: TripServerInfo,
        private val profileUuid: String?,
        private val isPreBooking: Boolean,
        private val pickupAddress: TripBookingAddress,
        private val deliveryAddress: TripBookingAddress?,
        private val product: Product,
        private val pickupTime: DateApp?,
        private val selectedPayment: SelectedPayment,
        private val paymentTransactionData: PaymentTransactionData,
        private val offer: ProductOffers,
        private val selectedProductExtras: SelectedProductExtras?,
        private val central: CentralInfo
) : Function<ProductBookingV2Response, TripStateInfo> {
    /**
     * The response uid is used twice: as the TripId key, together with this server's id and the
     * Booking type, and as bookingUid. A pre-booking starts in BOOKING_PREBOOKED and anything else
     * starts in BOOKING_WAITING. Without a pickupTime the pickup is stamped with the current
     * clock. The clock is read separately for the creation timestamp, so the two values can differ
     * by a few milliseconds. The PSP order id from the transaction data is carried into the
     * prepayment info.
     */
    override fun apply (dto: ProductBookingV2Response) = TripStateInfo (
            tripId = TripId (server.serverId, dto.turUid, TripType.Booking),
            bookingNumber = dto.turNr,
            bookingUid = dto.turUid,
            profileUuid = profileUuid,
            tripState = if (isPreBooking) TripState.BOOKING_PREBOOKED else TripState.BOOKING_WAITING,
            booking = TripBookingInfo (
                    pickupAddressA = pickupAddress,
                    deliveryAddressB = deliveryAddress,
                    product = product.toTripModel(),
                    isPreBooking = isPreBooking,
                    pickupTime = pickupTime?.toEpoch() ?: System.currentTimeMillis(),
                    bookingCreatedTimestamp = System.currentTimeMillis (),
                    prePaymentInfo = selectedPayment.toTripModel(paymentTransactionData.optionalPspOrderId),
                    tripBookingEstimate = offer.toTripEstimate(),
                    selectedExtras = selectedProductExtras
            ),
            central = central.toTripModel()
    )
}
