package dk.pelvezo.androidbooking.managers.bookingbuilder.mapper

import dk.pelvezo.androidbooking.managers.bookingbuilder.model.PaymentTransactionData
import dk.pelvezo.androidbooking.managers.bookingbuilder.model.SelectedPayment
import dk.pelvezo.androidbooking.managers.profile.model.TaxinetAccount
import dk.pelvezo.androidbooking.server.booking.apimodel.booking.DibsClientClearancePaymentDto
import dk.pelvezo.androidbooking.server.booking.apimodel.booking.DibsServerClearancePaymentDto
import dk.pelvezo.androidbooking.server.booking.apimodel.booking.NetaxeptPaymentDto
import dk.pelvezo.androidbooking.server.booking.apimodel.booking.PaymentDetailsDto
import dk.pelvezo.androidbooking.server.booking.apimodel.booking.PaymentTypeDto
import dk.pelvezo.androidbooking.server.booking.apimodel.booking.TaxinetDetailsDto
import dk.pelvezo.androidbooking.server.booking.apimodel.booking.VippsPaymentDto

/**
 * With a null account, every mapped payment has null taxinet details.
 */
class BuilderModelToDtoMapper(
    private val taxinetAccount: TaxinetAccount?
) {

    fun mapToPaymentDetails(selectedPayment: SelectedPayment, paymentData: PaymentTransactionData): PaymentDetailsDto {
        // These details are attached to every payment kind, not only to TaxiNet.
        val taxinetDetails = taxinetAccount?.let { taxinetAccount ->
            TaxinetDetailsDto(
                customerNumber = taxinetAccount.customerNumber.toString(),
                userId = taxinetAccount.userId,
                rateCode = taxinetAccount.defaultRate.toString(),
                invoicingReference = taxinetAccount.invoiceReference,
            )
        }
        val paymentTypeDto = selectedPayment.paymentType.paymentTypeDto
        // Each variant needs one specific PaymentTransactionData subtype. A mismatch throws
        // IllegalStateException through error(), so callers must build the data that matches the
        // selection.
        return when (selectedPayment) {
            SelectedPayment.PayInCar -> PaymentDetailsDto(
                paymentType = paymentTypeDto,
                taxinet = taxinetDetails,
            )
            SelectedPayment.TaxiNet -> PaymentDetailsDto(
                paymentType = paymentTypeDto,
                taxinet = taxinetDetails,
            )
            SelectedPayment.Vipps -> PaymentDetailsDto(
                paymentType = paymentTypeDto,
                vipps = when (paymentData) {
                    // Vipps only needs the PSP order id.
                    !is PaymentTransactionData.PspOrderId -> error("Expected a PspOrderId")
                    else -> VippsPaymentDto(paymentData.pspOrderId)
                },
                taxinet = taxinetDetails,
            )
            is SelectedPayment.Dibs -> {
                // The card DTO is built before paymentData is checked, so it is built even when
                // the branch then throws.
                val creditCardDto = selectedPayment.creditCard.toDibsPaymentCardForBookingDto()
                // Dibs is split on the DTO type. Server clearance needs a PspOrderId and sends the
                // encrypted ticket. Every other Dibs type is treated as client clearance and needs
                // a Transaction.
                when (paymentTypeDto) {
                    PaymentTypeDto.DIBS_SERVER_CLEARANCE -> {
                        when (paymentData) {
                            !is PaymentTransactionData.PspOrderId -> error("Expected a pspOrderId")
                            else -> PaymentDetailsDto(
                                paymentType = paymentTypeDto,
                                dibsServerClearance = DibsServerClearancePaymentDto(
                                    pspOrderId = paymentData.pspOrderId,
                                    encryptedTicket = selectedPayment.creditCard.encryptedTicket,
                                    paymentCard = creditCardDto,
                                ),
                                taxinet = taxinetDetails,
                            )
                        }
                    }
                    else -> {
                        when (paymentData) {
                            // A Transaction carries both the PSP order id and the transaction
                            // value.
                            !is PaymentTransactionData.Transaction -> error("Expected a Transaction")
                            else -> PaymentDetailsDto(
                                paymentType = paymentTypeDto,
                                dibsClientClearance = DibsClientClearancePaymentDto(
                                    pspOrderId = paymentData.pspOrderId,
                                    transaction = paymentData.transaction,
                                    paymentCard = creditCardDto,
                                ),
                                taxinet = taxinetDetails,
                            )
                        }
                    }
                }
            }
            is SelectedPayment.Netaxept -> {
                when (paymentData) {
                    !is PaymentTransactionData.Transaction -> error("Expected a Transaction")
                    else -> {
                        // Netaxept reuses the same card mapping as Dibs.
                        val creditCardDto = selectedPayment.creditCard.toDibsPaymentCardForBookingDto()
                        PaymentDetailsDto(
                            paymentType = paymentTypeDto,
                            netaxept = NetaxeptPaymentDto(
                                pspOrderId = paymentData.pspOrderId,
                                transactionId = paymentData.transaction,
                                paymentCard = creditCardDto,
                            ),
                            taxinet = taxinetDetails,
                        )
                    }
                }
            }
        }
    }
}
