/*
 * Serializable payment clearance record carrying PSP order and transaction identifiers with nested
 * card details, all required.
 */
package dk.pelvezo.androidbooking.server.booking.apimodel.booking

import kotlinx.serialization.Serializable

@Serializable
class DibsClientClearancePaymentDto(
	val pspOrderId: String,
	val pspTransaction: String,
	val cardDetails: DibsPaymentCardDto
)
