/*
 * Card details nested in the clearance record; every field defaults to null, so decoding succeeds
 * when any key is missing.
 */
package dk.pelvezo.androidbooking.server.booking.apimodel.booking

import kotlinx.serialization.Serializable

@Serializable
class DibsPaymentCardDto(
	var cardType: String? = null,
	var cardExpDate: String? = null,
	var cardPrefix: String? = null,
	var cardMask: String? = null
)
