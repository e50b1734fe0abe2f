/*
 * Converts server payment types into app PaymentType models through one shared PaymentMapper
 * instance. It also turns a saved CreditCard into the card DTO sent with a booking.
 */
package dk.pelvezo.androidbooking.managers.bookingbuilder.mapper

import dk.pelvezo.androidbooking.managers.bookingbuilder.model.PaymentType
import dk.pelvezo.androidbooking.managers.profile.model.CreditCard
import dk.pelvezo.androidbooking.server.booking.apimodel.booking.DibsPaymentCardDto
import dk.pelvezo.androidbooking.server.booking.apimodel.booking.PaymentTypeDto

class PaymentMapper private constructor() {
    fun mapToModel(paymentType: PaymentTypeDto): PaymentType = when (paymentType) {
        PaymentTypeDto.PAY_IN_CAR -> PaymentType.PayInCar
        PaymentTypeDto.TAXINET -> PaymentType.TaxiNet
        PaymentTypeDto.VIPPS -> PaymentType.Vipps
        PaymentTypeDto.NETAX -> PaymentType.Netaxept
        // Both Dibs clearance types map to Dibs, which keeps the original DTO value so the
        // clearance kind survives.
        PaymentTypeDto.DIBS_SERVER_CLEARANCE -> PaymentType.Dibs(paymentType)
        PaymentTypeDto.DIBS_CLIENT_CLEARANCE -> PaymentType.Dibs(paymentType)
        // Throws IllegalArgumentException, so callers must remove this value before mapping.
        PaymentTypeDto.NEW_UNSUPPORTED_TYPE -> throw IllegalArgumentException("NEW_UNSUPPORTED_TYPE Should be filtered already in mapper")
    }

    companion object {
        val MAPPER = PaymentMapper()
    }
}

/**
 * Copies the card's raw type, expiry date, six-digit prefix and mask into the booking DTO.
 */
fun CreditCard.toDibsPaymentCardForBookingDto() : DibsPaymentCardDto = DibsPaymentCardDto(
    cardType = rawType,
    cardExpDate = expiryDate,
    cardPrefix = prefixSix,
    cardMask = this.sixPlusFourMask,
)

/**
 * Lets callers write dto.toModel(); it delegates to the shared MAPPER.
 */
fun PaymentTypeDto.toModel() : PaymentType = PaymentMapper.MAPPER.mapToModel(this)
