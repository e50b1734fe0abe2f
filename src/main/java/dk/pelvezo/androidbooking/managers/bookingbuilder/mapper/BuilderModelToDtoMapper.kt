/*
 * Builds the server PaymentDetailsDto from the chosen SelectedPayment and the provider's
 * transaction data. The optional TaxinetAccount given at construction becomes a TaxinetDetailsDto,
 * which is attached to every result. Each SelectedPayment case fills only its own payment field.
 * Card cases also convert the stored CreditCard through toDibsPaymentCardForBookingDto. The caller
 * must pass the PaymentTransactionData variant that the case expects; otherwise error throws
 * IllegalStateException.
 */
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

class BuilderModelToDtoMapper(
    private val taxinetAccount: TaxinetAccount?
) {

    fun mapToPaymentDetails(selectedPayment: SelectedPayment, paymentData: PaymentTransactionData): PaymentDetailsDto {
        // This is null when no account is set. The customer number and default rate are sent as
        // their toString text.
        val taxinetDetails = taxinetAccount?.let { taxinetAccount ->
            TaxinetDetailsDto(
                customerNumber = taxinetAccount.customerNumber.toString(),
                userId = taxinetAccount.userId,
                rate = taxinetAccount.defaultRate.toString(),
                reference = taxinetAccount.invoiceReference,
            )
        }
        // For a Dibs payment, this value decides below between server and client clearance.
        val paymentTypeDto = selectedPayment.paymentType.paymentTypeDto
        // PayInCar and TaxiNet carry no provider data, so paymentData is ignored for them.
        return when (selectedPayment) {
            SelectedPayment.PayInCar -> PaymentDetailsDto(
                paymentType = paymentTypeDto,
                taxinetDetails = taxinetDetails,
            )
            SelectedPayment.TaxiNet -> PaymentDetailsDto(
                paymentType = paymentTypeDto,
                taxinetDetails = taxinetDetails,
            )
            SelectedPayment.Vipps -> PaymentDetailsDto(
                paymentType = paymentTypeDto,
                vippsPayment = when (paymentData) {
                    // Vipps only accepts a PspOrderId; any other variant throws here.
                    !is PaymentTransactionData.PspOrderId -> error("Expected a PspOrderId")
                    else -> VippsPaymentDto(paymentData.pspOrderId)
                },
                taxinetDetails = taxinetDetails,
            )
            is SelectedPayment.Dibs -> {
                val creditCardDto = selectedPayment.creditCard.toDibsPaymentCardForBookingDto()
                // Only DIBS_SERVER_CLEARANCE takes the server path. Every other type on a Dibs
                // payment is handled as client clearance.
                when (paymentTypeDto) {
                    // Server clearance sends the order id with the card's encrypted ticket rather
                    // than a transaction.
                    PaymentTypeDto.DIBS_SERVER_CLEARANCE -> {
                        when (paymentData) {
                            !is PaymentTransactionData.PspOrderId -> error("Expected a pspOrderId")
                            else -> PaymentDetailsDto(
                                paymentType = paymentTypeDto,
                                dibsServerClearancePayment = DibsServerClearancePaymentDto(
                                    pspOrderId = paymentData.pspOrderId,
                                    pspEncTicket = selectedPayment.creditCard.encryptedTicket,
                                    cardDetails = creditCardDto,
                                ),
                                taxinetDetails = taxinetDetails,
                            )
                        }
                    }
                    else -> {
                        // Client clearance needs a Transaction, which supplies both the pspOrderId
                        // and the transaction value.
                        when (paymentData) {
                            !is PaymentTransactionData.Transaction -> error("Expected a Transaction")
                            else -> PaymentDetailsDto(
                                paymentType = paymentTypeDto,
                                dibsClientClearancePayment = DibsClientClearancePaymentDto(
                                    pspOrderId = paymentData.pspOrderId,
                                    pspTransaction = paymentData.transaction,
                                    cardDetails = creditCardDto,
                                ),
                                taxinetDetails = taxinetDetails,
                            )
                        }
                    }
                }
            }
            is SelectedPayment.Netaxept -> {
                // Netaxept also requires a Transaction. The card is converted only after that
                // check passes, and it reuses the same Dibs card DTO shape.
                when (paymentData) {
                    !is PaymentTransactionData.Transaction -> error("Expected a Transaction")
                    else -> {
                        val creditCardDto = selectedPayment.creditCard.toDibsPaymentCardForBookingDto()
                        PaymentDetailsDto(
                            paymentType = paymentTypeDto,
                            netaxeptPayment = NetaxeptPaymentDto(
                                pspOrderId = paymentData.pspOrderId,
                                pspTransaction = paymentData.transaction,
                                cardDetails = creditCardDto,
                            ),
                            taxinetDetails = taxinetDetails,
                        )
                    }
                }
            }
        }
    }
}
