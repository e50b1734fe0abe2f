/*
 * Carries the chosen payment type together with optional provider-specific details; each detail
 * field defaults to null, so a payload may leave out any of them.
 */
package dk.pelvezo.androidbooking.server.booking.apimodel.booking

import kotlinx.serialization.Serializable

@Serializable
class PaymentDetailsDto(
    val paymentType: PaymentTypeDto,
    val vippsPayment: VippsPaymentDto? = null,
    val netaxeptPayment: NetaxeptPaymentDto? = null,
    val dibsServerClearancePayment: DibsServerClearancePaymentDto? = null,
    val dibsClientClearancePayment: DibsClientClearancePaymentDto? = null,
    val taxinetDetails: TaxinetDetailsDto? = null
)
